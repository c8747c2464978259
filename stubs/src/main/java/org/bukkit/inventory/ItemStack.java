// Stand-in for Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	Material type;
	int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public String toString() {
		// Gives, for example, "3 DIAMOND", which the tests match; Bukkit prints "ItemStack{DIAMOND
		// x 3}".
		return amount + " " + type;
	}
}
