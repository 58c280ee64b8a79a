/*
 * Holds the join, quit and death message settings as public static strings and syncs them with
 * config.yml through reflection. load first seeds a missing file with the fields' current values,
 * then overwrites each field whose path is set in the file, after turning &-codes into colour
 * codes. PlayerListener reads these fields on every event, so a call to load takes effect on the
 * next join, quit or death.
 */
package eu.norvotro.nicechat.config;

import eu.norvotro.nicechat.Main;
import eu.norvotro.nicechat.yaml.Yamler;

import java.io.File;
import java.lang.reflect.Field;

import org.bukkit.ChatColor;

public class Config {

	/**
	 * The ENABLED settings are strings, not booleans, and the listener treats only "false" in any
	 * case as off.
	 */
	public static String CONFIG0JOIN_MESSAGE0ENABLED = "false";
	public static String CONFIG0JOIN_MESSAGE0MESSAGE = "&6{PLAYER} &7joined the game!";
	
	public static String CONFIG0QUIT_MESSAGE0ENABLED = "false";
	public static String CONFIG0QUIT_MESSAGE0MESSAGE = "&6{PLAYER} &7left the game!";
	
	public static String CONFIG0DEATH_MESSAGE0ENABLED = "false";
	public static String CONFIG0DEATH_MESSAGE0EXPLODE = "&6{PLAYER} &7exploded!";
	public static String CONFIG0DEATH_MESSAGE0CUSTOM = "&6{PLAYER} &7died!";
	public static String CONFIG0DEATH_MESSAGE0ENTITY_ATTACK = "&6{PLAYER} &7was killed by entity!";
	public static String CONFIG0DEATH_MESSAGE0DROWN = "&6{PLAYER} &7drowned!";
	public static String CONFIG0DEATH_MESSAGE0FALL = "&6{PLAYER} &7hit ground to hard!";
	public static String CONFIG0DEATH_MESSAGE0FIRE = "&6{PLAYER} &7burned out!";
	public static String CONFIG0DEATH_MESSAGE0LAVA = "&6{PLAYER} &7tried to swim in lava!";
	public static String CONFIG0DEATH_MESSAGE0LIGHTNING = "&6{PLAYER} &7was killed by lightning!";
	public static String CONFIG0DEATH_MESSAGE0MAGIC = "&6{PLAYER} &7was killed by magic!";
	public static String CONFIG0DEATH_MESSAGE0WITHER = "&6{PLAYER} &7was killed by wither!";
	public static String CONFIG0DEATH_MESSAGE0PROJECTILE = "&6{PLAYER} &7was killed by projectile!";
	public static String CONFIG0DEATH_MESSAGE0VOID = "&6{PLAYER} &7fell into the void!";
	public static String CONFIG0DEATH_MESSAGE0STARVATION = "&6{PLAYER} &7was starved to death!";
	public static String CONFIG0DEATH_MESSAGE0SUFFOCATION = "&6{PLAYER} &7was suffocated in the wall!";
	public static String CONFIG0DEATH_MESSAGE0OTHER = "&6{PLAYER} &7died!";
	
	// Field names map to config paths: lowercased, '_' becomes '-', '0' becomes '.'
	public static void load() {
		Yamler yamler = new Yamler(new File(Main.getInstance().getDataFolder(), "config.yml"));
		// Only when the file is absent is every public field's current value written out, so the
		// new file mirrors these values.
		if (!new File(Main.getInstance().getDataFolder(), "config.yml").exists()) {
			try {
				for (Field f : Config.class.getFields()) {
					// Example: CONFIG0DEATH_MESSAGE0ENTITY_ATTACK becomes
					// config.death-message.entity-attack.
					yamler.getCfg().set(f.getName().toLowerCase().replace("_", "-").replace("0", "."), f.get(null));
				}
				yamler.save();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		try {
			for (Field f : Config.class.getFields()) {
				// A path missing from the file leaves its field at its current value, so a key
				// removed from the file keeps the default or the last loaded text.
				if (yamler.getCfg().isSet(f.getName().toLowerCase().replace("_", "-").replace("0", "."))) {
					f.set(null, ChatColor.translateAlternateColorCodes('&', yamler.getCfg().getString(f.getName().toLowerCase().replace("_", "-").replace("0", "."))));
				}
			}
		} catch (Exception ex) {

		}
	}
}
