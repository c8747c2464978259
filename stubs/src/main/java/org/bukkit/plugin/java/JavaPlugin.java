// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	File config;

	/**
	 * Not in Bukkit: reads plugin.yml from the classpath and builds its main class with the
	 * no-argument constructor. It then points the plugin's config at <folder>/<name>/config.yml
	 * and calls onEnable.
	 */
	public static void enable(String pluginsFolder) throws Exception {
		FileConfiguration description = new FileConfiguration(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.config = new File(pluginsFolder, description.getString("name") + "/config.yml");
		plugin.onEnable();
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void saveDefaultConfig() {
		try {
			config.getParentFile().mkdirs();
			if(!config.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the file anew on every call and returns a new object, whereas Bukkit loads it once and
	 * returns the same cached one.
	 */
	public FileConfiguration getConfig() {
		try {
			return new FileConfiguration(new FileInputStream(config));
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void onEnable() {
	}
}
