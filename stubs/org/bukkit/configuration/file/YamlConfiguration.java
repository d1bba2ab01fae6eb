// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public YamlConfigurationOptions options() {
		return options;
	}

	// A missing file gives an empty configuration.
	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists())
			return new YamlConfiguration();
		// Read and YAML errors throw here; Bukkit logs them and returns an empty configuration.
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Object values = new Yaml().load(reader);
		if (values instanceof Map)
			config.values = (Map<String, Object>) values;
		return config;
	}
}
