// Stand-in for the older client's text field (not the real one): text, cursor, suggestion, maximum length, typing and backspace.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private final FontRenderer font;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private int cursorCounter;
	private String suggestion;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
		this.font = font;
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
		func_146190_e(this.text.length());
	}

	public void func_146191_b(String text) {
		// No maximum-length check here; the real field enforces the maximum on insert.
		this.text = this.text.substring(0, cursorPosition) + text + this.text.substring(cursorPosition);
		func_146190_e(cursorPosition + text.length());
	}

	public void func_146190_e(int pos) {
		this.cursorPosition = pos;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public void func_146203_f(int length) {
		this.maxStringLength = length;
	}

	public boolean func_231042_a_(char c, int modifiers) {
		if (!func_230999_j_())
			return false;
		func_146191_b(Character.toString(c));
		return true;
	}

	/** Backspace (259) deletes the character before the cursor. */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Only backspace is handled; the real field also handles arrows, delete, home, end and
		// shortcuts.
		if (!func_230999_j_() || key != 259)
			return false;
		if (cursorPosition > 0) {
			text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
			func_146190_e(cursorPosition - 1);
		}
		return true;
	}

	public void func_146178_a() {
		cursorCounter++;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		if (!text.isEmpty())
			font.func_238421_b_(ms, text, x + 4, y + (height - 8) / 2, 14737632);
		else if (suggestion != null)
			font.func_238421_b_(ms, suggestion, x + 4, y + (height - 8) / 2, -8355712);
	}
}
