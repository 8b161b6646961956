/*
 * Builds the mod when the loader constructs it with the mod bus. Each of the five deferred
 * registers is attached to that bus, so each one fills its registry when the matching registry
 * event is posted later. The channel is named aiycrates:aiycrates. Both of its checks compare
 * against "1", so it accepts only peers on protocol version 1.
 */
package garvolin.aiycrates;

import garvolin.aiycrates.init.AiycratesModBlockEntities;
import garvolin.aiycrates.init.AiycratesModBlocks;
import garvolin.aiycrates.init.AiycratesModItems;
import garvolin.aiycrates.init.AiycratesModMenus;
import garvolin.aiycrates.init.AiycratesModTabs;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("aiycrates")
public class AiycratesMod {
	public static final String MODID = "aiycrates";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The older-version channel that the old screens send their button messages on.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID + ":" + MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public AiycratesMod(IEventBus modEventBus) {
		AiycratesModBlocks.REGISTRY.register(modEventBus);
		AiycratesModBlockEntities.REGISTRY.register(modEventBus);
		AiycratesModItems.REGISTRY.register(modEventBus);
		AiycratesModMenus.REGISTRY.register(modEventBus);
		AiycratesModTabs.REGISTRY.register(modEventBus);
	}
}
