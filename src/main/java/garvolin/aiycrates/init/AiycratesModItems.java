/*
 * Registers the item form of every crate block plus the key items in the "aiycrates" namespace.
 * Crate items come from the block helper, which takes each item id from the block's id path and
 * wraps the block in a plain BlockItem with default properties; key items are registered directly
 * from their constructors. Referencing AiycratesModBlocks fields here initializes that class
 * first, so the block holders exist before any item holder is created. The creative tab class
 * reads these holders to list the keys.
 */
package garvolin.aiycrates.init;

import garvolin.aiycrates.item.KeyBronzeItem;
import garvolin.aiycrates.item.KeyCommonItem;
import garvolin.aiycrates.item.KeyDiamondItem;
import garvolin.aiycrates.item.KeyEmeraldItem;
import garvolin.aiycrates.item.KeyEpicItem;
import garvolin.aiycrates.item.KeyGoldItem;
import garvolin.aiycrates.item.KeyInvisibleItem;
import garvolin.aiycrates.item.KeyLegendaryItem;
import garvolin.aiycrates.item.KeyRareItem;
import garvolin.aiycrates.item.KeyRubyItem;
import garvolin.aiycrates.item.KeySapphireItem;
import garvolin.aiycrates.item.KeySliverItem;
import garvolin.aiycrates.item.KeySpecialItem;
import garvolin.aiycrates.item.KeyUncommonItem;
import garvolin.aiycrates.item.KeyVoteItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AiycratesModItems {
	/**
	 * Like the other registries it precedes its users, since each field initializer below
	 * registers through it.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("aiycrates");
	public static final DeferredItem<Item> CRATE = block(AiycratesModBlocks.CRATE);
	public static final DeferredItem<Item> CRATE_COMMON = block(AiycratesModBlocks.CRATE_COMMON);
	public static final DeferredItem<Item> CRATE_UNCOMMON = block(AiycratesModBlocks.CRATE_UNCOMMON);
	public static final DeferredItem<Item> CRAFT_RARE = block(AiycratesModBlocks.CRAFT_RARE);
	public static final DeferredItem<Item> CRATE_EPIC = block(AiycratesModBlocks.CRATE_EPIC);
	public static final DeferredItem<Item> CRATE_LEGENDARY = block(AiycratesModBlocks.CRATE_LEGENDARY);
	public static final DeferredItem<Item> CRATE_VOTE = block(AiycratesModBlocks.CRATE_VOTE);
	public static final DeferredItem<Item> KEY_COMMON = REGISTRY.register("key_common", KeyCommonItem::new);
	public static final DeferredItem<Item> KEY_UNCOMMON = REGISTRY.register("key_uncommon", KeyUncommonItem::new);
	public static final DeferredItem<Item> KEY_RARE = REGISTRY.register("key_rare", KeyRareItem::new);
	public static final DeferredItem<Item> KEY_EPIC = REGISTRY.register("key_epic", KeyEpicItem::new);
	public static final DeferredItem<Item> KEY_LEGENDARY = REGISTRY.register("key_legendary", KeyLegendaryItem::new);
	public static final DeferredItem<Item> KEY_SPECIAL = REGISTRY.register("key_special", KeySpecialItem::new);
	public static final DeferredItem<Item> KEY_VOTE = REGISTRY.register("key_vote", KeyVoteItem::new);
	public static final DeferredItem<Item> KEY_INVISIBLE = REGISTRY.register("key_invisible", KeyInvisibleItem::new);
	public static final DeferredItem<Item> KEY_BRONZE = REGISTRY.register("key_bronze", KeyBronzeItem::new);
	public static final DeferredItem<Item> KEY_SLIVER = REGISTRY.register("key_sliver", KeySliverItem::new);
	public static final DeferredItem<Item> KEY_GOLD = REGISTRY.register("key_gold", KeyGoldItem::new);
	public static final DeferredItem<Item> KEY_RUBY = REGISTRY.register("key_ruby", KeyRubyItem::new);
	public static final DeferredItem<Item> KEY_DIAMOND = REGISTRY.register("key_diamond", KeyDiamondItem::new);
	public static final DeferredItem<Item> KEY_EMERALD = REGISTRY.register("key_emerald", KeyEmeraldItem::new);
	/**
	 * Declared after most keys but still built by the same helper, so its id, crate_old, comes
	 * from its block.
	 */
	public static final DeferredItem<Item> CRATE_OLD = block(AiycratesModBlocks.CRATE_OLD);
	public static final DeferredItem<Item> KEY_SAPPHIRE = REGISTRY.register("key_sapphire", KeySapphireItem::new);

	/**
	 * getId works on an unresolved holder, so the path can be read while the block is still
	 * unregistered; block.get() waits inside the supplier until item registration, which runs
	 * after blocks. Example: CRATE_VOTE has path "crate_vote", so its item becomes
	 * aiycrates:crate_vote.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
