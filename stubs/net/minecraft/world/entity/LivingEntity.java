// Stand-in for the game's living entity (not the real one): holds nothing unless it is a player.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack getMainHandItem() {
		return ItemStack.EMPTY;
	}
}
