// Stand-in for the Bukkit server: enables the plug-in that plugin.yml names and plays its events.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Server(File pluginsFolder) throws Exception {
		Map<String, Object> descriptor = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, ?>) descriptor.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) descriptor.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) descriptor.get("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	// Plays a line as the README says (the console holds every permission); gives back what is shown.
	public String play(String line) throws ReflectiveOperationException {
		line = line.trim();
		int slash = line.indexOf('/');
		if (slash >= 0) {
			List<String> sent = new ArrayList<>();
			// A name before the slash sends as a Player, which this stub denies every permission;
			// with no name the sender is a console that grants all.
			CommandSender sender = slash > 0 ? new Player(line.substring(0, slash).trim(), null, sent) : new CommandSender() {
				public boolean hasPermission(String permission) {
					return true;
				}

				public void sendMessage(String message) {
					sent.add(message);
				}
			};
			String[] words = line.substring(slash + 1).split(" +");
			PluginCommand command = commands.get(words[0]);
			if (command == null) return "Unknown command.";
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			return String.join("\n", sent);
		}
		String[] words = line.split(" +");
		Player player = new Player(words[words.length > 1 ? 1 : 0], words.length > 2 ? new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(words[2])) : null, null);
		switch (words[0]) {
		case "join":
			// Each event starts with the server's own text; listeners may replace it, and what is
			// left after dispatch is returned.
			return pluginManager.callEvent(new PlayerJoinEvent(player, player.getName() + " joined the game")).getJoinMessage();
		case "quit":
			return pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game")).getQuitMessage();
		case "death":
			return pluginManager.callEvent(new PlayerDeathEvent(player, player.getName() + " died")).getDeathMessage();
		default:
			return "Unknown line: " + line;
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.println(server.play(in.nextLine()));
		}
	}
}
