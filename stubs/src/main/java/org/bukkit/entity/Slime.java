/* Stand-in for Bukkit's Slime, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Slime extends LivingEntity {
}
