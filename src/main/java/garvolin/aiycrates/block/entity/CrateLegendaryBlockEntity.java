/*
 * The legendary crate's block entity: CrateBlockEntity's eleven-slot storage registered under the
 * CRATE_LEGENDARY type, created by CrateLegendaryBlock.
 */
package garvolin.aiycrates.block.entity;

import garvolin.aiycrates.init.AiycratesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CrateLegendaryBlockEntity extends CrateBlockEntity {
	public CrateLegendaryBlockEntity(BlockPos position, BlockState state) {
		super(AiycratesModBlockEntities.CRATE_LEGENDARY.get(), position, state);
	}
}
