/*
 * Holds int identifiers for array resources under the prefix 0x7f08. Several come in entry and
 * value pairs, such as icon_gravity_entry and icon_gravity_value.
 */
package com.lansavik.module.configure;

public final class ResArray {

	/**
	 * The first block runs from index 0x00 to 0x0b without gaps.
	 */
	public static final int cell_setting_columns = 0x7f080000;
	public static final int countries = 0x7f080001;
	public static final int icon_align = 0x7f080002;

	public static final int send_register_error_type = 0x7f080003;
	public static final int share_item_type = 0x7f080004;
	public static final int statusbar_display_time = 0x7f080005;
	public static final int statusbar_setting_columns = 0x7f080006;
	public static final int text_align = 0x7f080007;
	public static final int verify_code_error_type = 0x7f080008;
	public static final int weather_category = 0x7f080009;
	public static final int week = 0x7f08000a;
	public static final int wp_rings_name = 0x7f08000b;
	
	public static final int common_city = 0x7f08000c;
	public static final int icon_gravity_entry = 0x7f08000d;
	public static final int icon_gravity_value = 0x7f08000e;
	public static final int statusbar_type = 0x7f080010;
	public static final int text_gravity_entry = 0x7f080011;
	public static final int text_gravity_value = 0x7f080012;
	/**
	 * Entry and value arrays sit on adjacent indices with the entry first, e.g. app_sort_entry at
	 * 0x13 and app_sort_value at 0x14.
	 */
	public static final int app_sort_entry = 0x7f080013;
	public static final int app_sort_value = 0x7f080014;
	public static final int app_style_entry = 0x7f080015;
	public static final int app_style_value = 0x7f080016;
	/**
	 * cell_setting_columns_value is not adjacent to its counterpart, cell_setting_columns, which
	 * sits at 0x7f080000 at the top of the class.
	 */
	public static final int cell_setting_columns_value = 0x7f080017;
	public static final int common_city_code = 0x7f080018;
	public static final int language_list = 0x7f080019;
	/**
	 * Indices 0x1a and 0x1b are skipped; privacy_mode follows language_list at 0x19.
	 */
	public static final int privacy_mode = 0x7f08001c;
	public static final int privacy_mode_entries = 0x7f08001d;
	public static final int ringtong_name = 0x7f08001e;
	public static final int search_engine_entry = 0x7f08001f;
	public static final int search_engine_value = 0x7f080020;
	/**
	 * Listed out of order: its value 0x7f08000f is eighteen entries below
	 * statusbar_display_entry's 0x7f080021.
	 */
	public static final int statusbar_display = 0x7f08000f;
	public static final int statusbar_display_entry = 0x7f080021;
	public static final int statusbar_display_value = 0x7f080022;
	public static final int statusbar_notify_display_entry = 0x7f080023;
	public static final int statusbar_notify_display_value = 0x7f080024;
	public static final int statusbar_style_entry = 0x7f080025;
	public static final int statusbar_style_value = 0x7f080026;
	public static final int weather_images = 0x7f080027;
	public static final int wp_background_color = 0x7f080028;
	public static final int wp_background_value = 0x7f080029;
	public static final int wp_rings = 0x7f08002a;
	public static final int wp_widget_images = 0x7f08002b;
	public static final int wp_widget_name = 0x7f08002c;
	public static final int wp_widget_span = 0x7f08002d;
	public static final int wp_widget_type = 0x7f08002e;
}
