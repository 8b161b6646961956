// Stand-in for the game's player inventory (not the real one): 36 slots, slot "selected" in the
// main hand.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		super(36);
		this.player = player;
	}

	public ItemStack getSelected() {
		return getItem(selected);
	}

	/** Moves the stack onto stacks of its item, then into empty slots; true when all of it fitted. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < getContainerSize(); i++) {
			ItemStack slotStack = getItem(i);
			if (!slotStack.isEmpty() && slotStack.getItem() == stack.getItem()) {
				int moved = Math.min(stack.getCount(), ItemStack.MAX_STACK_SIZE - slotStack.getCount());
				slotStack.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < getContainerSize() && !stack.isEmpty(); i++)
			if (getItem(i).isEmpty())
				setItem(i, stack.split(stack.getCount()));
		return stack.isEmpty();
	}

	/**
	 * Removes up to maxCount matching items from this inventory, then from the given container, and
	 * returns how many; with maxCount 0 it only counts them.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int found = clearOrCount(this, predicate, maxCount, maxCount == 0);
		return found + clearOrCount(craftSlots, predicate, maxCount - found, maxCount == 0);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int maxCount, boolean countOnly) {
		int found = 0;
		for (int i = 0; i < container.getContainerSize() && (countOnly || found < maxCount); i++) {
			ItemStack stack = container.getItem(i);
			if (!stack.isEmpty() && predicate.test(stack))
				found += countOnly ? stack.getCount() : stack.split(maxCount - found).getCount();
		}
		return found;
	}
}
