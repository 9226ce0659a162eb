// Stand-in for Bukkit's YAML file configuration: flat keys read from and written to one file, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	/** Reads the file when it exists. */
	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				// Malformed YAML throws from here; Bukkit's loadConfiguration logs it and returns
				// an empty configuration.
				Map<?, ?> read = new Yaml().load(reader);
				if (read != null) {
					read.forEach((key, value) -> values.put(String.valueOf(key), value));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/** Options live on the configuration itself here. */
	public FileConfiguration options() {
		return this;
	}

	/** Once on, the defaults count as values where the file has none, and are saved with them. */
	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	/** The value when it is a boolean, else the fallback. */
	public boolean getBoolean(String path, boolean fallback) {
		Object value = values.get(path);
		if (value == null && copyDefaults) {
			value = defaults.get(path);
		}
		return value instanceof Boolean ? (Boolean) value : fallback;
	}

	public void save() throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>(values);
		if (copyDefaults) {
			defaults.forEach(saved::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(saved, writer);
		}
	}
}
