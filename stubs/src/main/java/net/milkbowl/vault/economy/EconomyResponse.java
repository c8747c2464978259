// Stand-in for Vault.
package net.milkbowl.vault.economy;

public class EconomyResponse {
	public double amount;
	public double balance;
	public String errorMessage;

	public EconomyResponse(double amount, double balance) {
		this.amount = amount;
		this.balance = balance;
	}

	/**
	 * Here success means a null errorMessage; Vault's class decides by its response type instead.
	 */
	public boolean transactionSuccess() {
		return errorMessage == null;
	}
}
