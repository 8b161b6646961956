/*
 * Gives survival players a view-only copy of the crate setup menu: it reuses CrateCreaMenu's
 * construction, including the extra-data buffer, but builds every crate slot so that items can be
 * neither taken out nor put in. The crate's rewards and cost therefore cannot be moved through
 * this menu.
 */
package garvolin.aiycrates.world.inventory;

import garvolin.aiycrates.init.AiycratesModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * What a survival player sees of a crate: the same slots as the setup menu, view only.
 */
public class CrateSurvivalMenu extends CrateCreaMenu {
	public CrateSurvivalMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AiycratesModMenus.CRATE_SURVIVAL.get(), id, inv, extraData);
	}

	@Override
	protected Slot crateSlot(IItemHandler internal, int index, int x, int y) {
		// Keeps the handler, index and position it is given, so only the two checks below differ
		// from a setup slot.
		return new SlotItemHandler(internal, index, x, y) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		};
	}
}
