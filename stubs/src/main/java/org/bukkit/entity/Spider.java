/* Stand-in for Bukkit's Spider, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Spider extends LivingEntity {
}
