// Stand-in for the game's creative tabs (not the real class): the functional blocks tab alone,
// empty, registered by the host before mods load.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("functional_blocks"));

	public static void bootstrap(Registry<CreativeModeTab> registry) {
		registry.register(FUNCTIONAL_BLOCKS.location(), CreativeModeTab.builder().title(Component.translatable("itemGroup.functional")).build());
	}
}
