/*
 * Button handling for the 20-slot percent window. ID 1 sets one value, 2 zeroes all twenty and 3
 * switches to the 10-slot window, each acting on the coordinates the message carried.
 * CratePercentGui does the actual work.
 */
package garvolin.aiycrates.gui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

public class Crate1PercentGui {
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

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			entity.func_71053_j();
		}
		if (buttonID == 1) {
			// With 20 slots and ends 5, 10, 14 and 18, the groups are percenta 1-5, percentb 6-10,
			// percentc 11-14 and percentd 15-18, while 19 and 20 count only toward the total. The
			// text field is read from this class's own guistate.
			CratePercentGui.setPercent(entity, x, y, z, guistate, 20, 5, 10, 14, 18);
		}
		if (buttonID == 2) {
			CratePercentGui.resetPercents(entity, x, y, z, 20, 5, 10, 14, 18);
		}
		if (buttonID == 3) {
			CratePercentGui.showWindow(entity, x, y, z);
		}
		// 4 "50": the project has no 50-slot screen, so nothing happens.
	}

	static void showWindow(PlayerEntity entity, int x, int y, int z) {
		// The position goes through a buffer because GuiContainerMod reads it back from one. The
		// window is then set as the client's current screen directly.
		GuiContainerMod container = new GuiContainerMod(0, entity.field_71071_by, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
		Minecraft.func_71410_x().func_147108_a(new Crate1PercentGuiWindow(container, entity.field_71071_by, new StringTextComponent("Crate1PercentGui")));
	}
}
