// Stand-in for the plugin-metrics class and its report server, which can't be had here: it keeps
// the opt-out setting in plugins/PluginMetrics/config.yml and sends nothing over the network.
package com.pl.MYCRAFTisbest.CraftMe;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	private final JavaPlugin plugin;
	private final FileConfiguration configuration;

	/** Reads or creates plugins/PluginMetrics/config.yml; throws when it can't be written. */
	public Metrics(JavaPlugin plugin) throws IOException {
		this.plugin = plugin;
		configuration = new FileConfiguration(new File(plugin.getDataFolder().getParentFile(), "PluginMetrics" + File.separator + "config.yml"));
		configuration.addDefault("opt-out", false);
		configuration.options().copyDefaults(true);
		configuration.save();
	}

	/** False when opted out, else true after one log line. */
	public boolean start() {
		if (configuration.getBoolean("opt-out", false)) {
			return false;
		}
		System.out.println("[PluginMetrics] reporting " + plugin.getName() + " (stand-in: nothing is sent)");
		return true;
	}
}
