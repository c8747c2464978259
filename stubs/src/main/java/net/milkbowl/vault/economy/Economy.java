// Stand-in for Vault.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
	Map<String, Double> balances = new HashMap<>();

	public EconomyResponse depositPlayer(String player, double amount) {
		return new EconomyResponse(amount, balances.merge(player, amount, Double::sum));
	}

	/**
	 * This stub always uses two decimals in the default locale, whereas Vault leaves formatting to
	 * the economy plugin.
	 */
	public String format(double amount) {
		return String.format("%.2f", amount);
	}
}
