/* Stand-in for SpoutAPI's GenericListWidget, not the API itself: keeps its rows and the selected one. */
package org.getspout.spoutapi.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenericListWidget extends Widget {

	private final List<ListWidgetItem> items = new ArrayList<ListWidgetItem>();
	private int selected = -1;

	public GenericListWidget addItem(ListWidgetItem item) {
		items.add(item);
		return this;
	}

	public GenericListWidget addItems(ListWidgetItem... items) {
		this.items.addAll(Arrays.asList(items));
		return this;
	}

	public List<ListWidgetItem> getItems() {
		return items;
	}

	public ListWidgetItem getSelectedItem() {
		return selected < 0 ? null : items.get(selected);
	}

	public GenericListWidget setSelection(int row) {
		this.selected = row;
		return this;
	}

	/**
	 * The axis and policy are ignored in this stub, while SpoutAPI's list keeps the scroll bar
	 * policy.
	 */
	public GenericListWidget setScrollBarPolicy(Orientation axis, ScrollBarPolicy policy) {
		return this;
	}

	@Override
	public String toString() {
		return "List" + items;
	}
}
