/* Stand-in for Bukkit's CaveSpider, not the API itself: a mob type only. */
package org.bukkit.entity;

public class CaveSpider extends Spider {
}
