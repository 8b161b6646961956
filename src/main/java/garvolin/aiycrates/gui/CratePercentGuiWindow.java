/*
 * Client-side container screen for a crate block that prints chance values stored in the block's
 * tile data and offers one text field and five action buttons. The constructor copies the world,
 * block position and player from the container. Init then builds the text field and buttons, and
 * render, key handling and tick all use that field, so init must run before them. Every foreground
 * pass looks up the tile entity at the stored position and prints fourteen stored numbers at fixed
 * panel offsets. Each button sends its id and the position to the server through the mod's packet
 * handler, then calls the same handler locally.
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
public class CratePercentGuiWindow extends ContainerScreen<CratePercentGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map instance that CratePercentGui holds, so entries put here are visible
	 * through that class as well.
	 */
	private static final HashMap guistate = CratePercentGui.guistate;
	/**
	 * This stays null until init assigns it, and render, key handling and tick dereference it
	 * without a check.
	 */
	TextFieldWidget PercentChoose;

	public CratePercentGuiWindow(CratePercentGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is fixed at 176 by 166, the same size the background pass blits both textures
		// at.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("aiycrates:textures/screens/crate_percent.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The field is registered only as a child in init, not through the button list, so it is
		// drawn here explicitly, after the container and its tooltip.
		PercentChoose.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// This centres the first texture on the screen; for example, a width of 400 gives k = (400
		// - 176) / 2 = 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The overlay is drawn at the panel origin set by the superclass, with a new
		// ResourceLocation built on every frame.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("aiycrates:textures/screens/crate_percent_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and consumes the event before a
		// focused text field can see it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field has focus it receives every other key and its result is returned, so
		// typed keys never reach the container's own key handling.
		if (PercentChoose.func_230999_j_()) {
			return PercentChoose.func_231046_a_(key, b, c);
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// This ticks the field once per screen tick so its per-tick state keeps advancing.
		PercentChoose.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each anonymous object looks up the tile entity at (x, y, z) again on every frame and
		// reads a double from its data by tag, returning 0 when no tile entity is there. The
		// double is concatenated into text, so 12.5 prints as "12.5" and a missing block prints
		// "0.0".
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent1"), 15, 29, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent2"), 15, 47, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent3"), 33, 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent5"), 60, 29, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent6"), 60, 47, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent7"), 78, 38, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent8"), 105, 29, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent9"), 105, 47, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent10"), 132, 38, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percent4"), 33, 34, -12829636);
		// The total is printed against a fixed suffix, so a stored 37.5 shows as "37.5/100%".
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percenttotal") + "/100%", 92, 4, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percentreste"), 92, 13, -6750208);
		// Only this value and the next one get a "%" suffix; the ten numbered values above are
		// printed bare.
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percenta") + "%", 43, 63, -16738048);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "percentb") + "%", 43, 72, -16777012);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Key repeat is turned off on close, undoing the enable in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is turned on so that holding a key repeats it in the text field.
		minecraft.field_195559_v.func_197967_a(true);
		// Init can run again, for example on resize, and each run builds a fresh field and
		// replaces the map entry. The field is placed relative to the panel origin that the
		// superclass init computes, which is why super is called first.
		PercentChoose = new TextFieldWidget(field_230712_o_, this.field_147003_i + 14, this.field_147009_r + 4, 45, 20,
				new StringTextComponent("01:10.0")) {
			{
				func_195612_c("01:10.0");
			}

			// The hint text is only shown while the field is empty
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// Both text insertion and cursor moves re-check emptiness, so the hint returns as
				// soon as the content is cleared and disappears once anything is typed.
				if (func_146179_b().isEmpty())
					func_195612_c("01:10.0");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursorPosition) {
				super.func_146190_e(cursorPosition);
				if (func_146179_b().isEmpty())
					func_195612_c("01:10.0");
				else
					func_195612_c(null);
			}
		};
		// The widget is published under this key in the shared map, so code holding the map can
		// reach the current field.
		guistate.put("text:PercentChoose", PercentChoose);
		// This raises the field's length limit to 32767 characters.
		PercentChoose.func_146203_f(32767);
		// Adding the field to the children list is what lets it receive clicks and typed
		// characters.
		this.field_230705_e_.add(this.PercentChoose);
		// Button id 0 ("Set") sends a message carrying the id and block position to the server,
		// then runs the same handler on the client with the local player.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 4, 18, 20, new StringTextComponent("Set"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new CratePercentGui.ButtonPressedMessage(0, x, y, z));
			CratePercentGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Button id 1 ("Reset") follows the same send-then-handle-locally pattern.
		this.func_230480_a_(new Button(this.field_147003_i + 70, this.field_147009_r + 62, 36, 20, new StringTextComponent("Reset"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new CratePercentGui.ButtonPressedMessage(1, x, y, z));
			CratePercentGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Button id 2 ("X") follows the same pattern, with nothing else done on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 151, this.field_147009_r + 8, 18, 20, new StringTextComponent("X"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new CratePercentGui.ButtonPressedMessage(2, x, y, z));
			CratePercentGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Ids 3 and 4 belong to the buttons labelled "20" and "50". Only the id travels in the
		// message; the label text does not.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 62, 18, 20, new StringTextComponent("20"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new CratePercentGui.ButtonPressedMessage(3, x, y, z));
			CratePercentGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 25, this.field_147009_r + 62, 18, 20, new StringTextComponent("50"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new CratePercentGui.ButtonPressedMessage(4, x, y, z));
			CratePercentGui.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
