/*
 * Creates the mod's own "crates" creative tab and also places the crate blocks in the vanilla
 * functional blocks tab. The displayItems lambda runs when the tab contents are built, so it can
 * call get on the block and item holders, which are bound by then. Entries appear in the order
 * they are accepted: crates first, then keys.
 */
package garvolin.aiycrates.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class AiycratesModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "aiycrates");
	/**
	 * The title is a translation key resolved by the client's language files, and the icon is the
	 * common crate; new ItemStack accepts the block because it converts it to its item.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRATES = REGISTRY.register("crates", () -> CreativeModeTab.builder()
			.title(Component.translatable("item_group.aiycrates.crates")).icon(() -> new ItemStack(AiycratesModBlocks.CRATE_COMMON.get())).displayItems((parameters, tabData) -> {
				// asItem returns the BlockItem registered for each block in AiycratesModItems; a
				// block without one would yield air instead.
				tabData.accept(AiycratesModBlocks.CRATE_COMMON.get().asItem());
				tabData.accept(AiycratesModBlocks.CRATE_UNCOMMON.get().asItem());
				tabData.accept(AiycratesModBlocks.CRAFT_RARE.get().asItem());
				tabData.accept(AiycratesModBlocks.CRATE_EPIC.get().asItem());
				tabData.accept(AiycratesModBlocks.CRATE_LEGENDARY.get().asItem());
				tabData.accept(AiycratesModBlocks.CRATE_VOTE.get().asItem());
				tabData.accept(AiycratesModBlocks.CRATE_OLD.get().asItem());
				tabData.accept(AiycratesModBlocks.CRATE.get().asItem());
				tabData.accept(AiycratesModItems.KEY_COMMON.get());
				tabData.accept(AiycratesModItems.KEY_UNCOMMON.get());
				tabData.accept(AiycratesModItems.KEY_RARE.get());
				tabData.accept(AiycratesModItems.KEY_EPIC.get());
				tabData.accept(AiycratesModItems.KEY_LEGENDARY.get());
				tabData.accept(AiycratesModItems.KEY_VOTE.get());
				tabData.accept(AiycratesModItems.KEY_SPECIAL.get());
				tabData.accept(AiycratesModItems.KEY_INVISIBLE.get());
				tabData.accept(AiycratesModItems.KEY_BRONZE.get());
				tabData.accept(AiycratesModItems.KEY_SLIVER.get());
				tabData.accept(AiycratesModItems.KEY_GOLD.get());
				tabData.accept(AiycratesModItems.KEY_RUBY.get());
				// Sapphire is listed before diamond and emerald even though it is declared after
				// them, so tab order is fixed by this list, not by registration.
				tabData.accept(AiycratesModItems.KEY_SAPPHIRE.get());
				tabData.accept(AiycratesModItems.KEY_DIAMOND.get());
				tabData.accept(AiycratesModItems.KEY_EMERALD.get());
			}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab; ResourceKeys are interned, so the identity comparison
		// selects only the functional blocks tab. Keys are not added there.
		if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			tabData.accept(AiycratesModBlocks.CRATE_COMMON.get().asItem());
			tabData.accept(AiycratesModBlocks.CRATE_UNCOMMON.get().asItem());
			tabData.accept(AiycratesModBlocks.CRAFT_RARE.get().asItem());
			tabData.accept(AiycratesModBlocks.CRATE_EPIC.get().asItem());
			tabData.accept(AiycratesModBlocks.CRATE_LEGENDARY.get().asItem());
			tabData.accept(AiycratesModBlocks.CRATE_VOTE.get().asItem());
			tabData.accept(AiycratesModBlocks.CRATE_OLD.get().asItem());
			tabData.accept(AiycratesModBlocks.CRATE.get().asItem());
		}
	}
}
