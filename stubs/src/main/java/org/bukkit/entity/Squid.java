/* Stand-in for Bukkit's Squid, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Squid extends LivingEntity {
}
