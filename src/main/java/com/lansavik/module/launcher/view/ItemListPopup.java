/*
 * Builds a focusable popup list whose content view, list view and adapter come from subclasses,
 * and whose rows are PopupItem entries added through addItem. The constructor wires a click
 * listener that reports the chosen item to the OnItemSelectListener and dismisses the popup, and a
 * key listener that dismisses it on the menu key. showAt displays it at a position relative to an
 * anchor's window.
 */
package com.lansavik.module.launcher.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lansavik.baseui.adapter.LayoutListAdapter;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.launcher.animation.AnimationSetBuilder;

import java.util.ArrayList;

public abstract class ItemListPopup {

	private ArrayList<PopupItem> items;
	private ListView listView;
	private Context context;
	LayoutListAdapter<PopupItem> adapter;
	OnItemSelectListener listener;
	PopupWindow popupWindow;

	/**
	 * The three abstract factory methods run inside this constructor, before a subclass's own
	 * field initialisers, so they must not rely on subclass fields; items is created first so that
	 * createAdapter receives the list that addItem later fills.
	 */
	public ItemListPopup(Context context) {
		this.context = context;
		this.items = new ArrayList<PopupItem>();
		View root = createContentView(context);
		root.setFocusableInTouchMode(true);
		adapter = createAdapter(context, items);
		listView = createListView(root);
		listView.setBackgroundColor(ColorHelper.getInstance()
				.getBackgroundColor());
		LayoutAnimationController controller = new AnimationSetBuilder()
				.withDuration(100L).build();
		listView.setLayoutAnimation(controller);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemPopupClickListener(this));
		root.setOnKeyListener(new MenuKeyListener(this));
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the window
		// focusable so the root view can receive the menu key.
		popupWindow = new PopupWindow(root, -1, -2, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
	}

	/**
	 * Empties the items and reapplies the current background colour; the list view shows the
	 * change once the adapter is next notified, as addItem does.
	 */
	public void refresh() {
		if (listView != null) {
			listView.setBackgroundColor(ColorHelper.getInstance()
					.getBackgroundColor());
		}
		items.clear();
	}

	protected abstract LayoutListAdapter<PopupItem> createAdapter(
			Context context, ArrayList<PopupItem> list);

	protected abstract ListView createListView(View root);

	protected abstract View createContentView(Context context);

	public void addItem(String content, int action) {
		PopupItem item = new PopupItem(content, action);
		// contains relies on PopupItem equality, so an entry equal to one already present is
		// skipped; the adapter is notified either way.
		if (!items.contains(item))
			items.add(item);
		adapter.notifyDataSetChanged();
	}

	public void showAt(View anchor, int gravity, int x, int y) {
		popupWindow.showAtLocation(anchor, gravity, x, y);
	}

	public void setOnItemSelectListener(OnItemSelectListener listener) {
		this.listener = listener;
	}
}
