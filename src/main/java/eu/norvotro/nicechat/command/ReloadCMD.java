/*
 * Handles the nicechat-reload command: a sender with the nicechat.reload permission gets
 * config.yml reloaded and the message strings read again through Config.load.
 */
package eu.norvotro.nicechat.command;

import eu.norvotro.nicechat.Main;
import eu.norvotro.nicechat.config.Config;
import eu.norvotro.nicechat.yaml.Yamler;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCMD implements CommandExecutor {

	public ReloadCMD() {
		Main.getInstance().getCommand("nicechat-reload").setExecutor(this);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("nicechat.reload")) {
			Yamler yamler = new Yamler(new File(Main.getInstance().getDataFolder(), "config.yml"));
			yamler.reload();
			Config.load();
			sender.sendMessage("Plugin reloaded!");
		} else {
			sender.sendMessage("No permission!");
		}
		// Returning true in both branches tells Bukkit the command was handled, so it never prints
		// a usage message.
		return true;
	}
}
