/*
 * Holds int identifiers for dimension resources under the prefix 0x7f0a, listed mostly by name
 * with rising values. At the end come eight constants with low indices that follow neither order.
 */
package com.lansavik.module.configure;

public final class ResDimen {
	
	/**
	 * The opening run goes 0x15, 0x16, 0x17, then skips 0x18 to reach btn_height at 0x19.
	 */
	public static final int activity_horizontal_margin = 0x7f0a0015;
	public static final int activity_vertical_margin = 0x7f0a0016;
	public static final int app_icon_size = 0x7f0a0017;
	public static final int btn_height = 0x7f0a0019;
	public static final int btn_max_width = 0x7f0a001a;

	/**
	 * The three card view dimensions are consecutive, from 0x1c to 0x1e.
	 */
	public static final int cardview_compat_inset_shadow = 0x7f0a001c;
	public static final int cardview_default_elevation = 0x7f0a001d;
	public static final int cardview_default_radius = 0x7f0a001e;

	/**
	 * Indices jump from 0x1e to 0x46 here, and no constant in this class lies between them.
	 */
	public static final int container_padding = 0x7f0a0046;
	public static final int default_center_margin = 0x7f0a0047;
	public static final int default_gap = 0x7f0a0048;

	public static final int gallery_icon_size = 0x7f0a0052;
	public static final int header_footer_left_right_padding = 0x7f0a0053;
	public static final int header_footer_top_bottom_padding = 0x7f0a0054;
	public static final int indicator_corner_radius = 0x7f0a0055;

	/**
	 * 0x58 is skipped between indicator_right_padding and the item touch helper entry at 0x59.
	 */
	public static final int indicator_internal_padding = 0x7f0a0056;
	public static final int indicator_right_padding = 0x7f0a0057;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a0059;
	public static final int locus_stroke_width = 0x7f0a005a;

	/**
	 * 0x5b is unused; the menu bar block starts at 0x5c.
	 */
	public static final int menu_bar_item_divider = 0x7f0a005c;
	public static final int menu_bar_main_text_height = 0x7f0a005d;
	public static final int menu_bar_text_height = 0x7f0a005e;

	public static final int menu_list_item_margin = 0x7f0a005f;
	public static final int menu_trigger_distance = 0x7f0a0060;
	public static final int navigation_bar_height = 0x7f0a0061;
	/**
	 * The notification_style1 entries run unbroken from 0x62 to 0x68.
	 */
	public static final int notification_style1_button_height = 0x7f0a0062;
	public static final int notification_style1_button_icon_size = 0x7f0a0063;
	public static final int notification_style1_button_textsize = 0x7f0a0064;
	public static final int notification_style1_icon_size = 0x7f0a0065;
	public static final int notification_style1_message_textsize = 0x7f0a0066;

	public static final int notification_style1_time_textsize = 0x7f0a0067;
	public static final int notification_style1_title_textsize = 0x7f0a0068;
	/**
	 * After 0x69 is skipped, the preference_ entries run from 0x6a to 0x7a with no gap.
	 */
	public static final int preference_breadcrumb_paddingLeft = 0x7f0a006a;
	public static final int preference_breadcrumb_paddingRight = 0x7f0a006b;
	public static final int preference_child_padding_side = 0x7f0a006c;
	public static final int preference_fragment_padding_bottom = 0x7f0a006d;
	public static final int preference_fragment_padding_side = 0x7f0a006e;
	public static final int preference_icon_minWidth = 0x7f0a006f;

	public static final int preference_item_padding_bottom = 0x7f0a0070;
	public static final int preference_item_padding_inner = 0x7f0a0071;
	public static final int preference_item_padding_side = 0x7f0a0072;
	public static final int preference_item_padding_top = 0x7f0a0073;
	public static final int preference_screen_bottom_margin = 0x7f0a0074;
	public static final int preference_screen_header_padding_side = 0x7f0a0075;
	public static final int preference_screen_header_vertical_padding = 0x7f0a0076;
	public static final int preference_screen_side_margin = 0x7f0a0077;
	public static final int preference_screen_side_margin_negative = 0x7f0a0078;
	public static final int preference_screen_top_margin = 0x7f0a0079;
	public static final int preference_widget_width = 0x7f0a007a;
	public static final int progress_window_circle = 0x7f0a007b;
	/**
	 * The screen size constants hold heights at 0x7c to 0x7e and widths at 0x7f to 0x81, each in
	 * download, middle, small order.
	 */
	public static final int screen_height_download = 0x7f0a007c;
	public static final int screen_height_middle = 0x7f0a007d;
	public static final int screen_height_small = 0x7f0a007e;
	public static final int screen_width_download = 0x7f0a007f;
	public static final int screen_width_middle = 0x7f0a0080;
	public static final int screen_width_small = 0x7f0a0081;
	public static final int scroll_bar_size = 0x7f0a0082;
	public static final int shape_stroke_width = 0x7f0a0083;
	public static final int status_bar_height = 0x7f0a0084;
	/**
	 * Text sizes skip 0x85 and 0x86, then run from 0x87 to 0x8d in order of name.
	 */
	public static final int text_big = 0x7f0a0087;
	public static final int text_huge = 0x7f0a0088;
	public static final int text_middle = 0x7f0a0089;
	public static final int text_normal = 0x7f0a008a;
	public static final int text_small = 0x7f0a008b;
	public static final int text_x_huge = 0x7f0a008c;
	public static final int text_x_small = 0x7f0a008d;
	/**
	 * The next block jumps to 0xc8, and the run from here through weight_thumb_width continues
	 * without a gap to 0xd6.
	 */
	public static final int umeng_fb_item_content_size = 0x7f0a00c8;
	public static final int umeng_fb_item_height = 0x7f0a00c9;
	public static final int umeng_fb_item_line_height = 0x7f0a00ca;
	public static final int umeng_fb_item_time_size = 0x7f0a00cb;
	public static final int umeng_fb_spinner_padding_left = 0x7f0a00cc;
	public static final int view_padding = 0x7f0a00cd;
	public static final int weight_check_height = 0x7f0a00ce;
	public static final int weight_check_text_padding = 0x7f0a00cf;
	public static final int weight_check_width = 0x7f0a00d0;
	public static final int weight_editor_height = 0x7f0a00d1;
	public static final int weight_editor_padding = 0x7f0a00d2;
	public static final int weight_switch_height = 0x7f0a00d3;
	public static final int weight_switch_width = 0x7f0a00d4;
	public static final int weight_thumb_height = 0x7f0a00d5;
	public static final int weight_thumb_width = 0x7f0a00d6;
	/**
	 * These trailing constants have low indices, 0x06 to 0x10, and sit outside numeric order:
	 * cell_divider at 0x0e precedes 0x0f and 0x10, then come fit_status_bar at 0x0c and
	 * fit_navigation_bar at 0x0b.
	 */
	public static final int menu_bar_height = 0x7f0a0006;
	public static final int menu_bar_padding = 0x7f0a0007;
	public static final int menu_list_item_divider = 0x7f0a0008;
	public static final int cell_divider  = 0x7f0a000e;
	public static final int spinner_item_padding_bottom = 0x7f0a000f;
	public static final int spinner_item_padding_top = 0x7f0a0010;
	/**
	 * fit_navigation_bar has the lower value, though it is listed last.
	 */
	public static final int fit_status_bar = 0x7f0a000c;
	public static final int fit_navigation_bar = 0x7f0a000b;
}
