// Stand-in for the game's item stack (not the real one): an item and a count; with no item or no
// count it is empty.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	public static final int MAX_STACK_SIZE = 64;
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? null : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	/** Takes up to amount off this stack and returns them as a new stack. */
	public ItemStack split(int amount) {
		ItemStack taken = new ItemStack(item, Math.min(amount, getCount()));
		shrink(taken.count);
		return taken;
	}

	public ItemStack copy() {
		return new ItemStack(item, count);
	}

	public Component getHoverName() {
		return Component.translatable(isEmpty() ? "block.minecraft.air" : item.getDescriptionId());
	}

	public Component getDisplayName() {
		return Component.literal("[" + getHoverName().getString() + "]");
	}

	@Override
	public String toString() {
		return getCount() + " " + getHoverName().getString();
	}
}
