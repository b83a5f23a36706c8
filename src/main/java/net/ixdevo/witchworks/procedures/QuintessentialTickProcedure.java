/*
 * Runs each tick for a gem stack and, when a gem is in the entity's offhand, trades one experience
 * point per tick between the player and the gem's durability. The offhand stack's TargetLevel tag
 * picks the mode. Mode 0 drains the player's points to repair the gem until it is undamaged. Modes
 * 1, 2 and 4 hold the player at that level: points above it drain into the gem, and below it the
 * gem takes damage to pay points back. Every read and write goes to the offhand stack, fetched
 * again at each step, not to the itemstack argument.
 */
package net.ixdevo.witchworks.procedures;

import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class QuintessentialTickProcedure {
    /**
     * itemstack is compared with the offhand item by type only, not as the same stack, and every
     * later read and write uses the offhand stack.
     */
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null) {
            return;
        }

        // A non-living entity yields ItemStack.EMPTY here, whose item is air and never the gem, so
        // nothing happens.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem() && (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WitchworksModItems.QUINTESSENTIAL_GEM.get()) {
            // getOrCreateTag gives a gem without a tag an empty one, and getDouble on a missing
            // key reads 0, so a fresh gem starts in this repair mode. Values other than 0, 1, 2
            // and 4, such as 3, match no branch, and the gem does nothing.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 0) {
                // Once the gem is undamaged the drain stops, so a fully repaired gem takes no more
                // points.
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
                    // Math.round turns the progress bar into whole points within the current
                    // level: progress 0.5 with 9 points needed gives 4.5, which rounds up to 5.
                    // The drain runs while the player has any level or any such points.
                    if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) > 0 || (entity instanceof Player _plScAdd ? Math.round(_plScAdd.experienceProgress * _plScAdd.getXpNeededForNextLevel()) : 0) > 0) {
                        // The point is taken before the repair; at zero progress the negative
                        // amount pulls the player down into the previous level.
                        if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(-1);
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            // hurt with -1 lowers damage by one, for example from 30 to 29, and
                            // makes no Unbreaking roll, since that applies only to positive
                            // amounts.
                            if (_setStack.hurt(-1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                        }
                    }
                }
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 1) {
                // At exactly the target level, it drains only the progress points past that level.
                // Above the target it drains freely. Below the target it pays points back.
                if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) == 1) {
                    // The check for progress points above 0 is what stops the drain at the level
                    // line: at level 1 with 0 points, another -1 would drop the player to level 0.
                    if ((entity instanceof Player _plScAdd ? Math.round(_plScAdd.experienceProgress * _plScAdd.getXpNeededForNextLevel()) : 0) > 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
                        if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(-1);
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            if (_setStack.hurt(-1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                        }
                    }
                } else if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) > 1) {
                    // Above the target there is no points check, so the drain carries the player
                    // down through levels until the equal-level case takes over.
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
                        if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(-1);
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            if (_setStack.hurt(-1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                        }
                    }
                } else if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) < 1) {
                    // The payout stops once gem damage reaches 55, so an undamaged gem can pay out
                    // at most 55 points this way.
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() < 55) {
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            final int _damageBefore = _setStack.getDamageValue();
                            // A positive amount goes through the usual Unbreaking roll, so the
                            // player gets only the points that the gem really took as damage.
                            if (_setStack.hurt(1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                            // For example, damage going from 20 to 21 pays 1 point, while an
                            // Unbreaking roll that leaves it at 20 pays 0. A player below the
                            // target keeps climbing toward it this way while the gem's damage
                            // stays under 55.
                            if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(_setStack.getDamageValue() - _damageBefore);
                        }
                    }
                }
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 2) {
                // TargetLevel 2 repeats the level-1 cases with 2 as the line. At level 2 only the
                // progress points drain, above 2 the drain is free, and at level 0 or 1 the gem
                // pays points back.
                if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) == 2) {
                    if ((entity instanceof Player _plScAdd ? Math.round(_plScAdd.experienceProgress * _plScAdd.getXpNeededForNextLevel()) : 0) > 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
                        if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(-1);
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            if (_setStack.hurt(-1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                        }
                    }
                } else if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) > 2) {
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
                        if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(-1);
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            if (_setStack.hurt(-1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                        }
                    }
                } else if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) < 2) {
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() < 55) {
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            final int _damageBefore = _setStack.getDamageValue();
                            if (_setStack.hurt(1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                            if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(_setStack.getDamageValue() - _damageBefore);
                        }
                    }
                }
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 4) {
                // TargetLevel 4 works the same way with 4 as the line. A player at level 6 is
                // drained into the gem down to level 4 with no progress, as long as the gem stays
                // damaged. A player at level 3 is paid points until reaching level 4 or until the
                // gem reaches 55 damage.
                if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) == 4) {
                    if ((entity instanceof Player _plScAdd ? Math.round(_plScAdd.experienceProgress * _plScAdd.getXpNeededForNextLevel()) : 0) > 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
                        if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(-1);
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            if (_setStack.hurt(-1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                        }
                    }
                } else if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) > 4) {
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
                        if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(-1);
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            if (_setStack.hurt(-1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                        }
                    }
                } else if ((entity instanceof Player _plScAdd ? _plScAdd.experienceLevel : 0) < 4) {
                    // Below 4, the same 55-damage ceiling limits how much the gem can pay back.
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() < 55) {
                        {
                            ItemStack _setStack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
                            final int _damageBefore = _setStack.getDamageValue();
                            if (_setStack.hurt(1, RandomSource.create(), null)) {
                                _setStack.shrink(1);
                                _setStack.setDamageValue(0);
                            }
                            if (entity instanceof Player _playerxp) _playerxp.giveExperiencePoints(_setStack.getDamageValue() - _damageBefore);
                        }
                    }
                }
            }
        }
    }
}
