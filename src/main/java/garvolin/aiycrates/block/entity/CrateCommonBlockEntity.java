/*
 * The common crate's block entity: CrateBlockEntity's eleven-slot storage registered under the
 * CRATE_COMMON type, created by CrateCommonBlock.
 */
package garvolin.aiycrates.block.entity;

import garvolin.aiycrates.init.AiycratesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CrateCommonBlockEntity extends CrateBlockEntity {
	public CrateCommonBlockEntity(BlockPos position, BlockState state) {
		super(AiycratesModBlockEntities.CRATE_COMMON.get(), position, state);
	}
}
