/*
 * Ability whose only behavior is supplying the name "Sneak".
 */
package net.evraria.guildcraft.abilities;

public class Sneak extends Ability {

	public Sneak() {
		super("Sneak");
	}
}
