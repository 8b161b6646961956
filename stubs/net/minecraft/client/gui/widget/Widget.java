// Stand-in for the older client's widget (not the real one): a box with a message and focus.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public class Widget {
	public int x, y;
	protected int width, height;
	private final ITextComponent message;
	private boolean focused;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	/**
	 * Only text is recorded; the real widget also draws its box, centring the message.
	 */
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		Minecraft.func_71410_x().field_71466_p.func_238421_b_(ms, message.getString(), x + 4, y + (height - 8) / 2, 14737632);
	}

	public boolean func_230999_j_() {
		return focused;
	}

	public void func_230996_d_(boolean focused) {
		this.focused = focused;
	}
}
