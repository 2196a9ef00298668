/* Stand-in for Bukkit's EnderDragon, not the API itself: a mob type only. */
package org.bukkit.entity;

public class EnderDragon extends LivingEntity {
}
