/*
 * Handles a right-click on any crate. On the server it opens the survival menu for the clicked
 * position, then hands the click to the shared procedure and reports success. The subclasses
 * change only the block entity they create.
 */
package garvolin.aiycrates.block;

import garvolin.aiycrates.block.entity.CrateBlockEntity;
import garvolin.aiycrates.procedures.CrateOnBlockRightClickedProcedure;
import garvolin.aiycrates.world.inventory.CrateSurvivalMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Every crate opens its survival view first, so the procedure reads the crate's slots through the
 * open menu. Each kind of crate only makes its own block entity.
 */
public class CrateBlock extends Block implements EntityBlock {
	public CrateBlock() {
		super(Block.Properties.of());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Only a server player gets a menu, but the click still reaches the procedure on either
		// side.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Crate");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The position goes into a fresh buffer because the survival menu's
					// constructor reads it back to find the crate.
					return new CrateSurvivalMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		// The procedure runs after the menu is opened, for client and server players alike.
		CrateOnBlockRightClickedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// Success is returned whatever the procedure did.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CrateBlockEntity(pos, state);
	}
}
