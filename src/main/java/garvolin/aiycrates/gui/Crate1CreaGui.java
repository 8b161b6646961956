/*
 * Setup window glue for the first crate. Its container and message types reuse CratePercentGui's,
 * and its button handler forwards only the edit button.
 */
package garvolin.aiycrates.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

public class Crate1CreaGui {
	public static HashMap guistate = new HashMap();

	public static class GuiContainerMod extends CratePercentGui.GuiContainerMod {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends CratePercentGui.ButtonPressedMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}
	}

	/** Buttons 0 "10" and 1 "50" have no screen of that kind and size, so only 2 "Edit %" acts. */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 2) {
			// Opens the 20-slot percent window at the same crate position.
			Crate1PercentGui.showWindow(entity, x, y, z);
		}
	}
}
