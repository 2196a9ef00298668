/*
 * Ability whose only behavior is supplying the name "Drain Life".
 */
package net.evraria.guildcraft.abilities;

public class DrainLife extends Ability {

	public DrainLife() {
		super("Drain Life");
	}
}
