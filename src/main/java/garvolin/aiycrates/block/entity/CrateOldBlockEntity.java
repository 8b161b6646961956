/*
 * The old crate's block entity: CrateBlockEntity's eleven-slot storage registered under the
 * CRATE_OLD type, created by CrateOldBlock.
 */
package garvolin.aiycrates.block.entity;

import garvolin.aiycrates.init.AiycratesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CrateOldBlockEntity extends CrateBlockEntity {
	public CrateOldBlockEntity(BlockPos position, BlockState state) {
		super(AiycratesModBlockEntities.CRATE_OLD.get(), position, state);
	}
}
