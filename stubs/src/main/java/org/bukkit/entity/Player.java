// Stand-in for the Bukkit API: a player who is no operator.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;

public class Player implements CommandSender {

	private final String name;
	private final EntityDamageEvent lastDamageCause;
	private final List<String> inbox;

	public Player(String name, EntityDamageEvent lastDamageCause, List<String> inbox) {
		this.name = name;
		this.lastDamageCause = lastDamageCause;
		this.inbox = inbox;
	}

	public String getName() {
		return name;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public boolean hasPermission(String permission) {
		// Always false, even for operators; Bukkit checks the player's permissions and op status.
		return false;
	}

	public void sendMessage(String message) {
		inbox.add(message);
	}
}
