// Stand-in for the older container type (not the real one): none is registered for the old screens.
package net.minecraft.inventory.container;

public class ContainerType<T extends Container> {
}
