/*
 * Drives the older-client percent screens with a stub client and a crate whose tile data holds the
 * percentages. Each test writes values under percentN keys, opens a window through func_147108_a,
 * presses buttons by their labels and compares the text the stub font recorded as "text at x,y".
 * All the tests share the single stub client, its font's drawn list and the packet handler's sent
 * list. Each window is built on a container made from a buffer carrying the crate's position,
 * 1,2,3.
 */
package garvolin.aiycrates.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import garvolin.aiycrates.AiycratesMod;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** Opens each old screen on a crate at 1, 2, 3 as the older client would, and reads what its font drew. */
class OldScreensTest {
	/**
	 * The single stub client; the constructor points its player field at this test's player.
	 */
	private final Minecraft mc = Minecraft.func_71410_x();
	private final World world = new World();
	private final PlayerEntity player = new PlayerEntity(world);
	private final PlayerInventory inv = player.field_71071_by;
	private final TileEntity crate = new TileEntity();
	/**
	 * The screens find the crate at 1,2,3, so values written here are what they draw.
	 */
	private final CompoundNBT data = crate.getTileData();
	/**
	 * Empty, since the tests read only drawn text.
	 */
	private static final StringTextComponent TITLE = new StringTextComponent("");

	OldScreensTest() {
		// Puts the crate at the same position that crateAt writes into the buffer.
		world.func_175690_a(new BlockPos(1, 2, 3), crate);
		mc.field_71439_g = player;
	}

	private static PacketBuffer crateAt() {
		return new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(1, 2, 3));
	}

	private void press(String label) {
		// Presses the first widget whose message equals label; get() throws NoSuchElementException
		// when the current screen has none.
		mc.field_71462_r.field_230710_m_.stream().filter(b -> b.func_230458_i_().getString().equals(label)).map(b -> (Button) b).findFirst().get().func_230930_b_();
	}

	private List<String> render() {
		// Cleared first so that only this render's text is returned; the list returned is the live
		// one, which the next call clears.
		mc.field_71466_p.drawn.clear();
		mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return mc.field_71466_p.drawn;
	}

	@Test
	void crate1PercentSetsResetsClosesAndSwitches() {
		data.func_74780_a("percent7", 10);
		data.func_74780_a("percent12", 5);
		mc.func_147108_a(new Crate1PercentGuiWindow(new Crate1PercentGui.GuiContainerMod(0, inv, crateAt()), inv, TITLE));
		TextFieldWidget field = (TextFieldWidget) Crate1PercentGui.guistate.get("text:PercentChoose");
		// Typing is ignored unless the field has focus.
		field.func_230996_d_(true);
		for (char c : "03:25.55".toCharArray())
			field.func_231042_a_(c, 0);
		// 259 is backspace, and the Set results below show 25.5, one digit short of what was
		// typed.
		mc.field_71462_r.func_231046_a_(259, 0, 0);
		press("Set");
		// With 10 and 5 already stored plus 25.5, the total is 40.5, and 100 - 40.5 leaves 59.5.
		List<String> set = List.of("25.5 at 47.0,68.0", "40.5/100% at 160.0,42.0", "59.5 at 160.0,51.0", "25.5% at 44.0,84.0", "10.0% at 152.0,84.0",
				"5.0% at 35.0,12.0", "0.0% at 116.0,12.0");
		assertTrue(render().containsAll(set));

		// Text that is not a number leaves every drawn value as it was after the first Set.
		field.func_146180_a("abc");
		press("Set");
		assertTrue(render().containsAll(set));

		press("Reset");
		// Reset clears the stored values: the total drops to 0.0, 100.0 is left, and percent7's
		// 10.0% now reads 0.0%.
		assertTrue(render().containsAll(List.of("0.0 at 137.0,75.0", "0.0/100% at 160.0,42.0", "100.0 at 160.0,51.0", "0.0% at 152.0,84.0")));

		press("X");
		assertNull(mc.field_71462_r);
		// Closing with X removes the screen and turns key repeat off.
		assertFalse(mc.field_195559_v.repeatEvents);

		mc.func_147108_a(new Crate1PercentGuiWindow(new Crate1PercentGui.GuiContainerMod(0, inv, crateAt()), inv, TITLE));
		press("10");
		assertInstanceOf(CratePercentGuiWindow.class, mc.field_71462_r);
		// The other window shows 100.0 left, so its own values sum to 0 after the reset.
		assertTrue(render().contains("100.0 at 92.0,13.0"));
	}

	@Test
	void cratePercentSetsAndSwitchesTo20() {
		data.func_74780_a("percent6", 30);
		mc.func_147108_a(new CratePercentGuiWindow(new CratePercentGui.GuiContainerMod(0, inv, crateAt()), inv, TITLE));
		((TextFieldWidget) CratePercentGui.guistate.get("text:PercentChoose")).func_146180_a("02:15");
		press("Set");
		// 30 + 15 gives the total of 45.0, and 55.0 is left.
		assertTrue(render().containsAll(List.of("15.0 at 15.0,47.0", "45.0/100% at 92.0,4.0", "55.0 at 92.0,13.0", "15.0% at 43.0,63.0", "30.0% at 43.0,72.0")));

		press("20");
		assertInstanceOf(Crate1PercentGuiWindow.class, mc.field_71462_r);
		assertTrue(render().contains("15.0 at 29.0,75.0"));
	}

	@Test
	void crate1CreaEditShowsPercentScreen() {
		data.func_74780_a("percent1", 40);
		mc.func_147108_a(new Crate1CreaGuiWindow(new Crate1CreaGui.GuiContainerMod(0, inv, crateAt()), inv, TITLE));
		press("Edit %");
		CratePercentGui.ButtonPressedMessage sent = (CratePercentGui.ButtonPressedMessage) AiycratesMod.PACKET_HANDLER.sent.get(AiycratesMod.PACKET_HANDLER.sent.size() - 1);
		// Button id 2, followed by the crate's position 1,2,3.
		assertEquals(List.of(2, 1, 2, 3), List.of(sent.buttonID, sent.x, sent.y, sent.z));
		assertInstanceOf(Crate1PercentGuiWindow.class, mc.field_71462_r);
		assertTrue(render().contains("40.0 at 11.0,68.0"));
	}

	@Test
	void cratePercentSurvivalDrawsBlockData() {
		data.func_74780_a("percenta", 59);
		data.func_74780_a("percentb", 30);
		data.func_74780_a("percentc", 10);
		data.func_74780_a("percent10", 1);
		mc.func_147108_a(new CratePercentSurvivalGuiWindow(new CratePercentSurvivalGui.GuiContainerMod(0, inv, crateAt()), inv, TITLE));
		// The survival window draws the stored values as percentages: here the 59/30/10/1 split
		// that the tier test also expects.
		assertTrue(render().containsAll(List.of("59.0% at 24.0,16.0", "30.0% at 60.0,16.0", "10.0% at 105.0,16.0", "1.0% at 132.0,25.0")));
	}
}
