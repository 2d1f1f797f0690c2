/*
 * A launcher cell that hosts an app widget inside a FrameLayout container added in
 * initCustomViews. bindWidget must be called afterwards. With a positive widget id it creates a
 * host view from the provider info; otherwise it shows a text message naming the cell.
 * isWidgetLoaded reports whether a widget view was attached.
 */
package com.lansavik.module.launcher.view.cell;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

public class WidgetCellView extends IconCellView {
	private boolean widgetLoaded = false;
	private FrameLayout widgetContainer;

	public WidgetCellView(Context context, CellItem cellItem) {
		super(context, cellItem);
	}

	@Override
	protected void initCustomViews(Context context) {
		super.initCustomViews(context);

		widgetContainer = new FrameLayout(context);

		FrameLayout.LayoutParams lp = generateDefaultLayoutParams();
		widgetContainer.setLayoutParams(lp);

		addView(widgetContainer);
	}

	/**
	 * Does nothing before initCustomViews has created the container. Any previous content is
	 * removed, so the container holds at most one child, centered.
	 */
	private void setWidgetView(View view) {
		if (widgetContainer == null) {
			return;
		}

		widgetContainer.removeAllViews();
		FrameLayout.LayoutParams lp = generateDefaultLayoutParams();
		lp.gravity = Gravity.CENTER;
		view.setLayoutParams(lp);
		widgetContainer.addView(view);
	}

	/**
	 * Returns true on every path, so callers learn about failure only through isWidgetLoaded. The
	 * do/while(false) lets a missing provider info break out without creating a view, leaving
	 * widgetLoaded unchanged.
	 */
	public boolean bindWidget(AppWidgetManager manager, AppWidgetHost host) {
		boolean result = true;
		int widgetId = cellItem.getWidgetId();
		if (widgetId > 0) {
			do {
				AppWidgetProviderInfo info = manager.getAppWidgetInfo(widgetId);
				if (info == null) {
					break;
				}

				try {
					AppWidgetHostView view = host.createView(getContext(),
							widgetId, info);
					view.setAppWidget(widgetId, info);
					setWidgetView(view);
					widgetLoaded = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} while (false);
		} else {
			widgetLoaded = false;

			TextView textView = new TextView(getContext());
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(0xFFFFFFFF);
			textView.setTextSize(14);
			// The label falls back from the title to the app name and then to the empty string, so
			// the format argument is never null.
			String title = cellItem.getTitle();
			if (TextUtils.isEmpty(title)) {
				title = cellItem.getAppName();
			}
			if (title == null) {
				title = "";
			}
			textView.setText(getContext().getString(
					R.string.launcher_cell_can_not_add_widget, title));

			setWidgetView(textView);
		}
		return result;
	}

	public boolean isWidgetLoaded() {
		return widgetLoaded;
	}

	@Override
	public boolean isDraggable() {
		return false;
	}
}
