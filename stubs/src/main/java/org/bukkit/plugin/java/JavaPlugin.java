// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/**
 * Unlike Bukkit's JavaPlugin, implements no CommandExecutor.
 */
public abstract class JavaPlugin {

	private Server server;
	private File dataFolder;

	public final void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return server.getCommand(name);
	}

	public void onEnable() {
	}
}
