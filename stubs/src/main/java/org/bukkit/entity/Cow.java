/* Stand-in for Bukkit's Cow, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Cow extends LivingEntity {
}
