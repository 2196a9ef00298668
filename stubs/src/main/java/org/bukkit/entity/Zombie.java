/* Stand-in for Bukkit's Zombie, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Zombie extends LivingEntity {
}
