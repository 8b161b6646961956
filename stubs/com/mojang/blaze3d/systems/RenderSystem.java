// Stand-in for the older client's render state (not the real one): it keeps only whether blending is on.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static boolean blend;

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
		blend = false;
	}
}
