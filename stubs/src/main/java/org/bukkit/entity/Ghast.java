/* Stand-in for Bukkit's Ghast, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Ghast extends LivingEntity {
}
