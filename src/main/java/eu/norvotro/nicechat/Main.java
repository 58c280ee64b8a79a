/*
 * Enables the plug-in: stores the instance first, so getInstance works from then on, then loads
 * Config, registers the player listener and constructs ReloadCMD.
 */
package eu.norvotro.nicechat;

import eu.norvotro.nicechat.command.ReloadCMD;
import eu.norvotro.nicechat.config.Config;
import eu.norvotro.nicechat.listener.PlayerListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		Config.load();
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		new ReloadCMD();
	}
}
