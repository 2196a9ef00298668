/* Stand-in for Bukkit's Creeper, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Creeper extends LivingEntity {
}
