/*
 * Handles a right-click on a crate block. Players in creative mode get the crate setup menu opened
 * at the block. Other players pay an opening cost and get a weighted random reward. Both the cost
 * and the rewards are read from the slots of whichever menu the player has open, which the code
 * treats as a Supplier returning a Map from slot index to Slot. Slots 0 to 9 hold rewards and slot
 * 10 holds the cost. The cost check, the cost removal, the roll, the give and the action bar
 * message all run before the final closeContainer, so each of them reads the menu while it is
 * still open.
 */
package garvolin.aiycrates.procedures;

import garvolin.aiycrates.world.inventory.CrateCreaMenu;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class CrateOnBlockRightClickedProcedure {
	/**
	 * Takes the clicked block's coordinates and the clicking entity, and does nothing for a null
	 * entity. A non-player never reaches the creative branch, and every removal, give and message
	 * below is guarded by instanceof Player, so for a non-player none of them happen.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the first roll in [0, 10) and is then overwritten by the second roll. The outer
		// if-else chain has already picked its branch from the first value, so reusing the
		// variable cannot move the result to another tier.
		double Chance = 0;
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				// On the server the mode comes from the player's game mode manager. On the client
				// it comes from the connection's player list entry, which can be absent, so that
				// entry is null-checked before its mode is read.
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
				else if (_ent.level().isClientSide() && _ent instanceof Player _player)
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
				// Any other entity, including a non-player on the client, counts as not creative.
				return false;
			}
		}.checkGamemode(entity)) {
			// Creative players open the crate setup menu
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The menu is opened only on the server; on the client this branch ends after closing
			// the container.
			if (entity instanceof ServerPlayer _ent) {
				// BlockPos.containing floors the double coordinates to the block that contains
				// them.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				// The openMenu overload that takes a BlockPos also sends that position to the
				// client, so the client can build its menu for the same block that createMenu uses
				// on the server.
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("CrateCrea");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						// Returning false stops the opening of this menu from triggering a
						// client-side close of the current one; the container was already closed
						// explicitly above.
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The server menu gets a fresh buffer holding only the block position,
						// matching the data the client receives, so both sides build CrateCreaMenu
						// from the same position.
						return new CrateCreaMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		// Slot 10 holds the opening cost; the held item must match it in item, name and count
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(10)).getItem()
						: ItemStack.EMPTY).getItem()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDisplayName().getString()
						.equals((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(10)).getItem()
								: ItemStack.EMPTY).getDisplayName().getString())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount() >= new Object() {
					// Returns the count of the stack in the given slot of the open menu. It
					// returns 0 when the entity is not a player, when the menu is not a Supplier
					// of a Map, or when the stack is null. A result of 0 makes the held-count test
					// pass for any stack.
					public int getAmount(int _slotId) {
						if (entity instanceof Player _player) {
							if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
								if (_is != null)
									return _is.getCount();
							}
						}
						return 0;
					}
				}.getAmount(10)) {
			// Only players pay the cost, but the reward roll below runs whenever the cost check
			// has passed.
			if (entity instanceof Player _player) {
				// This is the slot's own stack, not a copy, and only its item is read, inside the
				// removal predicate.
				ItemStack _stktoremove = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(10)).getItem()
						: ItemStack.EMPTY);
				// Removes up to slot 10's count of items whose item matches, from the inventory
				// and the 2x2 crafting grid. The predicate compares items only, not names. A count
				// of 0 makes the call only count, so nothing is removed. Example: slot 10 holds 3
				// diamonds and the player has 5, so 3 are removed and 2 remain.
				_player.getInventory().clearOrCountMatchingItems(
						p -> _stktoremove.getItem() == p.getItem(),
						new Object() {
							public int getAmount(int _slotId) {
								if (entity instanceof Player _player) {
									if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
										if (_is != null)
											return _is.getCount();
									}
								}
								return 0;
							}
						}.getAmount(10),
						_player.inventoryMenu.getCraftSlots());
			}
			// Roll a reward tier, then a reward slot (0-9) within that tier
			Chance = (Math.random() * 10);
			// First roll: values up to 5.9 pick the first tier (about 59%), up to 8.9 the second
			// (about 30%), up to 9.9 the third (about 10%), and the rest the last (about 1%).
			if (Chance <= 5.9) {
				// The second roll, in [0, 4), spreads the first tier over slots 0 to 3, about a
				// quarter each: up to 1 gives slot 0, up to 2 slot 1, up to 3 slot 2, and anything
				// above gives slot 3.
				Chance = (Math.random() * 4);
				if (Chance <= 1) {
					if (entity instanceof Player _player) {
						// The reward is a copy of the slot's stack, so giving it away leaves the
						// configured slot unchanged.
						ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).getItem()
								: ItemStack.EMPTY).copy();
						// The count is set from the same slot, so the player gets exactly the
						// configured amount. A lookup that fails the Supplier and Map test yields
						// an empty stack with count 0.
						_setstack.setCount(new Object() {
							public int getAmount(int _slotId) {
								if (entity instanceof Player _player) {
									if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
										if (_is != null)
											return _is.getCount();
									}
								}
								return 0;
							}
						}.getAmount(0));
						// Adds the stack to the player's inventory and drops whatever does not
						// fit.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Sent only from the server; passing true shows the text on the action bar
					// instead of in chat. The name is read again from slot 0, so the message names
					// the configured item.
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(
								(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(0)).getItem()
										: ItemStack.EMPTY).getDisplayName().getString()),
								true);
					}
				} else {
					// A second roll between 1 and 2 gives slot 1.
					if (Chance <= 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount(new Object() {
								public int getAmount(int _slotId) {
									if (entity instanceof Player _player) {
										if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
											if (_is != null)
												return _is.getCount();
										}
									}
									return 0;
								}
							}.getAmount(1));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player && !_player.level().isClientSide()) {
							_player.displayClientMessage(Component.literal(
									(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(1)).getItem()
											: ItemStack.EMPTY).getDisplayName().getString()),
									true);
						}
					} else {
						// A second roll between 2 and 3 gives slot 2.
						if (Chance <= 3) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(2)).getItem()
										: ItemStack.EMPTY).copy();
								_setstack.setCount(new Object() {
									public int getAmount(int _slotId) {
										if (entity instanceof Player _player) {
											if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
												ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
												if (_is != null)
													return _is.getCount();
											}
										}
										return 0;
									}
								}.getAmount(2));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entity instanceof Player _player && !_player.level().isClientSide()) {
								_player.displayClientMessage(Component.literal(
										(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
												? ((Slot) _slots.get(2)).getItem()
												: ItemStack.EMPTY).getDisplayName().getString()),
										true);
							}
						} else {
							// A second roll above 3 gives slot 3, the last quarter of the first
							// tier.
							if (entity instanceof Player _player) {
								ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(3)).getItem()
										: ItemStack.EMPTY).copy();
								_setstack.setCount(new Object() {
									public int getAmount(int _slotId) {
										if (entity instanceof Player _player) {
											if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
												ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
												if (_is != null)
													return _is.getCount();
											}
										}
										return 0;
									}
								}.getAmount(3));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entity instanceof Player _player && !_player.level().isClientSide()) {
								_player.displayClientMessage(Component.literal(
										(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
												? ((Slot) _slots.get(3)).getItem()
												: ItemStack.EMPTY).getDisplayName().getString()),
										true);
							}
						}
					}
				}
			} else if (Chance <= 8.9) {
				// Second tier: a roll in [0, 3) gives slot 4 up to 1, slot 5 up to 2 and slot 6
				// above that, about a third each. Example: a first roll of 7.3 lands here, and a
				// second roll of 2.4 then gives slot 6.
				Chance = (Math.random() * 3);
				if (Chance <= 1) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(4)).getItem()
								: ItemStack.EMPTY).copy();
						_setstack.setCount(new Object() {
							public int getAmount(int _slotId) {
								if (entity instanceof Player _player) {
									if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
										if (_is != null)
											return _is.getCount();
									}
								}
								return 0;
							}
						}.getAmount(4));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(
								(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(4)).getItem()
										: ItemStack.EMPTY).getDisplayName().getString()),
								true);
					}
				} else {
					// A roll between 1 and 2 in the second tier gives slot 5.
					if (Chance <= 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
									? ((Slot) _slots.get(5)).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount(new Object() {
								public int getAmount(int _slotId) {
									if (entity instanceof Player _player) {
										if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
											if (_is != null)
												return _is.getCount();
										}
									}
									return 0;
								}
							}.getAmount(5));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player && !_player.level().isClientSide()) {
							_player.displayClientMessage(Component.literal(
									(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(5)).getItem()
											: ItemStack.EMPTY).getDisplayName().getString()),
									true);
						}
					} else {
						// A roll above 2 in the second tier gives slot 6.
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
									? ((Slot) _slots.get(6)).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount(new Object() {
								public int getAmount(int _slotId) {
									if (entity instanceof Player _player) {
										if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
											if (_is != null)
												return _is.getCount();
										}
									}
									return 0;
								}
							}.getAmount(6));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player && !_player.level().isClientSide()) {
							_player.displayClientMessage(Component.literal(
									(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(6)).getItem()
											: ItemStack.EMPTY).getDisplayName().getString()),
									true);
						}
					}
				}
			} else if (Chance <= 9.9) {
				// Third tier: a roll in [0, 2) gives slot 7 up to 1 and slot 8 above 1, about half
				// each.
				Chance = (Math.random() * 2);
				if (Chance <= 1) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(7)).getItem()
								: ItemStack.EMPTY).copy();
						_setstack.setCount(new Object() {
							public int getAmount(int _slotId) {
								if (entity instanceof Player _player) {
									if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
										if (_is != null)
											return _is.getCount();
									}
								}
								return 0;
							}
						}.getAmount(7));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(
								(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(7)).getItem()
										: ItemStack.EMPTY).getDisplayName().getString()),
								true);
					}
				} else {
					// A roll above 1 in the third tier gives slot 8.
					if (entity instanceof Player _player) {
						ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(8)).getItem()
								: ItemStack.EMPTY).copy();
						_setstack.setCount(new Object() {
							public int getAmount(int _slotId) {
								if (entity instanceof Player _player) {
									if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
										if (_is != null)
											return _is.getCount();
									}
								}
								return 0;
							}
						}.getAmount(8));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(
								(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(8)).getItem()
										: ItemStack.EMPTY).getDisplayName().getString()),
								true);
					}
				}
			} else {
				// Reached only when the first roll is above 9.9, so this test always holds here;
				// slot 9 is the rarest reward, at about 1%.
				if (Chance > 9.9) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(9)).getItem()
								: ItemStack.EMPTY).copy();
						_setstack.setCount(new Object() {
							public int getAmount(int _slotId) {
								if (entity instanceof Player _player) {
									if (_player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack _is = ((Slot) _slots.get(_slotId)).getItem();
										if (_is != null)
											return _is.getCount();
									}
								}
								return 0;
							}
						}.getAmount(9));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(
								(entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(9)).getItem()
										: ItemStack.EMPTY).getDisplayName().getString()),
								true);
					}
				}
			}
			// Runs last, after the cost and the reward have been read from the open menu, and only
			// when the cost check passed; a failed check leaves the menu open.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
