/*
 * Declares the deferred block registry for the "aiycrates" namespace, with one entry per crate
 * block; an id such as "crate_common" becomes aiycrates:crate_common. The block entity and item
 * registries look up these holders, and the item helper reuses each id path, so renaming an id
 * here also renames its block item.
 */
package garvolin.aiycrates.init;

import garvolin.aiycrates.block.CraftRareBlock;
import garvolin.aiycrates.block.CrateBlock;
import garvolin.aiycrates.block.CrateCommonBlock;
import garvolin.aiycrates.block.CrateEpicBlock;
import garvolin.aiycrates.block.CrateLegendaryBlock;
import garvolin.aiycrates.block.CrateOldBlock;
import garvolin.aiycrates.block.CrateUncommonBlock;
import garvolin.aiycrates.block.CrateVoteBlock;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AiycratesModBlocks {
	/**
	 * Must stay first: the fields below register through it during static initialization.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("aiycrates");
	public static final DeferredBlock<Block> CRATE = REGISTRY.register("crate", CrateBlock::new);
	public static final DeferredBlock<Block> CRATE_COMMON = REGISTRY.register("crate_common", CrateCommonBlock::new);
	public static final DeferredBlock<Block> CRATE_UNCOMMON = REGISTRY.register("crate_uncommon", CrateUncommonBlock::new);
	public static final DeferredBlock<Block> CRAFT_RARE = REGISTRY.register("craft_rare", CraftRareBlock::new);
	public static final DeferredBlock<Block> CRATE_EPIC = REGISTRY.register("crate_epic", CrateEpicBlock::new);
	public static final DeferredBlock<Block> CRATE_LEGENDARY = REGISTRY.register("crate_legendary", CrateLegendaryBlock::new);
	public static final DeferredBlock<Block> CRATE_VOTE = REGISTRY.register("crate_vote", CrateVoteBlock::new);
	public static final DeferredBlock<Block> CRATE_OLD = REGISTRY.register("crate_old", CrateOldBlock::new);
}
