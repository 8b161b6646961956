/*
 * Registers the two crate menu types, crate_crea and crate_survival, under the mod's namespace.
 * IMenuTypeExtension.create wraps the menus' buffer-taking constructors, so extra data written
 * when a menu opens, here the crate position, reaches the client-side menu. The holders resolve
 * only after the menu registry event.
 */
package garvolin.aiycrates.init;

import garvolin.aiycrates.AiycratesMod;
import garvolin.aiycrates.world.inventory.CrateCreaMenu;
import garvolin.aiycrates.world.inventory.CrateSurvivalMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AiycratesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, AiycratesMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<CrateCreaMenu>> CRATE_CREA = REGISTRY.register("crate_crea", () -> IMenuTypeExtension.create(CrateCreaMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CrateSurvivalMenu>> CRATE_SURVIVAL = REGISTRY.register("crate_survival", () -> IMenuTypeExtension.create(CrateSurvivalMenu::new));
}
