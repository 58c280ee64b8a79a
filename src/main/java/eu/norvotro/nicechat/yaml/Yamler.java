/*
 * Binds a YamlConfiguration to one file: it is loaded on construction, replaced whole by reload
 * and written back by save; a getCfg result taken before a reload keeps the old contents.
 */
package eu.norvotro.nicechat.yaml;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Yamler {

	private final File file;
	private YamlConfiguration cfg;

	public Yamler(File file) {
		this.file = file;
		reload();
	}

	public YamlConfiguration getCfg() {
		return cfg;
	}

	public void save() throws IOException {
		cfg.save(file);
	}

	public void reload() {
		cfg = YamlConfiguration.loadConfiguration(file);
	}
}
