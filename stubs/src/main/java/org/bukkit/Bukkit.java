// Stand-in for Bukkit's static gateway: its calls go to the one Server of the stand-in host.
package org.bukkit;

import org.bukkit.inventory.Recipe;

public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static boolean addRecipe(Recipe recipe) {
		return server.addRecipe(recipe);
	}
}
