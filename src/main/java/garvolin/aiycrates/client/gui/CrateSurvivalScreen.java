/*
 * Draws the survival view's background from crate_survival.png at the panel's position; the
 * container screen draws the slots itself.
 */
package garvolin.aiycrates.client.gui;

import garvolin.aiycrates.world.inventory.CrateSurvivalMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CrateSurvivalScreen extends AbstractContainerScreen<CrateSurvivalMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("aiycrates:textures/screens/crate_survival.png");

	public CrateSurvivalScreen(CrateSurvivalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The size must be set here because the screen centres the panel from it; an 854-wide
		// window gives leftPos (854 - 176) / 2 = 339.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture size passed equals the drawn region, so the whole image maps one to one.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
