/* Stand-in for Bukkit's Blaze, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Blaze extends LivingEntity {
}
