/*
 * Holds a Forge deferred register for enchantments in the aiycrates namespace, with one entry
 * named crate_key.
 */
package garvolin.aiycrates.init;

import garvolin.aiycrates.enchantment.CrateKeyEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AiycratesModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"aiycrates");
	/**
	 * The supplier builds the enchantment only when the register asks for it, and it passes no
	 * slots.
	 */
	public static final RegistryObject<Enchantment> CRATE_KEY = REGISTRY.register("crate_key",
			() -> new CrateKeyEnchantment());
}
