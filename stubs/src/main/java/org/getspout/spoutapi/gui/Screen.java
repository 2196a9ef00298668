/* Stand-in for SpoutAPI's Screen, not the API itself: keeps its attached widgets, each attached by the plugin that owns it. */
package org.getspout.spoutapi.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.plugin.Plugin;

public abstract class Screen {

	private final List<Widget> widgets = new ArrayList<Widget>();

	public Screen attachWidget(Plugin plugin, Widget widget) {
		Objects.requireNonNull(plugin, "plugin");
		if (!widgets.contains(widget)) {
			widgets.add(widget);
		}
		return this;
	}

	public Screen attachWidgets(Plugin plugin, Widget... widgets) {
		for (Widget widget : widgets) {
			attachWidget(plugin, widget);
		}
		return this;
	}

	public Screen removeWidget(Widget widget) {
		widgets.remove(widget);
		return this;
	}

	public boolean containsWidget(Widget widget) {
		return widgets.contains(widget);
	}

	public List<Widget> getAttachedWidgets() {
		return widgets;
	}
}
