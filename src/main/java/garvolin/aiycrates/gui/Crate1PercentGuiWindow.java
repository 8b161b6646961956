/*
 * Client-side container screen for a crate block at a stored position. It reads 26 doubles from
 * the block's tile-entity data every frame and prints them at fixed spots, so the display always
 * shows what the tile data holds at that moment. It draws two stacked textures, one text field and
 * five buttons. Each button sends its index and the position to the server through
 * AiycratesMod.PACKET_HANDLER and runs Crate1PercentGui.handleButtonAction locally with the same
 * arguments. The field is created in func_231158_b_ and also put into the guistate map shared with
 * Crate1PercentGui, and the render, tick and key overrides all call into it.
 */
package garvolin.aiycrates.gui;

import garvolin.aiycrates.AiycratesMod;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Crate1PercentGuiWindow extends ContainerScreen<Crate1PercentGui.GuiContainerMod> {
	/**
	 * World, position and player are copied from the container once; every tile lookup and button
	 * packet uses these x, y, z.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as Crate1PercentGui.guistate; func_231158_b_ puts the text field into it
	 * under "text:PercentChoose".
	 */
	private final static HashMap guistate = Crate1PercentGui.guistate;
	/**
	 * Created anew on each func_231158_b_ call and null before the first one; func_230430_a_,
	 * func_231023_e_ and func_231046_a_ dereference it without a check.
	 */
	TextFieldWidget PercentChoose;

	public Crate1PercentGuiWindow(Crate1PercentGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 221;
		// Fixed 221 x 188 size, used by func_230450_a_ to centre the backdrop.
		this.field_147000_g = 188;
	}

	private static final ResourceLocation texture = new ResourceLocation("aiycrates:textures/screens/crate_1_percent.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Drawn last, after the hover output, so the field appears over everything drawn earlier
		// in the frame.
		PercentChoose.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With field_230709_l_ at 240, l = (240 - 188) / 2 = 26.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("aiycrates:textures/screens/crate1_percent_gui.png"));
		// A 226 x 189 overlay drawn over the backdrop, 3 pixels left of field_147003_i and only 1
		// above field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 1, 0, 0, 226, 189, 226, 189);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is checked before the field, so it reaches the player's func_71053_j even
		// while the field has focus.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field is focused it takes every other key and its result is returned, so the
		// superclass does not see keys during typing.
		if (PercentChoose.func_230999_j_())
			return PercentChoose.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// The field is ticked by hand here because the superclass tick does not know about it.
		PercentChoose.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each block below builds a throwaway object whose getValue finds the tile entity at (x,
		// y, z) and reads the named double from getTileData(). It returns 0 when there is no tile
		// entity. String concatenation turns the double into text, so a stored 25 prints as "25.0"
		// and a missing tile as "0.0".
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent1") + "", 11, 68, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent2") + "", 29, 75, -12829636);
		// percent1 to percent5 step 18 pixels across, from x 11 to 83, alternating between y 68
		// and 75 so neighbouring numbers sit on two rows 7 pixels apart.
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent3") + "", 47, 68, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent4") + "", 65, 75, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent5") + "", 83, 68, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent6") + "", 119, 68, -12829636);
		// percent6 to percent10 continue the same 18-pixel, two-row pattern from x 119, after a
		// wider 36-pixel step from 83.
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent7") + "", 137, 75, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent8") + "", 155, 68, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent9") + "", 173, 75, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent10") + "", 191, 68, -12829636);
		// percent11 to percent20 form the upper band at y 23 and 30, in groups that start at x 11,
		// 92 and 173.
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent11") + "", 11, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent12") + "", 29, 30, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent13") + "", 47, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent14") + "", 65, 30, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent15") + "", 92, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent16") + "", 110, 30, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent17") + "", 128, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent18") + "", 146, 30, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent19") + "", 173, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent20") + "", 191, 30, -12829636);
		// The total gets a "/100%" suffix, so a stored 100 reads "100.0/100%".
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percenttotal") + "/100%", 160, 42, -12829636);
		// percentreste is drawn 9 pixels below the total (y 51 against 42), with its own colour
		// value.
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percentreste") + "", 160, 51, -6750208);
		// Each of the four lettered values percenta to percentd gets a "%" suffix and its own
		// colour: a and b sit at y 84, c and d at y 12.
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percenta") + "%", 44, 84, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percentb") + "%", 152, 84, -16738048);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percentc") + "%", 35, 12, -16777012);
		this.field_230712_o_.func_238421_b_(ms, new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
				return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percentd") + "%", 116, 12, -10092340);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Resets to false the flag that func_231158_b_ sets true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// the suggestion text is shown only while the field is empty
		PercentChoose = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 87, this.field_147009_r + 42, 45, 20, new StringTextComponent("01:10.0")) {
			{
				// The instance initializer sets the suggestion at construction, before any text
				// exists, so the empty field shows it straight away.
				this.func_195612_c("01:10.0");
			}
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("01:10.0");
				else
					func_195612_c(null);
			}
			@Override
			public void func_146190_e(int pos) {
				// The same check runs after this call, so the suggestion stays in step with the
				// content through both overrides.
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("01:10.0");
				else
					func_195612_c(null);
			}
		};
		// HashMap.put replaces the earlier entry, so after each func_231158_b_ call this key maps
		// to the newest field.
		guistate.put("text:PercentChoose", PercentChoose);
		PercentChoose.func_146203_f(32767);
		// The field is added only to field_230705_e_ and never passed to func_230480_a_, which is
		// why drawing and ticking are done by hand in func_230430_a_ and func_231023_e_.
		this.field_230705_e_.add(this.PercentChoose);
		// Indices 0 to 4 follow creation order ("X", "Set", "Reset", "10", "50"), and each index
		// goes both into the packet and into the local handler call.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 157, 18, 20, new StringTextComponent("X"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new Crate1PercentGui.ButtonPressedMessage(0, x, y, z));
			Crate1PercentGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Set starts at x + 133, one pixel past the field's right edge (87 + 45 = 132).
		this.func_230480_a_(new Button(this.field_147003_i + 133, this.field_147009_r + 42, 18, 20, new StringTextComponent("Set"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new Crate1PercentGui.ButtonPressedMessage(1, x, y, z));
			Crate1PercentGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Reset spans x + 7 to x + 43, left of the field, on the same row at y + 42.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 42, 36, 20, new StringTextComponent("Reset"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new Crate1PercentGui.ButtonPressedMessage(2, x, y, z));
			Crate1PercentGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The "10" and "50" buttons sit 2 pixels lower than on the crate-creation screen (102 and
		// 121 against 100 and 119).
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 102, 18, 20, new StringTextComponent("10"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new Crate1PercentGui.ButtonPressedMessage(3, x, y, z));
			Crate1PercentGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 121, 18, 20, new StringTextComponent("50"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new Crate1PercentGui.ButtonPressedMessage(4, x, y, z));
			Crate1PercentGui.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
