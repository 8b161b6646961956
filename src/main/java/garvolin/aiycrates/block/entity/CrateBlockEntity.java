package garvolin.aiycrates.block.entity;

import garvolin.aiycrates.init.AiycratesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Slots 0 to 9 hold the rewards and slot 10 the cost. The other crates' block entities are this
 * one under their own type.
 */
public class CrateBlockEntity extends BlockEntity {
	private final ItemStackHandler itemHandler = new ItemStackHandler(11);

	public CrateBlockEntity(BlockPos position, BlockState state) {
		this(AiycratesModBlockEntities.CRATE.get(), position, state);
	}

	protected CrateBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}
}
