/*
 * Enchants the item in slot 4 of the player's open menu with Unbreaking III. Slots 0 to 3 must
 * each hold lapis lazuli, the item must be one of ten tool, weapon or armor types and carry no
 * Unbreaking, and the player must have at least 30 levels. Each slot is looked up through the
 * menu, treated as a Supplier of a Map from index to Slot. Any failed lookup yields an empty
 * stack, which never matches lapis or an accepted item type. When everything matches, the method
 * removes four lapis and 30 levels, enchants the stack in place, and plays an orb-pickup sound.
 */
package net.ixdevo.witchworks.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields; each call works directly on the slots of the menu the player currently has open.
 */
public class Unbreaking3ButtonProcedure {
	/**
	 * The coordinates only place the sound, and world only chooses between a broadcast and a local
	 * sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves no player, menu or levels to check, so the call returns at once.
		if (entity == null)
			return;
		// Slots 0-3 must hold lapis, slot 4 holds the item to enchant
		if ((entity instanceof Player _plr
				? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(0)).getItem()
						: ItemStack.EMPTY
				: ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& (entity instanceof Player _plr
						? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(1)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& (entity instanceof Player _plr
						? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(2)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& (entity instanceof Player _plr
						? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(3)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& ((entity instanceof Player _plr
						? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(4)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() instanceof CrossbowItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof BowItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof AxeItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof ArmorItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof ShieldItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof ShovelItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof HoeItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof PickaxeItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof SwordItem
						|| (entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() instanceof TridentItem)
				&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.UNBREAKING,
						(entity instanceof Player _plr
								? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
										? ((Slot) _slotMap.get(4)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY)) == 0
				&& (entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 30) {
			// Each of slots 0 to 3 gives up one lapis, so an enchant costs four in total; a slot
			// holding 1 is left empty. The menu broadcasts after every removal so listeners see
			// each new slot content.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(0)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(1)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(2)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(3)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			// The condition required 30 or more levels, so a player at level 45 is left at 15.
			// Slot 4 is read again and enchanted in place at level 3. Because any existing
			// Unbreaking fails the check, an item with Unbreaking II cannot be raised to III here.
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(-30);
			((entity instanceof Player _plr
					? _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get(4)).getItem()
							: ItemStack.EMPTY
					: ItemStack.EMPTY)).enchant(Enchantments.UNBREAKING, 3);
			// Only a full Level can play the sound; other LevelAccessor values still get the
			// enchant but no sound.
			if (world instanceof Level _level) {
				// This split lets the server send the sound out, while a client-side call only
				// plays it for itself.
				if (!_level.isClientSide()) {
					// Plays the orb-pickup sound at the block containing x, y, z with volume 1 and
					// pitch 1; the null player argument leaves no nearby player out.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL,
							1, 1);
				} else {
					// On the client the sound is heard only locally, at the exact position,
					// without a distance delay.
					_level.playLocalSound(x, y, z,
							BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
		}
	}
}
