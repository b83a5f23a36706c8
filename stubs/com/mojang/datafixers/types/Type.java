// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package com.mojang.datafixers.types;

// Stand-in for DataFixerUpper, not the real code.
public interface Type<A> {
}
