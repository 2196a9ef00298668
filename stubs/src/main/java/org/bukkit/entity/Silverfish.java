/* Stand-in for Bukkit's Silverfish, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Silverfish extends LivingEntity {
}
