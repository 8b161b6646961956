/*
 * The epic crate's block entity: CrateBlockEntity's eleven-slot storage registered under the
 * CRATE_EPIC type, created by CrateEpicBlock.
 */
package garvolin.aiycrates.block.entity;

import garvolin.aiycrates.init.AiycratesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CrateEpicBlockEntity extends CrateBlockEntity {
	public CrateEpicBlockEntity(BlockPos position, BlockState state) {
		super(AiycratesModBlockEntities.CRATE_EPIC.get(), position, state);
	}
}
