/* Stand-in for SpoutAPI's GenericContainer, not the API itself: keeps its children. */
package org.getspout.spoutapi.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenericContainer extends Widget {

	private final List<Widget> children = new ArrayList<Widget>();

	public GenericContainer addChild(Widget child) {
		children.add(child);
		return this;
	}

	public GenericContainer addChildren(Widget... children) {
		this.children.addAll(Arrays.asList(children));
		return this;
	}

	public List<Widget> getChildren() {
		return children;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + children;
	}
}
