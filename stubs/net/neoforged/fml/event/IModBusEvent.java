// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.fml.event;

/** Marks the events that the loader posts on a mod's own bus. */
public interface IModBusEvent {
}
