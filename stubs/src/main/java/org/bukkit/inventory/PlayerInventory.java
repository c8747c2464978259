// Stand-in for Bukkit.
package org.bukkit.inventory;

public class PlayerInventory {
	String owner;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	/**
	 * Stores nothing: each item is only printed as "owner got item", and no leftovers are
	 * returned.
	 */
	public void addItem(ItemStack... items) {
		for(ItemStack item : items) {
			System.out.println(owner + " got " + item);
		}
	}
}
