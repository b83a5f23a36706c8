/*
 * Spends four lapis lazuli and 30 experience levels to put the athame enchantment at level 3 on a
 * sword, reading slots through the player's open container menu. That menu is expected to be a
 * Supplier whose get() returns a Map from slot index to Slot; slots 0 to 3 must each hold lapis
 * and slot 4 a sword whose athame level is 0. If any condition fails nothing changes. The
 * confirming sound is sent from the server to nearby players, or played only locally when run on
 * the client.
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
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Athame3ButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call; a non-player entity fails the item checks because each slot
		// lookup then falls back to ItemStack.EMPTY.
		if (entity == null)
			return;
		// Every slot read repeats the same pattern match, so a menu that is not a Supplier of a
		// Map gives EMPTY and fails the test. The level test is >= 30, so exactly 30 is enough: a
		// player at level 30 ends at level 0 after the deduction.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(1)).getItem() : ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& (entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(2)).getItem() : ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& (entity instanceof Player _plrSlotItem3 && _plrSlotItem3.containerMenu instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(3)).getItem() : ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& (entity instanceof Player _plrSlotItem4 && _plrSlotItem4.containerMenu instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(4)).getItem() : ItemStack.EMPTY).getItem() instanceof SwordItem
				&& EnchantmentHelper.getItemEnchantmentLevel(WitchworksModEnchantments.ATHAME.get(),
						(entity instanceof Player _plrSlotItem5 && _plrSlotItem5.containerMenu instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(4)).getItem() : ItemStack.EMPTY)) == 0
				&& (entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 30) {
			// Takes one lapis from slot 0, and broadcastChanges pushes the new slot contents to
			// the client; slots 1 to 3 repeat this below.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
				((Slot) _slots.get(0)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
				((Slot) _slots.get(1)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
				((Slot) _slots.get(2)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
				((Slot) _slots.get(3)).remove(1);
				_plr.containerMenu.broadcastChanges();
			}
			// Levels are deducted after all four lapis are taken, then the athame enchantment at
			// level 3 is applied to the stack read from slot 4.
			if (entity instanceof Player _entity)
				_entity.giveExperienceLevels(-30);
			(entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(4)).getItem() : ItemStack.EMPTY)
					.enchant(WitchworksModEnchantments.ATHAME.get(), 3);
			if (world instanceof Level _level) {
				// On the server, playSound with a null player excludes no one, so every nearby
				// player hears it; on the client, playLocalSound plays only for this client.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
