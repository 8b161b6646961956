/*
 * The rare crate's block entity: CrateBlockEntity's eleven-slot storage registered under the
 * CRAFT_RARE type, created by CraftRareBlock.
 */
package garvolin.aiycrates.block.entity;

import garvolin.aiycrates.init.AiycratesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CraftRareBlockEntity extends CrateBlockEntity {
	public CraftRareBlockEntity(BlockPos position, BlockState state) {
		super(AiycratesModBlockEntities.CRAFT_RARE.get(), position, state);
	}
}
