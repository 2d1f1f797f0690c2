/*
 * Selectable launcher entry holding a package name, label, icon, position and type, plus a
 * ResolveInfo and a widget provider info; its only behavior is the selection flag.
 */
package com.lansavik.module.configure.bean;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class LauncherItem {
	
	private String packageName;
	
	/**
	 * Each field stays null, zero or false until its setter runs, and setters store the given
	 * values without checks.
	 */
	private int position;
	private Drawable icon;
	private String label;
	private int type;
	private ResolveInfo resolveInfo;
	private AppWidgetProviderInfo widgetInfo;
	/**
	 * Items start unselected; setSelected overwrites this flag and toggleSelected flips it.
	 */
	private boolean selected = false;

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public String getPackageName() {
		return packageName;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	public int getPosition() {
		return position;
	}
	
	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public int getType() {
		return type;
	}

	public String getLabel() {
		return label;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setWidgetInfo(AppWidgetProviderInfo widgetInfo) {
		this.widgetInfo = widgetInfo;
	}

	public AppWidgetProviderInfo getWidgetInfo() {
		return widgetInfo;
	}

	public void setResolveInfo(ResolveInfo resolveInfo) {
		this.resolveInfo = resolveInfo;
	}

	public ResolveInfo getResolveInfo() {
		return resolveInfo;
	}

	public void setSelected(boolean state) {
		selected = state;
	}

	public boolean isSelected() {
		return selected;
	}

	public void toggleSelected() {
		// The flip reads the current value, so two calls restore the original state.
		selected = !isSelected();
	}
}
