// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
	DIAMOND;

	public static Material getMaterial(int id) {
		// Only id 264 is known here, whereas Bukkit maps every legacy id.
		return id == 264 ? DIAMOND : null;
	}
}
