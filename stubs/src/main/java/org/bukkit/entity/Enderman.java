/* Stand-in for Bukkit's Enderman, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Enderman extends LivingEntity {
}
