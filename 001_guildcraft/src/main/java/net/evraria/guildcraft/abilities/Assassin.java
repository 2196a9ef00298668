/*
 * Ability whose only behavior is supplying the name "Assassin".
 */
package net.evraria.guildcraft.abilities;

public class Assassin extends Ability {

	public Assassin() {
		super("Assassin");
	}
}
