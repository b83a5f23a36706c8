// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package com.mojang.serialization;

// Stand-in for DataFixerUpper's serialization, not the real code.
public interface Codec<A> {
	static <A> Codec<A> unit(A value) {
		return new Codec<>() {
		};
	}
}
