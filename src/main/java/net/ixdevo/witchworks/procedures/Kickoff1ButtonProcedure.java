/*
 * Applies the KICKOFF enchantment to boots placed in the player's open menu, paid for with lapis
 * and levels. It requires lapis lazuli in slots 0 to 3, one of six vanilla boot items without
 * Kickoff in slot 4, and at least ten levels. It then consumes one lapis per slot and ten levels,
 * enchants the boots at level 1, and plays the orb pickup sound. Slots are reached by treating the
 * container menu as a Supplier of a Map from index to Slot.
 */
package net.ixdevo.witchworks.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.ixdevo.witchworks.init.WitchworksModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Kickoff1ButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each slot read falls back to ItemStack.EMPTY when the entity is not a Player or its menu
		// is not a Supplier yielding a Map, which makes the whole check fail. Requiring a Kickoff
		// level of 0 stops these boots from being enchanted a second time here. Requiring level 10
		// or higher ensures the later ten-level cost cannot go below zero.
		if ((((entity instanceof Player _plr
				&& _plr.containerMenu instanceof Supplier _current
				&& _current.get() instanceof Map _slots)
						? ((Slot) _slots.get(0)).getItem()
						: ItemStack.EMPTY)).getItem() == Items.LAPIS_LAZULI
				&& ((((entity instanceof Player _plr
						&& _plr.containerMenu instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(1)).getItem()
								: ItemStack.EMPTY)).getItem() == Items.LAPIS_LAZULI)
				&& (((entity instanceof Player _plr
						&& _plr.containerMenu instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(2)).getItem()
								: ItemStack.EMPTY)).getItem() == Items.LAPIS_LAZULI
				&& (((entity instanceof Player _plr
						&& _plr.containerMenu instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(3)).getItem()
								: ItemStack.EMPTY)).getItem() == Items.LAPIS_LAZULI
				&& ((((entity instanceof Player _plr
						&& _plr.containerMenu instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(4)).getItem()
								: ItemStack.EMPTY)).getItem() == Items.DIAMOND_BOOTS
						|| (((entity instanceof Player _plr
								&& _plr.containerMenu instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(4)).getItem()
										: ItemStack.EMPTY)).getItem() == Items.NETHERITE_BOOTS
						|| (((entity instanceof Player _plr
								&& _plr.containerMenu instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(4)).getItem()
										: ItemStack.EMPTY)).getItem() == Items.IRON_BOOTS
						|| (((entity instanceof Player _plr
								&& _plr.containerMenu instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(4)).getItem()
										: ItemStack.EMPTY)).getItem() == Items.GOLDEN_BOOTS
						|| (((entity instanceof Player _plr
								&& _plr.containerMenu instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(4)).getItem()
										: ItemStack.EMPTY)).getItem() == Items.LEATHER_BOOTS
						|| (((entity instanceof Player _plr
								&& _plr.containerMenu instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(4)).getItem()
										: ItemStack.EMPTY)).getItem() == Items.CHAINMAIL_BOOTS)
				&& (EnchantmentHelper.getItemEnchantmentLevel(
						WitchworksModEnchantments.KICKOFF.get(),
						((entity instanceof Player _plr
								&& _plr.containerMenu instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(4)).getItem()
										: ItemStack.EMPTY)) == 0)
				&& (entity instanceof Player _plrCldXp7 ? _plrCldXp7.experienceLevel : 0) >= 10) {
			// Each of the four lapis slots loses exactly one item, and the menu is broadcast after
			// each removal so the client sees the new counts; any extra lapis stays in the slot.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			// Levels are taken whole, so a player at level 12 ends at level 2.
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(-10);
			((entity instanceof Player _plr
					&& _plr.containerMenu instanceof Supplier _current
					&& _current.get() instanceof Map _slots)
							? ((Slot) _slots.get(4)).getItem()
							: ItemStack.EMPTY)
									.enchant(
											WitchworksModEnchantments.KICKOFF.get(),
											1);
			// On the server the sound is played to nearby players with none excluded; on a client
			// it plays only locally; a world that is not a Level gets no sound.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
							.get(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
							.get(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		}
	}
}
