/*
 * Defines three integer constants, all set in the static block rather than at declaration.
 */
package com.lansavik.module.resources2;

public final class ColorMenuIds {
	public static final int menu_add_color;
	public static final int menu_edit_color;
	public static final int menu_image_selected;

	static {
		menu_add_color = 2131755008;
		menu_edit_color = 2131755014;
		menu_image_selected = 2131755018;
	}
}
