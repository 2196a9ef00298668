/* Stand-in for SpoutAPI's ScrollBarPolicy, not the API itself. */
package org.getspout.spoutapi.gui;

public enum ScrollBarPolicy {
	SHOW_IF_NEEDED, SHOW_ALWAYS, SHOW_NEVER
}
