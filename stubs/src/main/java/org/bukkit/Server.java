// Stand-in for the Minecraft server as plugins see it: it keeps the registered recipes and
// listeners and prints broadcasts. Creating one makes it the server that Bukkit's calls reach.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final List<Recipe> recipes = new ArrayList<>();

	public Server(PrintStream out) {
		this.out = out;
		// Each new Server replaces the last; Bukkit refuses a second one.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public List<Recipe> getRecipes() {
		return recipes;
	}

	public void broadcastMessage(String message) {
		out.println(message);
	}
}
