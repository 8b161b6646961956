/*
 * On the client only, links the two menu types from AiycratesModMenus to the screen constructors
 * that open for them, so a dedicated server does not load these screen classes through this
 * subscriber.
 */
package garvolin.aiycrates.init;

import garvolin.aiycrates.client.gui.CrateCreaScreen;
import garvolin.aiycrates.client.gui.CrateSurvivalScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AiycratesModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(AiycratesModMenus.CRATE_CREA.get(), CrateCreaScreen::new);
		event.register(AiycratesModMenus.CRATE_SURVIVAL.get(), CrateSurvivalScreen::new);
	}
}
