// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** A count of an item with its own tag, damage, enchantments and attachments. */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	/**
	 * Only coal and sticks have a base burn time in this stub; Minecraft's fuel table also covers
	 * fuels such as planks and logs, which start at 0 here before the event.
	 */
	private static final Map<Item, Integer> VANILLA_FUEL = Map.of(Items.COAL, 1600, Items.STICK, 100);
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public static ItemStack of(CompoundTag saved) {
		Item item = BuiltInRegistries.ITEM.get(new ResourceLocation(saved.getString("id")));
		if (item == null)
			return EMPTY;
		ItemStack stack = new ItemStack(item, saved.getInt("Count"));
		stack.damage = saved.getInt("Damage");
		if (saved.contains("tag"))
			stack.tag = saved.getCompound("tag").copy();
		CompoundTag enchantments = saved.getCompound("Enchantments");
		for (String id : enchantments.getAllKeys())
			stack.enchantments.put(BuiltInRegistries.ENCHANTMENT.get(new ResourceLocation(id)), enchantments.getInt(id));
		CompoundTag attachments = saved.getCompound("neoforge:attachments");
		for (String id : attachments.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(new ResourceLocation(id));
			stack.attachments.put(type, type.read(attachments.get(id)));
		}
		return stack;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag save(CompoundTag saved) {
		saved.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(item)));
		// Minecraft 1.20.4 writes Count as a byte and keeps Damage and Enchantments inside tag;
		// this stub writes them beside tag, so its saved layout differs from the game's.
		saved.putInt("Count", count);
		saved.putInt("Damage", damage);
		if (tag != null)
			saved.put("tag", tag.copy());
		CompoundTag enchantmentTag = new CompoundTag();
		enchantments.forEach((enchantment, level) -> enchantmentTag.putInt(String.valueOf(BuiltInRegistries.ENCHANTMENT.getKey(enchantment)), level));
		saved.put("Enchantments", enchantmentTag);
		CompoundTag attachmentTag = new CompoundTag();
		attachments.forEach((type, value) -> attachmentTag.put(String.valueOf(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type)), ((AttachmentType) type).write(value)));
		saved.put("neoforge:attachments", attachmentTag);
		return saved;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, count);
		ItemStack part = copyWithCount(taken);
		shrink(taken);
		return part;
	}

	public boolean isStackable() {
		return getMaxStackSize() > 1 && (!isDamageableItem() || !isDamaged());
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}

	public boolean isDamageableItem() {
		return !isEmpty() && getItem().canBeDepleted();
	}

	public boolean isDamaged() {
		return isDamageableItem() && damage > 0;
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Adds damage (each point may be saved by Unbreaking) and answers whether the stack broke. */
	public boolean hurt(int amount, RandomSource random, ServerPlayer player) {
		if (!isDamageableItem())
			return false;
		if (amount > 0) {
			int unbreaking = EnchantmentHelper.getItemEnchantmentLevel(Enchantments.UNBREAKING, this);
			int saved = 0;
			// Minecraft makes armour take each point outright 60 percent of the time before this
			// roll; this stub rolls the same way for every item.
			for (int i = 0; unbreaking > 0 && i < amount; i++)
				if (random.nextInt(unbreaking + 1) > 0)
					saved++;
			amount -= saved;
			if (amount <= 0)
				return false;
		}
		int newDamage = getDamageValue() + amount;
		setDamageValue(newDamage);
		return newDamage >= getMaxDamage();
	}

	public CompoundTag getOrCreateTag() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> type.create());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}

	/** The burn time in ticks after the fuel event has had its say. */
	public int getBurnTime(RecipeType<?> recipeType) {
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(this, VANILLA_FUEL.getOrDefault(getItem(), 0), recipeType);
		NeoForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.copy();
		copy.enchantments.putAll(enchantments);
		attachments.forEach((type, value) -> copy.attachments.put(type, ((AttachmentType) type).copy(value)));
		return copy;
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = copy();
		if (!copy.isEmpty())
			copy.setCount(count);
		return copy;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return isSameItem(a, b) && Objects.equals(a.tag, b.tag) && a.damage == b.damage && a.enchantments.equals(b.enchantments);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
