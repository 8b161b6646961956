// Stand-in for the game's font (not the real one): a marker that GuiGraphics draws text with.
package net.minecraft.client.gui;

public class Font {
}
