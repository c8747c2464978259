// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values;

	public FileConfiguration(InputStream in) {
		values = new Yaml().load(in);
	}

	/**
	 * A missing key throws here instead of giving Bukkit's 0, and only top-level keys are read,
	 * not dotted paths.
	 */
	public int getInt(String path) {
		return (Integer) values.get(path);
	}

	public String getString(String path) {
		return (String) values.get(path);
	}
}
