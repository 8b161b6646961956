/*
 * Ruby key: a plain item with default properties and no behaviour of its own.
 */
package garvolin.aiycrates.item;

import net.minecraft.world.item.Item;

public class KeyRubyItem extends Item {
	public KeyRubyItem() {
		super(new Item.Properties());
	}
}
