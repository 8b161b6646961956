/*
 * Epic crate block: it behaves exactly like CrateBlock but creates a CrateEpicBlockEntity, so the
 * placed crate has its own type.
 */
package garvolin.aiycrates.block;

import garvolin.aiycrates.block.entity.CrateEpicBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CrateEpicBlock extends CrateBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CrateEpicBlockEntity(pos, state);
	}
}
