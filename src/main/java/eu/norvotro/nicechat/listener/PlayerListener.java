/*
 * Rewrites the server's join, quit and death broadcast messages with the strings held in Config,
 * putting the player's name in place of {PLAYER}. Each handler first checks its ENABLED flag and
 * leaves the event's own message untouched when that flag is "false". Death messages are picked by
 * the cause of the player's last damage.
 */
package eu.norvotro.nicechat.listener;

import eu.norvotro.nicechat.config.Config;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		// Only the word false, in any case, disables this; any other value, such as "off", leaves
		// the custom message on.
		if (Config.CONFIG0JOIN_MESSAGE0ENABLED.equalsIgnoreCase("false")) return;
		
		// String.replace swaps every {PLAYER}, so a template may name the player more than once;
		// colour codes come from Config.load, not from here.
		event.setJoinMessage(Config.CONFIG0JOIN_MESSAGE0MESSAGE.replace("{PLAYER}", event.getPlayer().getName()));
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		// Same rule as onJoin: only "false" skips, and the server's default quit message then
		// stays.
		if (Config.CONFIG0QUIT_MESSAGE0ENABLED.equalsIgnoreCase("false")) return;
		
		event.setQuitMessage(Config.CONFIG0QUIT_MESSAGE0MESSAGE.replace("{PLAYER}", event.getPlayer().getName()));
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		if (Config.CONFIG0DEATH_MESSAGE0ENABLED.equalsIgnoreCase("false")) return;
		
		// A player can die with no recorded damage cause, so this guard avoids a
		// NullPointerException and falls back to the OTHER message.
		if (event.getEntity().getLastDamageCause() == null) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0OTHER.replace("{PLAYER}", event.getEntity().getName()));
			return;
		}
		DamageCause damageCause = event.getEntity().getLastDamageCause().getCause();
		// Several causes share a template: block and entity explosions both use EXPLODE, and FIRE
		// and FIRE_TICK both use FIRE.
		if (damageCause == DamageCause.BLOCK_EXPLOSION || damageCause == DamageCause.ENTITY_EXPLOSION) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0EXPLODE.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.CUSTOM) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0CUSTOM.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.ENTITY_ATTACK) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0ENTITY_ATTACK.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.DROWNING) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0DROWN.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.FALL) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0FALL.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.FIRE || damageCause == DamageCause.FIRE_TICK) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0FIRE.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.LAVA) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0LAVA.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.LIGHTNING) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0LIGHTNING.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.MAGIC) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0MAGIC.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.WITHER) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0WITHER.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.PROJECTILE) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0PROJECTILE.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.VOID) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0VOID.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.STARVATION) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0STARVATION.replace("{PLAYER}", event.getEntity().getName()));
		} else if (damageCause == DamageCause.SUFFOCATION) {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0SUFFOCATION.replace("{PLAYER}", event.getEntity().getName()));
		} else {
			event.setDeathMessage(Config.CONFIG0DEATH_MESSAGE0OTHER.replace("{PLAYER}", event.getEntity().getName()));
		}
	}
}
