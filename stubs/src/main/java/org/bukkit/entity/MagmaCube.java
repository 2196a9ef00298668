/* Stand-in for Bukkit's MagmaCube, not the API itself: a mob type only. */
package org.bukkit.entity;

public class MagmaCube extends Slime {
}
