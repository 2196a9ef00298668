/* Stand-in for SpoutAPI's SoundEffect, not the API itself: the effects GuildCraft uses. */
package org.getspout.spoutapi.sound;

public enum SoundEffect {
	FUSE, STONE
}
