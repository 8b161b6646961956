/*
 * The vote crate's block entity: CrateBlockEntity's eleven-slot storage registered under the
 * CRATE_VOTE type, created by CrateVoteBlock.
 */
package garvolin.aiycrates.block.entity;

import garvolin.aiycrates.init.AiycratesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CrateVoteBlockEntity extends CrateBlockEntity {
	public CrateVoteBlockEntity(BlockPos position, BlockState state) {
		super(AiycratesModBlockEntities.CRATE_VOTE.get(), position, state);
	}
}
