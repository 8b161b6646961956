// The host's part, as the game does it when it loads a mod, then one short scene: a crate placed, a
// creative player fills it, a survival player holding the cost opens it.
package host;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import garvolin.aiycrates.init.AiycratesModBlocks;
import garvolin.aiycrates.init.AiycratesModItems;
import garvolin.aiycrates.init.AiycratesModTabs;
import garvolin.aiycrates.world.inventory.CrateCreaMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Example {
	/**
	 * Holds the bus once a load has finished, so loadMod hands it back instead of posting the
	 * registry events a second time.
	 */
	private static IEventBus modBus;

	/**
	 * Loads the mods in the compiled classes once, on the client: constructs each @Mod class with
	 * its bus, registers each @EventBusSubscriber class of the mod bus, then posts the registry
	 * events (blocks, then items, then the rest), capabilities, screens and each tab's contents.
	 */
	public static synchronized IEventBus loadMod() throws Exception {
		// A later call returns here, so the event sequence below runs once per process.
		// synchronized keeps two first calls from both getting past this check.
		if (modBus != null)
			return modBus;
		IEventBus bus = BusBuilder.builder().build();
		// The vanilla tabs go into the tab registry before any mod code runs, so the loop over tab
		// keys further down builds them as well.
		CreativeModeTabs.bootstrap(BuiltInRegistries.CREATIVE_MODE_TAB);
		for (Class<?> found : compiledClasses()) {
			Mod mod = found.getAnnotation(Mod.class);
			EventBusSubscriber subscriber = found.getAnnotation(EventBusSubscriber.class);
			if (mod != null) {
				// Each @Mod class needs a public constructor taking IEventBus; without one,
				// getConstructor throws and loadMod fails. The class's language entries then load
				// under its mod id.
				found.getConstructor(IEventBus.class).newInstance(bus);
				Language.getInstance().load(mod.value());
			}
			// Only mod-bus subscribers that list the client side are registered; game-bus and
			// server-only subscribers are skipped.
			if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				bus.register(found);
		}
		// Each deferred register on the bus fills its own registry when the event for that
		// registry is posted, so the list order is the order in which they fill.
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU,
				BuiltInRegistries.CREATIVE_MODE_TAB))
			bus.post(new RegisterEvent(registry));
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new RegisterMenuScreensEvent());
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			// Vanilla contents are built first, then the event lets mod listeners add to the same
			// tab, keyed by its registry id.
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
			bus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
		}
		return modBus = bus;
	}

	private static List<Class<?>> compiledClasses() throws Exception {
		// The classes are found as files under the directory this class was loaded from.
		Path root = Path.of(Example.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).<Class<?>>map(name -> {
				try {
					// Strips the six characters of ".class" and turns separators into dots, so
					// garvolin/aiycrates/AiycratesMod.class becomes
					// garvolin.aiycrates.AiycratesMod, and nested classes keep their $. Loading
					// without initialising means no static initialisers run during the scan.
					return Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, Example.class.getClassLoader());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}).toList();
		}
	}

	/** A player's right-click on the block at pos, as the game passes it to the block. */
	public static InteractionResult rightClick(ServerPlayer player, BlockPos pos) {
		return player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(pos));
	}

	public static void main(String[] args) throws Exception {
		// The mod must load first, because the Aiycrates holders used below are filled only by the
		// registry events that loadMod posts.
		loadMod();
		System.out.println("Crates tab: " + AiycratesModTabs.CRATES.get().getDisplayItems());
		Level level = new Level(false);
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlockAndUpdate(pos, AiycratesModBlocks.CRATE_COMMON.get().defaultBlockState());
		ServerPlayer builder = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Builder"));
		builder.gameMode.changeGameModeForPlayer(GameType.CREATIVE);
		rightClick(builder, pos);
		System.out.println("Creative right-click: menu " + builder.containerMenu.getClass().getSimpleName() + ", screen "
				+ Minecraft.getInstance().screen.getClass().getSimpleName());
		// The cast needs the creative click to have left a CrateCreaMenu open. get() gives slots 0
		// to 9 for the rewards and 10 for the cost.
		Map<Integer, Slot> slots = ((CrateCreaMenu) builder.containerMenu).get();
		List<ItemStack> rewards = List.of(new ItemStack(AiycratesModItems.KEY_BRONZE.get(), 4), new ItemStack(AiycratesModItems.KEY_SLIVER.get(), 3),
				new ItemStack(AiycratesModItems.KEY_GOLD.get(), 2), new ItemStack(AiycratesModItems.KEY_RUBY.get()), new ItemStack(AiycratesModItems.KEY_SAPPHIRE.get()),
				new ItemStack(AiycratesModItems.KEY_DIAMOND.get()), new ItemStack(AiycratesModItems.KEY_EMERALD.get()), new ItemStack(AiycratesModItems.KEY_EPIC.get()),
				new ItemStack(AiycratesModItems.KEY_LEGENDARY.get()), new ItemStack(AiycratesModItems.KEY_SPECIAL.get()));
		// Copies are inserted because safeInsert takes items out of the stack it is given, and the
		// original stacks are printed afterwards.
		for (int i = 0; i < 10; i++)
			slots.get(i).safeInsert(rewards.get(i).copy());
		slots.get(10).safeInsert(new ItemStack(AiycratesModItems.KEY_COMMON.get(), 2));
		System.out.println("Crate filled: rewards " + rewards + ", cost " + slots.get(10).getItem());
		builder.closeContainer();
		// Unlike the builder, this player keeps the default game mode.
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player"));
		// Three keys are held against a cost of two in slot 10.
		player.getInventory().add(new ItemStack(AiycratesModItems.KEY_COMMON.get(), 3));
		rightClick(player, pos);
		// The menu counts as closed when the player is back on inventoryMenu, the menu a player
		// has when nothing else is open.
		System.out.println("Survival right-click holding 3 Common Key: hand now " + player.getMainHandItem() + ", got " + player.getInventory().getItem(1)
				+ ", action bar " + player.lastMessage.getString() + ", menu closed " + (player.containerMenu == player.inventoryMenu));
	}
}
