/* Stand-in for SpoutAPI's Button, not the API itself. */
package org.getspout.spoutapi.gui;

public interface Button {

	String getText();

	boolean isEnabled();
}
