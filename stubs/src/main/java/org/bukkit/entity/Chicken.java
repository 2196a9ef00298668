/* Stand-in for Bukkit's Chicken, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Chicken extends LivingEntity {
}
