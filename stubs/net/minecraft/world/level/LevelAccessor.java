// Stand-in for the game's level view (not the real one): Level is the one kind there is.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean isClientSide();
}
