/* Stand-in for Bukkit's Skeleton, not the API itself: a mob type only. */
package org.bukkit.entity;

public class Skeleton extends LivingEntity {
}
