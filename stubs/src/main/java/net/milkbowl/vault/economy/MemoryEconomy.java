/* Stand-in for an economy plug-in behind Vault, not a real one: each player's balance in memory. */
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class MemoryEconomy implements Economy {

	private final Map<String, Double> balances = new HashMap<String, Double>();

	@Override
	public String getName() {
		return "Rupees";
	}

	@Override
	public double getBalance(String playerName) {
		return balances.getOrDefault(playerName, 0.0);
	}

	@Override
	public void depositPlayer(String playerName, double amount) {
		balances.put(playerName, getBalance(playerName) + amount);
	}
}
