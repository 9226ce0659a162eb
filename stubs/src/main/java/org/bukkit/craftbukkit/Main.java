// Stand-in for the Minecraft server's console: it loads and enables every plugin jar in plugins/,
// then reads commands from standard input until "stop" or the end of input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	/**
	 * These console commands fake player actions. A real server has no join, click or recipes
	 * console command; it gets these events from connected players.
	 */
	private static final String COMMANDS = "commands: recipes | join NAME | click NAME ACTION MATERIAL AMOUNT | stop";

	/** Reads plugin.yml from the loader, creates its main class with data folder pluginsDir/NAME and enables it. */
	public static JavaPlugin load(Server server, ClassLoader loader, File pluginsDir) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, name, new File(pluginsDir, name));
		plugin.onEnable();
		System.out.println("Enabled " + name + " v" + description.get("version"));
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		File pluginsDir = new File("plugins");
		File[] jars = pluginsDir.listFiles((dir, file) -> file.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			try {
				load(server, new URLClassLoader(new URL[] { jar.toURI().toURL() }, Main.class.getClassLoader()), pluginsDir);
			} catch (Exception e) {
				System.out.println("Could not load " + jar);
				e.printStackTrace();
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("recipes")) {
					for (Recipe recipe : server.getRecipes()) {
						System.out.println(recipe);
					}
					System.out.println(server.getRecipes().size() + " recipes");
				} else if (words[0].equals("join") && words.length == 2) {
					server.getPluginManager().callEvent(new PlayerJoinEvent(new Player(words[1], System.out)));
				} else if (words[0].equals("click") && words.length == 5) {
					Player player = new Player(words[1], System.out);
					player.setItemInHand(new ItemStack(Material.valueOf(words[3]), Integer.parseInt(words[4])));
					server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2])));
					System.out.println(player.getName() + " holds " + player.getItemInHand());
				} else {
					System.out.println(COMMANDS);
				}
			} catch (IllegalArgumentException e) {
				System.out.println(COMMANDS);
			}
		}
	}
}
