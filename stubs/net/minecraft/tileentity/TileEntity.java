// Stand-in for the older tile entity (not the real one): it holds Forge's custom data.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;

public class TileEntity {
	private final CompoundNBT customTileData = new CompoundNBT();

	public CompoundNBT getTileData() {
		return customTileData;
	}
}
