// Stand-in for the game client (not the real Minecraft): one client holding the shown screen, the
// connection's player list and, for the older-version screens, their texture manager and keyboard.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/** The scaled size of the stand-in's window. */
	public static final int WIDTH = 427, HEIGHT = 240;
	public final Font font = new Font();
	public Screen screen;
	private final ClientPacketListener connection = new ClientPacketListener();
	// Older client: the keyboard listener, the player, the shown screen and the font.
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public PlayerEntity field_71439_g;
	public net.minecraft.client.gui.screen.Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft getInstance() {
		return instance;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public void setScreen(Screen newScreen) {
		if (screen != null)
			screen.removed();
		screen = newScreen;
		if (newScreen != null)
			newScreen.init(this, WIDTH, HEIGHT);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public void func_147108_a(net.minecraft.client.gui.screen.Screen newScreen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = newScreen;
		if (newScreen != null)
			newScreen.func_231158_b_(this, WIDTH, HEIGHT);
	}
}
