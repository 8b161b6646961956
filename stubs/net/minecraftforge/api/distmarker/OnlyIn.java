// Stand-in for Forge's side annotation (not the real one).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
