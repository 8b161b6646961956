// Stand-in for the game's menu slot (not the real one). A player's click places into a slot through
// safeInsert and takes from it through safeTake, each only where the slot allows it.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public int index;
	public final int x, y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public ItemStack getItem() {
		return container.getItem(slot);
	}

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
	}

	public ItemStack remove(int amount) {
		return container.removeItem(slot, amount);
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public boolean mayPickup(Player player) {
		return true;
	}

	/** Places the whole stack into this slot when it is empty and allows it; returns what is left. */
	public ItemStack safeInsert(ItemStack stack) {
		if (!stack.isEmpty() && mayPlace(stack) && getItem().isEmpty())
			set(stack.split(stack.getCount()));
		return stack;
	}

	/** Takes up to count items when the slot allows it; returns what was taken. */
	public ItemStack safeTake(int count, int decrement, Player player) {
		return mayPickup(player) ? remove(Math.min(count, decrement)) : ItemStack.EMPTY;
	}
}
