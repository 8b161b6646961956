/*
 * Tests the crate mod end to end on a test level. It covers registration counts and creative tabs,
 * the eleven-slot item handler each crate exposes, and the setup menu a creative right-click
 * opens. It also covers the survival path, which takes the cost from the held stack and hands out
 * one reward. A crate_epic is placed at POS before every test, and JUnit builds a new instance,
 * and so a new Level, for each test. The reward list is built once, after the mod loads. Tests
 * that open the crate call fill first, which writes the ten rewards and the price into the crate's
 * handler.
 */
package garvolin.aiycrates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import garvolin.aiycrates.block.entity.CrateBlockEntity;
import garvolin.aiycrates.client.gui.CrateCreaScreen;
import garvolin.aiycrates.client.gui.CrateSurvivalScreen;
import garvolin.aiycrates.init.AiycratesModItems;
import garvolin.aiycrates.init.AiycratesModTabs;
import garvolin.aiycrates.world.inventory.CrateCreaMenu;
import garvolin.aiycrates.world.inventory.CrateSurvivalMenu;

import host.Example;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CratesTest {
	/**
	 * The crate that crate() reads and that every right-click targets; the per-crate test places
	 * its crates at y 70 so they never replace this one.
	 */
	static final BlockPos POS = new BlockPos(1, 64, -2);
	/**
	 * The eight crate ids in the order the Crates tab must list them, used as they are registered.
	 */
	static final List<String> CRATES = List.of("crate_common", "crate_uncommon", "craft_rare", "crate_epic", "crate_legendary", "crate_vote", "crate_old", "crate");
	/**
	 * Index i is the reward stored in crate slot i, so a reward's index tells which slot, and so
	 * which tier, it came from.
	 */
	static List<Item> rewards;
	Level level = new Level(false);

	@BeforeAll
	static void load() throws Exception {
		// Runs once for the class; the reward list is built only after it because its entries are
		// read from the mod's item holders.
		Example.loadMod();
		rewards = List.of(AiycratesModItems.KEY_BRONZE.get(), AiycratesModItems.KEY_SLIVER.get(), AiycratesModItems.KEY_GOLD.get(), AiycratesModItems.KEY_RUBY.get(),
				AiycratesModItems.KEY_SAPPHIRE.get(), AiycratesModItems.KEY_DIAMOND.get(), AiycratesModItems.KEY_EMERALD.get(), AiycratesModItems.KEY_EPIC.get(),
				AiycratesModItems.KEY_LEGENDARY.get(), AiycratesModItems.KEY_SPECIAL.get());
	}

	@BeforeEach
	void placeCrate() {
		place("crate_epic", POS);
	}

	void place(String id, BlockPos pos) {
		// Puts the block's default state at pos, which is what creates the crate's block entity
		// and its handler.
		level.setBlockAndUpdate(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aiycrates", id)).defaultBlockState());
	}

	IItemHandlerModifiable crate() {
		// Cast so that tests can write slots directly; a null side asks for the handler without
		// naming a face.
		return (IItemHandlerModifiable) level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null);
	}

	/** Reward slot i holds i + 1 of rewards[i]; the cost is 2 Common Keys. */
	void fill() {
		for (int i = 0; i < 10; i++)
			crate().setStackInSlot(i, new ItemStack(rewards.get(i), i + 1));
		// Slot 10, the eleventh and last, holds the price: here 2 Common Keys.
		crate().setStackInSlot(10, new ItemStack(AiycratesModItems.KEY_COMMON.get(), 2));
	}

	ServerPlayer player(GameType mode, ItemStack held) {
		// A random id per call, so each opening in a loop gets a new player.
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Steve"));
		player.gameMode.changeGameModeForPlayer(mode);
		// Slot 0 is what getMainHandItem returns in these tests, so this is the stack a survival
		// player pays from.
		player.getInventory().setItem(0, held);
		return player;
	}

	static List<String> paths(Registry<?> registry) {
		// Keeps the order of the registry's key set, and the equality checks below compare these
		// lists in that order.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("aiycrates")).map(ResourceLocation::getPath).toList();
	}

	static List<String> itemPaths(List<ItemStack> stacks) {
		return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
	}

	@Test
	void loadRegistersBlocksItemsTypesMenusAndTab() {
		assertEquals(8, paths(BuiltInRegistries.BLOCK).size());
		// 23 items are the 8 crate block items plus the 15 keys the tab test lists.
		assertEquals(23, paths(BuiltInRegistries.ITEM).size());
		// Each block has a block entity type with the same path, listed in the same order.
		assertEquals(paths(BuiltInRegistries.BLOCK), paths(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals(List.of("crate_crea", "crate_survival"), paths(BuiltInRegistries.MENU));
		assertEquals(List.of("crates"), paths(BuiltInRegistries.CREATIVE_MODE_TAB));
		for (String id : CRATES)
			assertInstanceOf(BlockItem.class, BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aiycrates", id)).asItem());
	}

	@Test
	void tabsListCratesThenKeysAndVanillaTabGainsCrates() throws Exception {
		CreativeModeTab crates = AiycratesModTabs.CRATES.get();
		assertEquals("Crates", crates.getDisplayName().getString());
		List<String> keys = Arrays.stream("common uncommon rare epic legendary vote special invisible bronze sliver gold ruby sapphire diamond emerald".split(" "))
				.map(key -> "key_" + key).toList();
		// The first eight tab entries are the crates in CRATES order, and the other fifteen are
		// the keys in the order of the space-separated string.
		assertEquals(CRATES, itemPaths(crates.getDisplayItems()).subList(0, 8));
		assertEquals(keys, itemPaths(crates.getDisplayItems()).subList(8, 23));
		// The vanilla functional blocks tab gains exactly the eight crates and nothing else.
		assertEquals(CRATES, itemPaths(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems()));
		CreativeModeTab combat = CreativeModeTab.builder().build();
		// A contents event for a tab named combat adds nothing, so only the functional blocks tab
		// receives crates.
		Example.loadMod().post(new BuildCreativeModeTabContentsEvent(combat, ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("combat"))));
		assertTrue(combat.getDisplayItems().isEmpty());
	}

	@Test
	void eachCrateExposesItsOwnElevenSlotHandler() {
		for (int i = 0; i < CRATES.size(); i++) {
			// Each crate gets its own x at y 70, away from POS.
			BlockPos pos = new BlockPos(i, 70, 0);
			place(CRATES.get(i), pos);
			CrateBlockEntity blockEntity = (CrateBlockEntity) level.getBlockEntity(pos);
			assertSame(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("aiycrates", CRATES.get(i))), blockEntity.getType());
			IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			// The capability returns the very handler object the block entity holds, not a copy.
			assertSame(blockEntity.getItemHandler(), handler);
			// 11 slots: rewards in 0 to 9 and the price in 10.
			assertEquals(11, handler.getSlots());
		}
	}

	@Test
	void creativeRightClickOpensSetupMenuBoundToCrate() {
		ServerPlayer builder = player(GameType.CREATIVE, ItemStack.EMPTY);
		assertEquals(InteractionResult.SUCCESS, Example.rightClick(builder, POS));
		// get() maps a slot index to its Slot; a creative player gets the editable setup menu.
		Map<Integer, Slot> slots = assertInstanceOf(CrateCreaMenu.class, builder.containerMenu).get();
		assertEquals(11, slots.size());
		ItemStack reward = new ItemStack(AiycratesModItems.KEY_GOLD.get(), 5);
		// Inserting into the editable slot moves all 5 gold keys into crate slot 3, leaving the
		// offered stack empty.
		slots.get(3).safeInsert(reward);
		assertTrue(reward.isEmpty());
		assertEquals(5, crate().getStackInSlot(3).getCount());
		CrateCreaScreen screen = assertInstanceOf(CrateCreaScreen.class, Minecraft.getInstance().screen);
		// The client screen reads through the same crate, so it sees the 5 keys too.
		assertEquals(5, screen.getMenu().get().get(3).getItem().getCount());
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		// The 176x166 panel is centred in the 427x240 window: (427 - 176) / 2 = 125 with the half
		// dropped, and (240 - 166) / 2 = 37.
		assertEquals(List.of("blit aiycrates:textures/screens/crate_crea.png at 125,37 size 176x166"), graphics.drawn);
	}

	@Test
	void survivalPlayerPaysCostAndGetsOneRewardWhileCrateKeepsItems() {
		fill();
		// Holds 3 Common Keys against a price of 2, so 1 should remain after paying.
		ServerPlayer player = player(GameType.SURVIVAL, new ItemStack(AiycratesModItems.KEY_COMMON.get(), 3));
		Example.rightClick(player, POS);
		assertEquals(1, player.getMainHandItem().getCount());
		// Slot 0 still holds the leftover key, so the reward lands in slot 1.
		ItemStack reward = player.getInventory().getItem(1);
		// A reward comes with the whole count of its crate slot: for example a Gold Key, index 2,
		// comes as 3.
		assertEquals(rewards.indexOf(reward.getItem()) + 1, reward.getCount());
		assertEquals(reward.getDisplayName().getString(), player.lastMessage.getString());
		// A paid opening opens no menu: the player stays in the inventory menu and no screen is
		// shown.
		assertSame(player.inventoryMenu, player.containerMenu);
		assertNull(Minecraft.getInstance().screen);
		for (int i = 0; i < 10; i++)
			assertEquals(i + 1, crate().getStackInSlot(i).getCount());
		assertEquals(2, crate().getStackInSlot(10).getCount());
	}

	@Test
	void anotherItemOrTooFewPaysNothingAndLeavesSurvivalMenuOpen() {
		fill();
		// A Rare Key is the wrong item, and 1 Common Key is short of the price of 2.
		for (ItemStack held : List.of(new ItemStack(AiycratesModItems.KEY_RARE.get(), 5), new ItemStack(AiycratesModItems.KEY_COMMON.get(), 1))) {
			// A copy is held so that held's own count stays the reference for the check below.
			ServerPlayer player = player(GameType.SURVIVAL, held.copy());
			Example.rightClick(player, POS);
			// Nothing is taken from the hand, no reward or message is given, and the survival view
			// opens instead.
			assertEquals(held.getCount(), player.getMainHandItem().getCount());
			assertTrue(player.getInventory().getItem(1).isEmpty());
			assertNull(player.lastMessage);
			assertInstanceOf(CrateSurvivalMenu.class, player.containerMenu);
			assertInstanceOf(CrateSurvivalScreen.class, Minecraft.getInstance().screen);
		}
	}

	@Test
	void rewardTiersFollowTheOdds() {
		fill();
		int openings = 4000;
		int[] tiers = new int[4];
		for (int n = 0; n < openings; n++) {
			// Exactly 2 keys, so paying empties slot 0 and the reward lands there.
			ServerPlayer player = player(GameType.SURVIVAL, new ItemStack(AiycratesModItems.KEY_COMMON.get(), 2));
			Example.rightClick(player, POS);
			int slot = rewards.indexOf(player.getInventory().getItem(0).getItem());
			// Tiers by slot: 0 to 3 (4 rewards), 4 to 6 (3), 7 and 8 (2), and 9 alone; for example
			// slot 8 counts in tier 2.
			tiers[slot < 4 ? 0 : slot < 7 ? 1 : slot < 9 ? 2 : 3]++;
		}
		// Expected shares of 59, 30, 10 and 1 percent, with tolerances that shrink for the rarer
		// tiers.
		assertEquals(0.59, tiers[0] / (double) openings, 0.04);
		assertEquals(0.30, tiers[1] / (double) openings, 0.04);
		assertEquals(0.10, tiers[2] / (double) openings, 0.025);
		assertEquals(0.01, tiers[3] / (double) openings, 0.009);
	}

	@Test
	void survivalSlotsRefuseTakeAndPlace() {
		fill();
		// Emptying slot 5 means a refused insert there cannot be due to a full slot.
		crate().setStackInSlot(5, ItemStack.EMPTY);
		ServerPlayer player = player(GameType.SURVIVAL, ItemStack.EMPTY);
		// An empty hand cannot pay, so the survival view opens.
		Example.rightClick(player, POS);
		Map<Integer, Slot> slots = assertInstanceOf(CrateSurvivalMenu.class, player.containerMenu).get();
		// Taking from slot 0 gives nothing, and the crate keeps its single item.
		assertTrue(slots.get(0).safeTake(1, 1, player).isEmpty());
		assertEquals(1, crate().getStackInSlot(0).getCount());
		ItemStack offered = new ItemStack(AiycratesModItems.KEY_RARE.get());
		// The refused stack comes back as the same object with its count of 1, and slot 5 stays
		// empty.
		assertSame(offered, slots.get(5).safeInsert(offered));
		assertEquals(1, offered.getCount());
		assertTrue(crate().getStackInSlot(5).isEmpty());
	}
}
