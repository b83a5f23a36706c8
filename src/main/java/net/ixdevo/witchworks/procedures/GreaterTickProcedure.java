/*
 * Lends and reclaims player experience through a GREATER_GEM held in the offhand, using the gem's
 * damage value as the count of points still lent. The gem's TargetLevel tag picks one of 0, 1, 2,
 * 5 or 10 as the level to aim for. Below that level the gem lends a point; above it the holder
 * pays a point back; at it only the progress inside the level is reclaimed. Each call moves at
 * most one point, so repeated calls step the holder toward the target. Any other TargetLevel value
 * leaves both the gem and the holder untouched.
 */
package net.ixdevo.witchworks.procedures;

import net.ixdevo.witchworks.init.WitchworksModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GreaterTickProcedure {
	// Moves experience one point per tick between the holder and the offhand gem until the holder reaches the
	// gem's TargetLevel; the gem's damage value follows each transferred point.
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The offhand is read through a LivingEntity cast, which yields ItemStack.EMPTY for any
		// other entity, so only living holders of the gem pass this check.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY).getItem() == WitchworksModItems.GREATER_GEM
				.get()) {
			// getOrCreateTag attaches an empty tag if none exists, and getDouble returns 0 for a
			// missing key, so a gem never given a TargetLevel runs this reclaim-everything branch.
			if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 0) {
				// Reclaims only while the gem still carries a loan (isDamaged) and the holder has
				// experience left. Points inside the current level are rebuilt as round(progress ×
				// points needed for the next level); for example 0.5 × 7 = 3.5 rounds to 4.
				if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).isDamaged()
						&& ((entity instanceof Player _plrCldXp7 ? _plrCldXp7.experienceLevel : 0) > 0 || (entity instanceof Player _plrCldXp10 ? Math.round(_plrCldXp10.experienceProgress * _plrCldXp10.getXpNeededForNextLevel()) : 0) > 0)) {
					// Each reclaimed point is paired with one unit of repair just below, which
					// keeps the damage value equal to the points still owed.
					if (entity instanceof Player _player)
						_player.giveExperiencePoints(-1);
					{
						ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
						// Passing a negative amount to hurt lowers the damage by one; the
						// shrink-and-reset path runs only if hurt reports the stack as broken.
						if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
							_stktoDmg.shrink(1);
							_stktoDmg.setDamageValue(0);
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 1) {
				// At exactly the target level only progress points are reclaimed, so the holder
				// stops at level 1 with an empty bar instead of falling below it.
				if ((entity instanceof Player _plrCldXp15 ? _plrCldXp15.experienceLevel : 0) == 1) {
					// Because progress is rounded, a remainder under half a point, such as 0.4,
					// counts as 0 and ends reclaiming at this level.
					if ((entity instanceof Player _plrCldXp18 ? Math.round(_plrCldXp18.experienceProgress * _plrCldXp18.getXpNeededForNextLevel()) : 0) > 0 && (entity instanceof LivingEntity _livEnt20 ? _livEnt20.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
						{
							ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
							if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
								_stktoDmg.shrink(1);
								_stktoDmg.setDamageValue(0);
							}
						}
					}
				} else if ((entity instanceof Player _plrCldXp22 ? _plrCldXp22.experienceLevel : 0) > 1) {
					// Above the target, points are reclaimed whatever the progress; once paying
					// back a point drops the holder to level 1, the equal-level branch takes over.
					if ((entity instanceof LivingEntity _livEnt24 ? _livEnt24.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
						{
							ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
							if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
								_stktoDmg.shrink(1);
								_stktoDmg.setDamageValue(0);
							}
						}
					}
				} else if ((entity instanceof Player _plrCldXp27 ? _plrCldXp27.experienceLevel : 0) < 1
						&& ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.getOffhandItem() : ItemStack.EMPTY).getDamageValue()) < 503) {
					// Below the target, the gem lends one point for each damage it takes (an
					// Unbreaking roll may spare it), until the holder reaches the target or damage
					// reaches 503.
					{
						ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
						// Damage is sampled before and after hurt so that the grant matches the
						// damage actually added: going from 40 to 41 grants 1 point, and a spared
						// roll that leaves 40 grants 0.
						final int _damageBefore = _stktoDmg.getDamageValue();
						if (_stktoDmg.hurt(1, RandomSource.create(), null)) {
							_stktoDmg.shrink(1);
							_stktoDmg.setDamageValue(0);
						}
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(_stktoDmg.getDamageValue() - _damageBefore);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt34 ? _livEnt34.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 2) {
				// Same three-way split as target 1: take back the progress at the target, pay back
				// above it, lend below it.
				if ((entity instanceof Player _plrCldXp36 ? _plrCldXp36.experienceLevel : 0) == 2) {
					if ((entity instanceof Player _plrCldXp39 ? Math.round(_plrCldXp39.experienceProgress * _plrCldXp39.getXpNeededForNextLevel()) : 0) > 0 && (entity instanceof LivingEntity _livEnt41 ? _livEnt41.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
						{
							ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
							if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
								_stktoDmg.shrink(1);
								_stktoDmg.setDamageValue(0);
							}
						}
					}
				} else if ((entity instanceof Player _plrCldXp43 ? _plrCldXp43.experienceLevel : 0) > 2) {
					if ((entity instanceof LivingEntity _livEnt45 ? _livEnt45.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
						{
							ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
							if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
								_stktoDmg.shrink(1);
								_stktoDmg.setDamageValue(0);
							}
						}
					}
				} else if ((entity instanceof Player _plrCldXp48 ? _plrCldXp48.experienceLevel : 0) < 2
						&& ((entity instanceof LivingEntity _livEnt51 ? _livEnt51.getOffhandItem() : ItemStack.EMPTY).getDamageValue()) < 503) {
					{
						ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
						final int _damageBefore = _stktoDmg.getDamageValue();
						if (_stktoDmg.hurt(1, RandomSource.create(), null)) {
							_stktoDmg.shrink(1);
							_stktoDmg.setDamageValue(0);
						}
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(_stktoDmg.getDamageValue() - _damageBefore);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt55 ? _livEnt55.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 5) {
				// Target 5 follows the same three-way split, with level 5 as the pivot.
				if ((entity instanceof Player _plrCldXp57 ? _plrCldXp57.experienceLevel : 0) == 5) {
					if ((entity instanceof Player _plrCldXp60 ? Math.round(_plrCldXp60.experienceProgress * _plrCldXp60.getXpNeededForNextLevel()) : 0) > 0 && (entity instanceof LivingEntity _livEnt62 ? _livEnt62.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
						{
							ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
							if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
								_stktoDmg.shrink(1);
								_stktoDmg.setDamageValue(0);
							}
						}
					}
				} else if ((entity instanceof Player _plrCldXp64 ? _plrCldXp64.experienceLevel : 0) > 5) {
					if ((entity instanceof LivingEntity _livEnt66 ? _livEnt66.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
						{
							ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
							if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
								_stktoDmg.shrink(1);
								_stktoDmg.setDamageValue(0);
							}
						}
					}
				} else if ((entity instanceof Player _plrCldXp69 ? _plrCldXp69.experienceLevel : 0) < 5
						&& ((entity instanceof LivingEntity _livEnt72 ? _livEnt72.getOffhandItem() : ItemStack.EMPTY).getDamageValue()) < 503) {
					{
						ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
						final int _damageBefore = _stktoDmg.getDamageValue();
						if (_stktoDmg.hurt(1, RandomSource.create(), null)) {
							_stktoDmg.shrink(1);
							_stktoDmg.setDamageValue(0);
						}
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(_stktoDmg.getDamageValue() - _damageBefore);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt76 ? _livEnt76.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("TargetLevel") == 10) {
				// Target 10 is the last value recognised; its branches mirror targets 1, 2 and 5
				// with 10 as the pivot.
				if ((entity instanceof Player _plrCldXp78 ? _plrCldXp78.experienceLevel : 0) == 10) {
					if ((entity instanceof Player _plrCldXp81 ? Math.round(_plrCldXp81.experienceProgress * _plrCldXp81.getXpNeededForNextLevel()) : 0) > 0 && (entity instanceof LivingEntity _livEnt83 ? _livEnt83.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
						{
							ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
							if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
								_stktoDmg.shrink(1);
								_stktoDmg.setDamageValue(0);
							}
						}
					}
				} else if ((entity instanceof Player _plrCldXp85 ? _plrCldXp85.experienceLevel : 0) > 10) {
					if ((entity instanceof LivingEntity _livEnt87 ? _livEnt87.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
						{
							ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
							if (_stktoDmg.hurt(-1, RandomSource.create(), null)) {
								_stktoDmg.shrink(1);
								_stktoDmg.setDamageValue(0);
							}
						}
					}
				} else if ((entity instanceof Player _plrCldXp90 ? _plrCldXp90.experienceLevel : 0) < 10
						&& ((entity instanceof LivingEntity _livEnt93 ? _livEnt93.getOffhandItem() : ItemStack.EMPTY).getDamageValue()) < 503) {
					{
						ItemStack _stktoDmg = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY);
						// Every lend branch requires damage below 503 before adding at most one,
						// so lending through these branches never pushes the damage past 503.
						final int _damageBefore = _stktoDmg.getDamageValue();
						if (_stktoDmg.hurt(1, RandomSource.create(), null)) {
							_stktoDmg.shrink(1);
							_stktoDmg.setDamageValue(0);
						}
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(_stktoDmg.getDamageValue() - _damageBefore);
					}
				}
			}
		}
	}
}
