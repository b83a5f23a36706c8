/*
 * Trades between a Quintessential Star held in the off hand and the holder's experience, steering
 * toward the level stored as TargetLevel in the star's tag. With TargetLevel 0 the star only
 * repairs itself, one experience point per point of damage mended, while the player has any
 * experience. For targets 1, 5, 10, 20 and 30, a player above the target, or at it with points
 * toward the next level, pays a point to mend one damage. A holder below the target instead
 * damages the star and receives the added damage as experience. Any other TargetLevel value does
 * nothing.
 */
package net.ixdevo.witchworks.procedures;

import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class StarTickProcedure {
	/**
	 * Each call moves at most one point of durability and one point of experience, so the rate of
	 * exchange depends on how often this is called.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
				.getItem() == WitchworksModItems.QUINTESSENTIAL_STAR.get()) {
			// getOrCreateTag adds an empty tag to a star that has none, and getDouble then reads 0
			// for the missing key, so such a star takes this repair-only branch.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 0) {
				// Math.round(experienceProgress * getXpNeededForNextLevel()) turns the progress
				// fraction into points earned toward the next level, for example 0.5 of a 20-point
				// level gives 10; any level above 0 or any such points allow a payment.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()
						&& ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 0
								|| (entity instanceof Player _plr ? Math.round(_plr.experienceProgress * _plr.getXpNeededForNextLevel()) : 0) > 0)) {
					if (entity instanceof Player _plr)
						_plr.giveExperiencePoints(-1);
					// hurt with -1 lowers the damage by one, and the Unbreaking roll applies only
					// to positive amounts, so a mend always lands; hurt returns true only when
					// damage has reached the item's maximum, and then one star is removed and
					// damage reset to 0.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
						(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 1) {
				// At exactly the target level only the points toward the next level are spent, so
				// the player is drained down to the start of the target level but not below it.
				if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) == 1) {
					if ((entity instanceof Player _plr ? Math.round(_plr.experienceProgress * _plr.getXpNeededForNextLevel()) : 0) > 0
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 1) {
					// Above the target the star mends whenever it is damaged, without checking
					// points; once the level falls to the target, the branch above takes over.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) < 1) {
					// Below the target the star takes one damage per call and pays out a point for
					// it unless an Unbreaking roll spares it, stopping once its damage reaches 4535.
					// A holder that is not a player reads as level 0, so it lands here; the star is
					// damaged and no experience is given.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() < 4535) {
						// The payout is the damage after hurting minus this snapshot, for example
						// 120 before and 121 after gives one point.
						final int _damageBefore = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue();
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
						// Points given here can lift the player up to the target level, after
						// which the branch at the target is chosen instead.
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() - _damageBefore);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 5) {
				// TargetLevel 5 repeats the level-1 scheme with 5 as the threshold: mend at 5 only
				// from points toward level 6, mend freely above 5, and damage the star for
				// experience below 5.
				if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) == 5) {
					if ((entity instanceof Player _plr ? Math.round(_plr.experienceProgress * _plr.getXpNeededForNextLevel()) : 0) > 0
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 5) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) < 5) {
					// Once the star's damage reaches 4535 this call changes nothing, so a holder
					// below the target gains no more experience from it.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() < 4535) {
						final int _damageBefore = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue();
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() - _damageBefore);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 10) {
				// TargetLevel 10 follows the same three cases around level 10.
				if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) == 10) {
					if ((entity instanceof Player _plr ? Math.round(_plr.experienceProgress * _plr.getXpNeededForNextLevel()) : 0) > 0
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 10) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) < 10) {
					// The 4535 cap is checked before hurting, so a star at 4534 can still take one
					// last point and reach 4535.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() < 4535) {
						final int _damageBefore = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue();
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() - _damageBefore);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 20) {
				// TargetLevel 20 uses the same cases; a player at 20 with 7 points toward 21 can
				// mend seven damage before the level-20 floor stops further payments.
				if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) == 20) {
					if ((entity instanceof Player _plr ? Math.round(_plr.experienceProgress * _plr.getXpNeededForNextLevel()) : 0) > 0
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 20) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) < 20) {
					// A holder that is not a player reads as level 0 and lands here too, damaging
					// the star with no one receiving experience.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() < 4535) {
						final int _damageBefore = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue();
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() - _damageBefore);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 30) {
				// TargetLevel 30 is the highest target handled; a value such as 40 matches no
				// branch and leaves both star and player unchanged.
				if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) == 30) {
					if ((entity instanceof Player _plr ? Math.round(_plr.experienceProgress * _plr.getXpNeededForNextLevel()) : 0) > 0
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 30) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints(-1);
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(-1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
					}
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) < 30) {
					// Below 30 each call adds at most one damage and one point, until the star
					// reaches 4535 damage or the player reaches level 30, whichever comes first.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() < 4535) {
						final int _damageBefore = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue();
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).hurt(1, RandomSource.create(), null)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).setDamageValue(0);
						}
						if (entity instanceof Player _plr)
							_plr.giveExperiencePoints((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue() - _damageBefore);
					}
				}
			}
		}
	}
}
