// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Location;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.Constructor;

public class YamlConfiguration implements FileConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();

	// Reads back saved Locations.
	private static Yaml yaml() {
		LoaderOptions options = new LoaderOptions();
		options.setTagInspector(tag -> tag.getClassName().equals(Location.class.getName()));
		return new Yaml(new Constructor(options));
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				cfg.root = yaml().load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		// A Location is written with a SnakeYAML class tag, where Bukkit writes a serialized map
		// with a type key.
		Files.write(file.toPath(), yaml().dump(root).getBytes("UTF-8"));
	}

}
