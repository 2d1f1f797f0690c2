package com.lansavik.module.launcher.view;

/**
 * One row of an ItemListPopup: its text and action id. Two items are equal when both match.
 */
public class PopupItem {
	public final String text;
	public final int id;

	public PopupItem(String text, int id) {
		this.text = text;
		this.id = id;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PopupItem)) {
			return false;
		}
		PopupItem other = (PopupItem) o;
		return id == other.id && (text == null ? other.text == null : text.equals(other.text));
	}

	@Override
	public int hashCode() {
		return id * 31 + (text == null ? 0 : text.hashCode());
	}
}
