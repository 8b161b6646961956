/*
 * Survival percent view: a widget state map and a container that reads the crate position exactly
 * as CratePercentGui's does.
 */
package garvolin.aiycrates.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

public class CratePercentSurvivalGui {
	public static HashMap guistate = new HashMap();

	public static class GuiContainerMod extends CratePercentGui.GuiContainerMod {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(id, inv, extraData);
		}
	}
}
