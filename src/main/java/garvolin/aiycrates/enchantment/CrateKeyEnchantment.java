/*
 * Defines a very rare enchantment in the breakable category: m_6081_ accepts any stack, and it can
 * go on books but is never offered at the enchanting table.
 */
package garvolin.aiycrates.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CrateKeyEnchantment extends Enchantment {
	/**
	 * The varargs slots go straight to the superclass, so a call with no arguments passes an empty
	 * slot array.
	 */
	public CrateKeyEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	/**
	 * Both m_44702_ and m_6586_ return the fixed value 1.
	 */
	@Override
	public int m_44702_() {
		return 1;
	}

	@Override
	public int m_6586_() {
		return 1;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

	@Override
	public boolean isAllowedOnBooks() {
		return true;
	}

	@Override
	public boolean m_6592_() {
		return false;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}

	@Override
	public boolean m_6081_(ItemStack stack) {
		return true;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return false;
	}
}
