/*
 * Base type for the abilities, each of which carries only a display name; one shared instance of
 * each of the four subclasses is kept as a static constant.
 */
package net.evraria.guildcraft.abilities;

public abstract class Ability {

	public static final Ability sneak = new Sneak();
	public static final Ability assassin = new Assassin();
	public static final Ability leapOfFaith = new LeapOfFaith();
	public static final Ability drainLife = new DrainLife();	
	private final String name;
	
	public Ability(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}	
}
