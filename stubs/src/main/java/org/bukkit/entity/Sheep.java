/* Stand-in for Bukkit's Sheep, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Sheep extends LivingEntity {
}
