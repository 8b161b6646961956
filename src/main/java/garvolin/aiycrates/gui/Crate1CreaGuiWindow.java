/*
 * Client-side container screen for a crate block at a stored position. It draws a centred backdrop
 * with a second, slightly larger image over it, draws nothing in the foreground, and adds three
 * buttons. Each button sends its index and the block position to the server through
 * AiycratesMod.PACKET_HANDLER, then runs Crate1CreaGui.handleButtonAction on the client with the
 * same arguments. World, position and player are copied from the container in the constructor, and
 * the buttons are built in func_231158_b_.
 */
package garvolin.aiycrates.gui;

import garvolin.aiycrates.AiycratesMod;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Crate1CreaGuiWindow extends ContainerScreen<Crate1CreaGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as Crate1CreaGui.guistate, since only the reference is assigned;
	 * this screen never writes to it.
	 */
	private final static HashMap guistate = Crate1CreaGui.guistate;

	public Crate1CreaGuiWindow(Crate1CreaGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The fixed 221 x 185 size is what func_230450_a_ uses to centre the backdrop.
		this.field_146999_f = 221;
		this.field_147000_g = 185;
	}

	private static final ResourceLocation texture = new ResourceLocation("aiycrates:textures/screens/crate_1_crea.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop comes first, then the container, then func_230459_a_,
		// so the hover output lands on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Left empty, so this screen draws no foreground text.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Integer centring: with field_230708_k_ at 428, k = (428 - 221) / 2 = 103, and the odd
		// pixel is dropped.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("aiycrates:textures/screens/crate1_gui.png"));
		// Drawn after the backdrop so it covers it: a 226 x 189 image mapped 1:1, starting 3
		// pixels left of field_147003_i and 2 above field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 2, 0, 0, 226, 189, 226, 189);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 goes to the player's func_71053_j and returns true, so the superclass never
		// handles it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag is set true here and back to false in func_231164_f_, so the two overrides must
		// stay paired.
		minecraft.field_195559_v.func_197967_a(true);
		// Button indices 0, 1 and 2 go both into the packet and into the local handler call, so
		// both sides see the same index.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 100, 18, 20, new StringTextComponent("10"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new Crate1CreaGui.ButtonPressedMessage(0, x, y, z));
			Crate1CreaGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 119, 18, 20, new StringTextComponent("50"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new Crate1CreaGui.ButtonPressedMessage(1, x, y, z));
			Crate1CreaGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 41, 36, 20, new StringTextComponent("Edit %"), e -> {
			AiycratesMod.PACKET_HANDLER.sendToServer(new Crate1CreaGui.ButtonPressedMessage(2, x, y, z));
			Crate1CreaGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
