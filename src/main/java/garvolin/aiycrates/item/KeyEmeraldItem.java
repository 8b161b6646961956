/*
 * Emerald key: a plain item with default properties and no behaviour of its own.
 */
package garvolin.aiycrates.item;

import net.minecraft.world.item.Item;

public class KeyEmeraldItem extends Item {
	public KeyEmeraldItem() {
		super(new Item.Properties());
	}
}
