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

public class Mending1ButtonProcedure {
   /**
    * world and x, y, z are used only to place the closing sound, and all slot access goes through
    * the entity's containerMenu. If the entity is not a player, or its menu is not a Supplier
    * returning a Map, every slot read falls back to ItemStack.EMPTY, whose item is air, so the
    * lapis checks fail and nothing happens. A fishing rod in slot 4 matches none of the listed
    * item classes and is refused, while any sword passes as a SwordItem.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // A null entity returns at once, so no slot is touched and no sound plays.
      if (entity == null) {
         return;
      }

      // Slots 0-3 must hold lapis, slot 4 an enchantable tool/armor without Mending, and the player needs 10 levels
      if ((entity instanceof Player _plrCldItem
                      ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
                      ? ((Slot) _slotCldItem.get(0)).getItem()
                      : ItemStack.EMPTY
                      : ItemStack.EMPTY)
                  .getItem()
              == Items.LAPIS_LAZULI
              && (entity instanceof Player _plrCldItem
                      ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
                      ? ((Slot) _slotCldItem.get(1)).getItem()
                      : ItemStack.EMPTY
                      : ItemStack.EMPTY)
                  .getItem()
              == Items.LAPIS_LAZULI
              && (entity instanceof Player _plrCldItem
                      ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
                      ? ((Slot) _slotCldItem.get(2)).getItem()
                      : ItemStack.EMPTY
                      : ItemStack.EMPTY)
                  .getItem()
              == Items.LAPIS_LAZULI
              && (entity instanceof Player _plrCldItem
                      ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
                      ? ((Slot) _slotCldItem.get(3)).getItem()
                      : ItemStack.EMPTY
                      : ItemStack.EMPTY)
                  .getItem()
              == Items.LAPIS_LAZULI
              && ((entity instanceof Player _plrCldItem
                      ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
                      ? ((Slot) _slotCldItem.get(4)).getItem()
                      : ItemStack.EMPTY
                      : ItemStack.EMPTY)
                  .getItem() instanceof CrossbowItem
          || (entity instanceof Player _plrCldItem
                  ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
                  ? ((Slot) _slotCldItem.get(4)).getItem()
                  : ItemStack.EMPTY
                  : ItemStack.EMPTY)
              .getItem()
          instanceof BowItem
              || (entity instanceof Player _plrCldItem
              ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
              ? ((Slot) _slotCldItem.get(4)).getItem()
              : ItemStack.EMPTY
              : ItemStack.EMPTY)
              .getItem()
          instanceof AxeItem
              || (entity instanceof Player _plrCldItem
              ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
              ? ((Slot) _slotCldItem.get(4)).getItem()
              : ItemStack.EMPTY
              : ItemStack.EMPTY)
              .getItem()
          instanceof ArmorItem
              || (entity instanceof Player _plrCldItem
              ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
              ? ((Slot) _slotCldItem.get(4)).getItem()
              : ItemStack.EMPTY
              : ItemStack.EMPTY)
              .getItem()
          instanceof ShieldItem
              || (entity instanceof Player _plrCldItem
              ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
              ? ((Slot) _slotCldItem.get(4)).getItem()
              : ItemStack.EMPTY
              : ItemStack.EMPTY)
              .getItem()
          instanceof ShovelItem
              || (entity instanceof Player _plrCldItem
              ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
              ? ((Slot) _slotCldItem.get(4)).getItem()
              : ItemStack.EMPTY
              : ItemStack.EMPTY)
              .getItem()
          instanceof HoeItem
              || (entity instanceof Player _plrCldItem
              ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
              ? ((Slot) _slotCldItem.get(4)).getItem()
              : ItemStack.EMPTY
              : ItemStack.EMPTY)
              .getItem()
          instanceof PickaxeItem
              || (entity instanceof Player _plrCldItem
              ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
              ? ((Slot) _slotCldItem.get(4)).getItem()
              : ItemStack.EMPTY
              : ItemStack.EMPTY)
              .getItem()
          instanceof SwordItem
              || (entity instanceof Player _plrCldItem
              ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
              ? ((Slot) _slotCldItem.get(4)).getItem()
              : ItemStack.EMPTY
              : ItemStack.EMPTY)
              .getItem()
          instanceof TridentItem)
              && EnchantmentHelper.getItemEnchantmentLevel(
              Enchantments.MENDING,
              entity instanceof Player _plrCldItem
                      ? _plrCldItem.containerMenu instanceof Supplier _slSupCldItem && _slSupCldItem.get() instanceof Map _slotCldItem
                      ? ((Slot) _slotCldItem.get(4)).getItem()
                      : ItemStack.EMPTY
                      : ItemStack.EMPTY)
                  == 0
              && (entity instanceof Player _plScCldItem ? _plScCldItem.experienceLevel : 0) >= 10) {
         // Uses the same Supplier and Map pattern as the condition, with slot index 0 cast to a
         // Slot. remove(1) takes a single lapis, so a slot holding 5 keeps 4 and a slot holding 1
         // is left empty.
         if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slGetCldItem && _slGetCldItem.get() instanceof Map _slotCldItem) {
            ((Slot) _slotCldItem.get(0)).remove(1);
            // broadcastChanges sends the changed slot contents to the client watching this menu,
            // so the GUI shows the lapis going down at once.
            _player.containerMenu.broadcastChanges();
         }

         // Slots 1 to 3 go through the same removal, so each use spends four lapis in all, one
         // from each slot.
         if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slGetCldItem && _slGetCldItem.get() instanceof Map _slotCldItem) {
            ((Slot) _slotCldItem.get(1)).remove(1);
            _player.containerMenu.broadcastChanges();
         }

         if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slGetCldItem && _slGetCldItem.get() instanceof Map _slotCldItem) {
            ((Slot) _slotCldItem.get(2)).remove(1);
            _player.containerMenu.broadcastChanges();
         }

         if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slGetCldItem && _slGetCldItem.get() instanceof Map _slotCldItem) {
            ((Slot) _slotCldItem.get(3)).remove(1);
            _player.containerMenu.broadcastChanges();
         }

         // Ten levels are taken, so level 23 becomes 13; the condition's check for at least 10
         // keeps the result from going below 0.
         if (entity instanceof Player _player) {
            _player.giveExperienceLevels(-10);
         }

         (entity instanceof Player _plrEnchItem
                 ? _plrEnchItem.containerMenu instanceof Supplier _slSupEnchItem && _slSupEnchItem.get() instanceof Map _slotEnchItem
                 ? ((Slot) _slotEnchItem.get(4)).getItem()
                 : ItemStack.EMPTY
                 : ItemStack.EMPTY)
             .enchant(Enchantments.MENDING, 1);
         if (world instanceof Level _level) {
            // On the server, playSound with a null player sends the sound to every player near the
            // block position, which BlockPos.containing gets by flooring x, y and z.
            if (!_level.isClientSide()) {
               _level.playSound(
                       null,
                       BlockPos.containing(x, y, z),
                       BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.experience_orb.pickup")),
                       SoundSource.NEUTRAL,
                       1.0F,
                       1.0F
               );
            } else {
               // On the client, playLocalSound plays the sound only for this client at the exact
               // coordinates, and the final false turns off the distance delay.
               _level.playLocalSound(
                       x,
                       y,
                       z,
                       BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.experience_orb.pickup")),
                       SoundSource.NEUTRAL,
                       1.0F,
                       1.0F,
                       false
               );
            }
         }
      }
   }
}
