// Stand-in for the game's "has an item" interface (not the real one).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
