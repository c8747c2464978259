/*
 * Enables the plugin: saves the default config if it is absent and loads it first, then calls
 * Utils.setupEconomy, registers an Events listener and calls Utils.restartCounter. The static
 * fields hold state shared with those classes.
 */
package ru.Zenvibex.ChatGame;

import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	static volatile boolean isGameNow;
	static int answer;
	static FileConfiguration config;
	static Logger log = Logger.getLogger("Minecraft");
	static Economy econ;
	static Main plugin;

	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		config = getConfig();
		Utils.setupEconomy();
		getServer().getPluginManager().registerEvents(new Events(), this);
		Utils.restartCounter();
	}
}
