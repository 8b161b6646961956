/*
 * The uncommon crate's block entity: CrateBlockEntity's eleven-slot storage registered under the
 * CRATE_UNCOMMON type, created by CrateUncommonBlock.
 */
package garvolin.aiycrates.block.entity;

import garvolin.aiycrates.init.AiycratesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CrateUncommonBlockEntity extends CrateBlockEntity {
	public CrateUncommonBlockEntity(BlockPos position, BlockState state) {
		super(AiycratesModBlockEntities.CRATE_UNCOMMON.get(), position, state);
	}
}
