/*
 * Ability whose only behavior is supplying the name "Leap of Faith".
 */
package net.evraria.guildcraft.abilities;

public class LeapOfFaith extends Ability {

	public LeapOfFaith() {
		super("Leap of Faith");
	}
}
