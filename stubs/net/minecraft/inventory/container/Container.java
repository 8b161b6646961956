// Stand-in for the older container (not the real one): the screens' containers hold no slots.
package net.minecraft.inventory.container;

public abstract class Container {
	protected Container(ContainerType<?> type, int id) {
	}
}
