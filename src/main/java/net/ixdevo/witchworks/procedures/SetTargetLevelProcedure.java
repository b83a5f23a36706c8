/*
 * Stores the given level under TargetLevel in the tag of the entity's offhand stack; a non-living
 * entity or an empty offhand is left untouched.
 */
package net.ixdevo.witchworks.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SetTargetLevelProcedure {
	public static void execute(Entity entity, double level) {
		ItemStack gem = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
		// The shared empty stack must not take a tag.
		if (!gem.isEmpty())
			gem.getOrCreateTag().putDouble("TargetLevel", level);
	}
}
