// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public class Player {
	String name;
	PlayerInventory inventory;

	public Player(String name) {
		this.name = name;
		inventory = new PlayerInventory(name);
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints "[name] message" to standard output, which the tests capture, instead of sending it
	 * to a client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
