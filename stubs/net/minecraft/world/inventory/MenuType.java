// Stand-in for the game's menu type (not the real one): the factory that the client builds its
// menu with.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> constructor;

	public MenuType(IContainerFactory<T> constructor) {
		this.constructor = constructor;
	}

	public T create(int containerId, Inventory playerInventory, FriendlyByteBuf extraData) {
		return constructor.create(containerId, playerInventory, extraData);
	}
}
