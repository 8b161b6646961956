// Stand-in for the game's interaction results (not the real enum).
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
