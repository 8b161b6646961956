// Stand-in for the game's server player (not the real one). The stand-in has one process, so
// opening or closing a menu also does the client's part: the screen registered for the menu's type
// is made on a menu built from the same data, as the client does on the open packet.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private int containerCounter;

	public ServerPlayer(Level level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	public void openMenu(MenuProvider menuProvider, BlockPos pos) {
		if (containerMenu != inventoryMenu && menuProvider.shouldTriggerClientSideContainerClosingOnOpen())
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		containerMenu = menuProvider.createMenu(containerCounter, getInventory(), this);
		MenuScreens.create(containerMenu.getType(), Minecraft.getInstance(), containerCounter, menuProvider.getDisplayName(), this,
				new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
