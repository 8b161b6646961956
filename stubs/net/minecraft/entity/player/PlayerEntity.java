// Stand-in for the older player (not the real one): a world, an inventory, and closing the shown screen.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class PlayerEntity {
	public final World field_70170_p;
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	public PlayerEntity(World world) {
		this.field_70170_p = world;
	}

	/** The older client shows no screen after this. */
	public void func_71053_j() {
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
