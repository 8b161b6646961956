// Stand-in for the older client's font (not the real one): it draws nothing and records each text and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	/** Returns the x after the text, each character 6 wide. */
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		drawn.add(text + " at " + x + "," + y);
		return (int) x + 6 * text.length();
	}
}
