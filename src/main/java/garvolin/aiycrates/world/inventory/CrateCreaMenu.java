/*
 * Builds the crate's setup menu from the opening buffer. It reads the crate position, looks up the
 * item handler capability of the block there, and binds eleven crate slots to that handler ahead
 * of the 36 player slots. get() hands the crate slots out by index so code outside the menu can
 * read and fill them.
 */
package garvolin.aiycrates.world.inventory;

import garvolin.aiycrates.init.AiycratesModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The crate's setup menu. Slots 0 to 9 (the rewards) and 10 (the cost) are bound to the crate's
 * own item handler and listed under those indexes by get(); the player's inventory follows.
 */
public class CrateCreaMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Only crate slots go in this map, keyed by handler index; that is also their menu index,
	 * since they are added first.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CrateCreaMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(AiycratesModMenus.CRATE_CREA.get(), id, inv, extraData);
	}

	protected CrateCreaMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		// The capability is queried with a null side, and the block at pos must expose an item
		// handler for these slots to work.
		IItemHandler internal = world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		for (int si = 0; si < 10; ++si)
			this.customSlots.put(si, this.addSlot(crateSlot(internal, si, 8 + (si % 5) * 18, 17 + (si / 5) * 18)));
		this.customSlots.put(10, this.addSlot(crateSlot(internal, 10, 152, 26)));
		// Inventory indexes 9 to 35 are the three main rows, so row 1, column 0 is index 18; the
		// hotbar, indexes 0 to 8, follows at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Called from the constructor, so an override that changes the crate slot kind runs before the
	 * subclass's own fields are set.
	 */
	protected Slot crateSlot(IItemHandler internal, int index, int x, int y) {
		return new SlotItemHandler(internal, index, x, y);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Shift-click moves nothing: returning the empty stack reports that no transfer happened.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
