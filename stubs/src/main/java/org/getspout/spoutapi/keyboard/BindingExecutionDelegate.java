/* Stand-in for SpoutAPI's BindingExecutionDelegate, not the API itself. */
package org.getspout.spoutapi.keyboard;

import org.getspout.spoutapi.event.input.KeyBindingEvent;

public interface BindingExecutionDelegate {

	void keyPressed(KeyBindingEvent event);

	void keyReleased(KeyBindingEvent event);
}
