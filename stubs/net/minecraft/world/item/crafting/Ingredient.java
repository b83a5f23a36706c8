// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	private final List<ItemStack> stacks;

	private Ingredient(List<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public static Ingredient of(ItemStack... stacks) {
		return new Ingredient(Arrays.asList(stacks));
	}

	/**
	 * In this stub EMPTY matches no stack, while Minecraft's empty ingredient accepts an empty
	 * stack.
	 */
	@Override
	public boolean test(ItemStack stack) {
		return stack != null && stacks.stream().anyMatch(candidate -> candidate.is(stack.getItem()));
	}
}
