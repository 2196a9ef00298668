/* Stand-in for SpoutAPI's RenderPriority, not the API itself. */
package org.getspout.spoutapi.gui;

public enum RenderPriority {
	Highest, High, Normal, Low, Lowest
}
