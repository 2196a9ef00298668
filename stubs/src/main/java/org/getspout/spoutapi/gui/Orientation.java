/* Stand-in for SpoutAPI's Orientation, not the API itself. */
package org.getspout.spoutapi.gui;

public enum Orientation {
	HORIZONTAL, VERTICAL
}
