/* Stand-in for Bukkit's PigZombie, not the API itself: a mob type only. */
package org.bukkit.entity;

public class PigZombie extends Zombie {
}
