// Stand-in for the Bukkit API: paths into nested maps, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private final Map<Object, Object> root = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				Map<Object, Object> map = new Yaml().load(reader);
				if (map != null) cfg.root.putAll(map);
			} catch (IOException ex) {
				// Bukkit logs a failed load and returns an empty configuration; this stub throws.
				throw new UncheckedIOException(ex);
			}
		}
		return cfg;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<Object, Object> node = root;
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<Object, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		// A null value is stored, where Bukkit's set removes the key.
		node.put(keys[keys.length - 1], value);
	}

	public boolean isSet(String path) {
		return getString(path) != null;
	}

	public String getString(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) return null;
			node = ((Map<?, ?>) node).get(key);
		}
		return node == null ? null : node.toString();
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, writer);
		}
	}
}
