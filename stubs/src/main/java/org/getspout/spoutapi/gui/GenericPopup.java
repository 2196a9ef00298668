/* Stand-in for SpoutAPI's GenericPopup, not the API itself. */
package org.getspout.spoutapi.gui;

public class GenericPopup extends PopupScreen {
}
