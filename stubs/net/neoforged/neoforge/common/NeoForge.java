// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	/** The game bus. The stand-in loader registers the game-bus subscribers on it. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
