/* Stand-in for Bukkit's Pig, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Pig extends LivingEntity {
}
