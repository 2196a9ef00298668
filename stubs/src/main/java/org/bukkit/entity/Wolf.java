/* Stand-in for Bukkit's Wolf, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Wolf extends LivingEntity {
}
