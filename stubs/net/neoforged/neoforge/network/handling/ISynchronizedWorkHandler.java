// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

/** The stand-in has one thread, so work runs at once. */
public interface ISynchronizedWorkHandler {
	void execute(Runnable task);

	default CompletableFuture<Void> submitAsync(Runnable task) {
		execute(task);
		return CompletableFuture.completedFuture(null);
	}
}
