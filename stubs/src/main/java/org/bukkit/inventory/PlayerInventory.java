// Stand-in for Bukkit.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	public final List<ItemStack> contents = new ArrayList<>();
	String owner;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public void addItem(ItemStack... items) {
		for(ItemStack item : items) {
			contents.add(item);
			System.out.println(owner + " got " + item);
		}
	}
}
