/*
 * Registers one block entity type per crate block under the "aiycrates" namespace and exposes each
 * crate's item handler as the block item-handler capability. The register helper wraps every type
 * in a deferred supplier, so the block a type is bound to is looked up only when block entity
 * types are registered, after blocks exist. registerCapabilities runs later on the mod bus and
 * resolves the same holders. REGISTRY must therefore have been added to the mod event bus
 * beforehand, or those get calls fail.
 */
package garvolin.aiycrates.init;

import garvolin.aiycrates.block.entity.CraftRareBlockEntity;
import garvolin.aiycrates.block.entity.CrateBlockEntity;
import garvolin.aiycrates.block.entity.CrateCommonBlockEntity;
import garvolin.aiycrates.block.entity.CrateEpicBlockEntity;
import garvolin.aiycrates.block.entity.CrateLegendaryBlockEntity;
import garvolin.aiycrates.block.entity.CrateOldBlockEntity;
import garvolin.aiycrates.block.entity.CrateUncommonBlockEntity;
import garvolin.aiycrates.block.entity.CrateVoteBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class AiycratesModBlockEntities {
	/**
	 * Declared before the holders below because their static initializers call register, which
	 * uses this field; moving it later would leave it null during class initialization.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "aiycrates");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> CRATE = register("crate", AiycratesModBlocks.CRATE, CrateBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> CRATE_COMMON = register("crate_common", AiycratesModBlocks.CRATE_COMMON, CrateCommonBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> CRATE_UNCOMMON = register("crate_uncommon", AiycratesModBlocks.CRATE_UNCOMMON, CrateUncommonBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> CRAFT_RARE = register("craft_rare", AiycratesModBlocks.CRAFT_RARE, CraftRareBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> CRATE_EPIC = register("crate_epic", AiycratesModBlocks.CRATE_EPIC, CrateEpicBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> CRATE_LEGENDARY = register("crate_legendary", AiycratesModBlocks.CRATE_LEGENDARY, CrateLegendaryBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> CRATE_VOTE = register("crate_vote", AiycratesModBlocks.CRATE_VOTE, CrateVoteBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> CRATE_OLD = register("crate_old", AiycratesModBlocks.CRATE_OLD, CrateOldBlockEntity::new);

	/**
	 * Builds a type valid only for the given block; the constructor reference decides which
	 * BlockEntity class every instance of the type is, and the casts in registerCapabilities
	 * depend on that. build(null) passes no data-fixer type.
	 */
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(
				registryname,
				() -> BlockEntityType.Builder.of(supplier, block.get()).build(null)
		);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each provider ignores the side argument, so every face, and a null side, yields the same
		// handler; the cast holds because CRATE's type only constructs CrateBlockEntity.
		event.registerBlockEntity(
				Capabilities.ItemHandler.BLOCK,
				CRATE.get(),
				(blockEntity, side) -> ((CrateBlockEntity) blockEntity).getItemHandler()
		);
		event.registerBlockEntity(
				Capabilities.ItemHandler.BLOCK,
				CRATE_COMMON.get(),
				(blockEntity, side) -> ((CrateCommonBlockEntity) blockEntity).getItemHandler()
		);
		event.registerBlockEntity(
				Capabilities.ItemHandler.BLOCK,
				CRATE_UNCOMMON.get(),
				(blockEntity, side) -> ((CrateUncommonBlockEntity) blockEntity).getItemHandler()
		);
		event.registerBlockEntity(
				Capabilities.ItemHandler.BLOCK,
				CRAFT_RARE.get(),
				(blockEntity, side) -> ((CraftRareBlockEntity) blockEntity).getItemHandler()
		);
		event.registerBlockEntity(
				Capabilities.ItemHandler.BLOCK,
				CRATE_EPIC.get(),
				(blockEntity, side) -> ((CrateEpicBlockEntity) blockEntity).getItemHandler()
		);
		event.registerBlockEntity(
				Capabilities.ItemHandler.BLOCK,
				CRATE_LEGENDARY.get(),
				(blockEntity, side) -> ((CrateLegendaryBlockEntity) blockEntity).getItemHandler()
		);
		event.registerBlockEntity(
				Capabilities.ItemHandler.BLOCK,
				CRATE_VOTE.get(),
				(blockEntity, side) -> ((CrateVoteBlockEntity) blockEntity).getItemHandler()
		);
		// A new crate type needs both a holder above and a matching entry in this method,
		// otherwise it gets no item-handler provider here.
		event.registerBlockEntity(
				Capabilities.ItemHandler.BLOCK,
				CRATE_OLD.get(),
				(blockEntity, side) -> ((CrateOldBlockEntity) blockEntity).getItemHandler()
		);
	}
}
