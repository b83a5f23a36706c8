// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A named map of values, kept as plain Java values. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public int getInt(String key) {
		return values.get(key) instanceof Number number ? number.intValue() : 0;
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	/**
	 * Only values put by putBoolean read true here; Minecraft stores booleans as bytes and reads
	 * any number whose byte value is nonzero as true.
	 */
	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean bool && bool;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String string ? string : "";
	}

	public void put(String key, Tag tag) {
		values.put(key, tag);
	}

	public Tag get(String key) {
		return values.get(key) instanceof Tag tag ? tag : null;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/**
	 * The type is ignored; Minecraft returns an empty list when the stored list's elements are of
	 * another type.
	 */
	public ListTag getList(String key, int type) {
		return values.get(key) instanceof ListTag tag ? tag : new ListTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
