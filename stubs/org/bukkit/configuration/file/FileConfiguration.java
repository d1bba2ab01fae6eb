// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Nested maps as SnakeYAML reads and writes them; a path names nested keys with dots.
public abstract class FileConfiguration {

	Map<String, Object> values = new LinkedHashMap<>();
	private FileConfiguration defaults;
	final YamlConfigurationOptions options = new YamlConfigurationOptions();

	private Object find(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map))
				return null;
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	// Keys this configuration lacks come from its defaults.
	public Object get(String path) {
		Object value = find(path);
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public boolean isSet(String path) {
		return find(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return getBoolean(path, false);
	}

	public boolean getBoolean(String path, boolean def) {
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	// null removes the key.
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map))
				section.put(keys[i], new LinkedHashMap<String, Object>());
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if (value == null)
			section.remove(keys[keys.length - 1]);
		else
			section.put(keys[keys.length - 1], value);
	}

	public void addDefault(String path, Object value) {
		if (defaults == null)
			defaults = new YamlConfiguration();
		defaults.set(path, value);
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	/**
	 * With copyDefaults this stub writes the top-level default keys into this configuration
	 * itself, so isSet and get see them afterwards; a section already present here gains none of
	 * its missing nested defaults, which Bukkit would add.
	 */
	public void save(File file) throws IOException {
		if (options.copyDefaults && defaults != null)
			defaults.values.forEach(values::putIfAbsent);
		StringBuilder text = new StringBuilder();
		if (options.header != null)
			for (String line : options.header.split("\n"))
				text.append("# ").append(line).append('\n');
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		text.append(new Yaml(dump).dump(values));
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}
}
