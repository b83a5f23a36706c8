// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.tags.TagKey;

/** A value with the tags it carries. */
public interface Holder<T> {
	T value();

	boolean is(TagKey<T> tag);

	static <T> Holder<T> direct(T value, Set<TagKey<T>> tags) {
		return new Holder<>() {
			@Override
			public T value() {
				return value;
			}

			@Override
			public boolean is(TagKey<T> tag) {
				return tags.contains(tag);
			}
		};
	}
}
