/* Stand-in for Vault's Economy, not the API itself: only the members GuildCraft calls. */
package net.milkbowl.vault.economy;

public interface Economy {

	String getName();

	double getBalance(String playerName);

	/**
	 * Returns nothing here, unlike Vault, which returns an EconomyResponse.
	 */
	void depositPlayer(String playerName, double amount);
}
