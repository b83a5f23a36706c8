// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

/** The vanilla items that Witchworks and its tests name. */
public class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	public static final Item COAL = register("coal", new Item(new Item.Properties()));
	public static final Item DIRT = register("dirt", new BlockItem(Blocks.DIRT, new Item.Properties()));
	public static final Item LAPIS_LAZULI = register("lapis_lazuli", new Item(new Item.Properties()));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(new Item.Properties().durability(250)));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(new Item.Properties().durability(250)));
	public static final Item WOODEN_SHOVEL = register("wooden_shovel", new ShovelItem(new Item.Properties().durability(59)));
	public static final Item STONE_SHOVEL = register("stone_shovel", new ShovelItem(new Item.Properties().durability(131)));
	public static final Item GOLDEN_SHOVEL = register("golden_shovel", new ShovelItem(new Item.Properties().durability(32)));
	public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(new Item.Properties().durability(250)));
	public static final Item DIAMOND_SHOVEL = register("diamond_shovel", new ShovelItem(new Item.Properties().durability(1561)));
	public static final Item NETHERITE_SHOVEL = register("netherite_shovel", new ShovelItem(new Item.Properties().durability(2031)));
	public static final Item LEATHER_BOOTS = register("leather_boots", boots(65));
	public static final Item CHAINMAIL_BOOTS = register("chainmail_boots", boots(195));
	public static final Item IRON_BOOTS = register("iron_boots", boots(195));
	public static final Item GOLDEN_BOOTS = register("golden_boots", boots(91));
	public static final Item DIAMOND_BOOTS = register("diamond_boots", boots(429));
	public static final Item NETHERITE_BOOTS = register("netherite_boots", boots(481));

	/**
	 * In this stub every pair of boots shares one armor material with defense 1, enchantment value
	 * 10, no toughness, knockback resistance, equip sound or repair ingredient, and the name
	 * boots; in Minecraft the materials differ, so diamond boots, for example, have defense 3 and
	 * toughness 2.
	 */
	private static Item boots(int durability) {
		return new ArmorItem(new ArmorMaterial() {
			@Override
			public int getDurabilityForType(ArmorItem.Type type) {
				return durability;
			}

			@Override
			public int getDefenseForType(ArmorItem.Type type) {
				return 1;
			}

			@Override
			public int getEnchantmentValue() {
				return 10;
			}

			@Override
			public SoundEvent getEquipSound() {
				return null;
			}

			@Override
			public Ingredient getRepairIngredient() {
				return Ingredient.EMPTY;
			}

			@Override
			public String getName() {
				return "boots";
			}

			@Override
			public float getToughness() {
				return 0;
			}

			@Override
			public float getKnockbackResistance() {
				return 0;
			}
		}, ArmorItem.Type.BOOTS, new Item.Properties());
	}

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, new ResourceLocation(name), item);
	}
}
