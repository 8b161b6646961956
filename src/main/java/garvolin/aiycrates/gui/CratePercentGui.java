/*
 * Backs the 10-slot percent window. A button message carries an ID and the crate coordinates,
 * handleButtonAction picks the action, and setPercent or resetPercents change the percent values
 * in the crate's block entity data. After writing, both recompute the total, the rest and the
 * group sums together. The 20-slot window reuses the same helpers with its own count and group
 * ends.
 */
package garvolin.aiycrates.gui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class CratePercentGui {
	public static HashMap guistate = new HashMap();
	/**
	 * The whole text must match slot, colon, value: "7:12.5" gives slot 7 and 12.5, while "7:.5",
	 * "7: 5" and negative values fail.
	 */
	private static final Pattern PERCENT_CHOOSE = Pattern.compile("(\\d{1,2}):(\\d+(\\.\\d+)?)");

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(null, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// The position is read back from the buffer that showWindow or the opener wrote it
			// into.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// With count 10 and ends 4, 7 and 9, percenta covers 1-4, percentb 5-7 and percentc
			// 8-9, while slot 10 counts only toward the total.
			setPercent(entity, x, y, z, guistate, 10, 4, 7, 9);
		}
		if (buttonID == 1) {
			resetPercents(entity, x, y, z, 10, 4, 7, 9);
		}
		if (buttonID == 2) {
			entity.func_71053_j();
		}
		if (buttonID == 3) {
			// ID 3 switches to the 20-slot window at the same position.
			Crate1PercentGui.showWindow(entity, x, y, z);
		}
		// 4 "50": the project has no 50-slot screen, so nothing happens.
	}

	static void showWindow(PlayerEntity entity, int x, int y, int z) {
		GuiContainerMod container = new GuiContainerMod(0, entity.field_71071_by, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
		Minecraft.func_71410_x().func_147108_a(new CratePercentGuiWindow(container, entity.field_71071_by, new StringTextComponent("CratePercentGui")));
	}

	/** Reads "NN:P" from the field in guistate and sets percentNN to P, then the sums; groupEnds are the last slots of percenta, percentb... */
	static void setPercent(PlayerEntity entity, int x, int y, int z, HashMap guistate, int count, int... groupEnds) {
		TileEntity tileEntity = entity.field_70170_p.func_175625_s(new BlockPos(x, y, z));
		// The text field must already be stored in guistate under "text:PercentChoose" before any
		// button press reaches here.
		Matcher matcher = PERCENT_CHOOSE.matcher(((TextFieldWidget) guistate.get("text:PercentChoose")).func_146179_b());
		// With no block entity at the position, or text that fails the pattern, nothing is
		// written.
		if (tileEntity == null || !matcher.matches())
			return;
		int slot = Integer.parseInt(matcher.group(1));
		// Two digits allow up to 99, so this check sets the real bound: with count 10, "15:3" and
		// "0:5" are ignored.
		if (slot < 1 || slot > count)
			return;
		tileEntity.getTileData().func_74780_a("percent" + slot, Double.parseDouble(matcher.group(2)));
		putSums(tileEntity.getTileData(), count, groupEnds);
	}

	static void resetPercents(PlayerEntity entity, int x, int y, int z, int count, int... groupEnds) {
		TileEntity tileEntity = entity.field_70170_p.func_175625_s(new BlockPos(x, y, z));
		if (tileEntity == null)
			return;
		// Every slot from 1 to count is zeroed before the sums run, so the total becomes 0 and the
		// rest 100.
		for (int i = 1; i <= count; i++)
			tileEntity.getTileData().func_74780_a("percent" + i, 0);
		putSums(tileEntity.getTileData(), count, groupEnds);
	}

	private static void putSums(CompoundNBT data, int count, int[] groupEnds) {
		// Total and rest cover slots 1 to count, so a total of 85 gives a rest of 15, and a total
		// of 120 gives -20.
		double total = sum(data, 1, count);
		data.func_74780_a("percenttotal", total);
		data.func_74780_a("percentreste", 100 - total);
		// Each group starts one after the previous group's end, and the first group starts at 1.
		for (int g = 0; g < groupEnds.length; g++)
			data.func_74780_a("percent" + (char) ('a' + g), sum(data, g == 0 ? 1 : groupEnds[g - 1] + 1, groupEnds[g]));
	}

	private static double sum(CompoundNBT data, int from, int to) {
		double sum = 0;
		// Both ends of the range are included.
		for (int i = from; i <= to; i++)
			sum += data.func_74769_h("percent" + i);
		return sum;
	}
}
