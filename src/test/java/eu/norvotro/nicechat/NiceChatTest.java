/*
 * Drives the whole plug-in through the stub Server. A test may write config.yml into a temporary
 * plugins folder, then starts a server that enables the plug-in plugin.yml names, plays join,
 * quit, death and command lines, and compares the text each one shows.
 */
package eu.norvotro.nicechat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.norvotro.nicechat.config.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NiceChatTest {

	// Config keeps its values in static fields: each test starts from the defaults.
	static final Map<Field, Object> DEFAULTS = new HashMap<>();

	@TempDir
	File plugins;
	File config;

	@BeforeEach
	void resetConfig() throws Exception {
		// The stub server makes the plugins folder plus the plugin.yml name the data folder, so
		// this path must match that name.
		config = new File(plugins, "NiceChat/config.yml");
		for (Field f : Config.class.getFields()) {
			// Only the first run records a field, before any test has changed it. DEFAULTS is
			// static because JUnit makes a new instance for each test.
			DEFAULTS.putIfAbsent(f, f.get(null));
			f.set(null, DEFAULTS.get(f));
		}
	}

	Server start(String yaml) throws Exception {
		if (yaml != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yaml.getBytes());
		}
		return new Server(plugins);
	}

	@Test
	void startWritesEveryDefaultAndKeepsServerMessage() throws Exception {
		Server server = start(null);
		YamlConfiguration written = YamlConfiguration.loadConfiguration(config);
		for (Field f : DEFAULTS.keySet()) {
			// Field names map to paths by lowercasing, '_' to '-' and '0' to '.': a field
			// QUIT_MESSAGE0ENABLED would be read at quit-message.enabled.
			assertEquals(DEFAULTS.get(f), written.getString(f.getName().toLowerCase().replace("_", "-").replace("0", ".")));
		}
		assertEquals("Steve joined the game", server.play("join Steve"));
	}

	@Test
	void existingFileIsKeptAndItsColouredTextReplacesJoinMessage() throws Exception {
		// 'FaLsE' is a quoted string, yet it must turn the quit message off; both {PLAYER} tokens
		// must be replaced and &a must become a colour code.
		String yaml = "config: {join-message: {enabled: true, message: '&a{PLAYER} hi {PLAYER}'}, quit-message: {enabled: 'FaLsE'}}";
		Server server = start(yaml);
		// Equal bytes mean starting must not rewrite a file that already exists.
		assertEquals(yaml, new String(Files.readAllBytes(config.toPath())));
		assertEquals("\u00A7aSteve hi Steve", server.play("join Steve"));
		assertEquals("Steve left the game", server.play("quit Steve"));
	}

	@Test
	void deathMessageFollowsCause() throws Exception {
		Server server = start("config: {death-message: {enabled: true, explode: 'X {PLAYER}', fire: 'F {PLAYER}', other: 'O {PLAYER}'}}");
		// Both explosion causes use explode, both fire causes use fire, and any other cause, or no
		// cause at all, uses other.
		assertEquals("X Steve", server.play("death Steve BLOCK_EXPLOSION"));
		assertEquals("X Steve", server.play("death Steve ENTITY_EXPLOSION"));
		assertEquals("F Steve", server.play("death Steve FIRE"));
		assertEquals("F Steve", server.play("death Steve FIRE_TICK"));
		assertEquals("O Steve", server.play("death Steve CONTACT"));
		assertEquals("O Steve", server.play("death Steve"));
		assertEquals("Steve died", start("config: {death-message: {enabled: 'false'}}").play("death Steve FALL"));
	}

	@Test
	void reloadLoadsEditsForConsoleOnly() throws Exception {
		Server server = start(null);
		Files.write(config.toPath(), "config: {quit-message: {enabled: true, message: '&bBye {PLAYER}'}}".getBytes());
		// The stub Player has no permission, so the reload is refused and the edits stay unloaded,
		// as the next quit shows.
		assertEquals("No permission!", server.play("Steve /nicechat-reload"));
		assertEquals("Steve left the game", server.play("quit Steve"));
		assertEquals("Plugin reloaded!", server.play("/nicechat-reload"));
		assertEquals("\u00A7bBye Steve", server.play("quit Steve"));
	}
}
