// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
