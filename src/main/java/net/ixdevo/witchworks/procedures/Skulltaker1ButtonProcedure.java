/*
 * Handles a button press in a menu whose first five slots form a recipe: slots 0 to 3 must each
 * hold lapis lazuli and slot 4 an axe or sword. If the tool lacks Skull Taker and the player has
 * at least 10 levels, one lapis is taken from each of the four slots and 10 levels are charged.
 * The tool then gets Skull Taker at level 1, and the experience orb pickup sound plays at x, y, z.
 * Slots are reached by treating the open menu as a Supplier whose value is a Map from slot index
 * to Slot.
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Skulltaker1ButtonProcedure {
	/**
	 * An entity that is not a player, or a player whose menu does not supply a slot map, reads
	 * every slot as ItemStack.EMPTY, so the lapis checks fail and the call does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// One lapis per slot is enough, since larger stack counts are not checked; the last two
		// tests both read slot 4, once for an axe and once for a sword.
		if (((entity instanceof Player _plr0 && _plr0.containerMenu instanceof Supplier _splr0 && _splr0.get() instanceof Map _slt0 ? ((Slot) _slt0.get(0)).getItem() : ItemStack.EMPTY)).getItem() == Items.LAPIS_LAZULI
				&& ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(1)).getItem() : ItemStack.EMPTY)).getItem() == Items.LAPIS_LAZULI
				&& ((entity instanceof Player _plr2 && _plr2.containerMenu instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(2)).getItem() : ItemStack.EMPTY)).getItem() == Items.LAPIS_LAZULI
				&& ((entity instanceof Player _plr3 && _plr3.containerMenu instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(3)).getItem() : ItemStack.EMPTY)).getItem() == Items.LAPIS_LAZULI
				&& (((entity instanceof Player _plr4 && _plr4.containerMenu instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(4)).getItem() : ItemStack.EMPTY))
						.getItem() instanceof AxeItem
				|| ((entity instanceof Player _plr5 && _plr5.containerMenu instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(4)).getItem() : ItemStack.EMPTY))
						.getItem() instanceof SwordItem)) {
			// A level of 0 means the tool does not carry Skull Taker yet, so a second press after
			// success changes nothing; the 10-level minimum equals the 10 levels taken below, so
			// the level cannot go negative.
			if (EnchantmentHelper.getItemEnchantmentLevel(WitchworksModEnchantments.SKULL_TAKER.get(),
					(entity instanceof Player _plr6 && _plr6.containerMenu instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(4)).getItem() : ItemStack.EMPTY)) == 0
					&& (entity instanceof Player _plr7 ? _plr7.experienceLevel : 0) >= 10) {
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slots
						&& _slots.get() instanceof Map _slotMap) {
					((Slot) _slotMap.get(0)).remove(1);
					// broadcastChanges sends the reduced stack to the client right after each
					// removal.
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slots
						&& _slots.get() instanceof Map _slotMap) {
					((Slot) _slotMap.get(1)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slots
						&& _slots.get() instanceof Map _slotMap) {
					((Slot) _slotMap.get(2)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slots
						&& _slots.get() instanceof Map _slotMap) {
					((Slot) _slotMap.get(3)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _plr)
					_plr.giveExperienceLevels(-10);
				(entity instanceof Player _plr8 && _plr8.containerMenu instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8 ? ((Slot) _slt8.get(4)).getItem() : ItemStack.EMPTY)
						.enchant(WitchworksModEnchantments.SKULL_TAKER.get(), 1);
				// On the server the sound goes to nearby players with no one excluded; on the
				// client it only plays locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT
										.get(new ResourceLocation("entity.experience_orb.pickup")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
								.get(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
