/*
 * Holds int identifiers for color resources under the prefix 0x7f0e, listed by name. Many come in
 * _b and _w pairs on adjacent indices, such as the pressed input button colors.
 */
package com.lansavik.module.configure;

public final class ResColor {

	/**
	 * Values jump between groups, e.g. from 0x0009 to 0x000d, so indices are not contiguous.
	 */
	public static final int black_overlay = 0x7f0e0009;
	public static final int card_shadow = 0x7f0e000d;
	public static final int cardview_dark_background = 0x7f0e000e;
	public static final int cardview_light_background = 0x7f0e000f;
	public static final int cardview_shadow_end_color = 0x7f0e0010;
	public static final int cardview_shadow_start_color = 0x7f0e0011;
	/**
	 * The color_ block runs without gaps from 0x00bb to 0x00cb.
	 */
	public static final int color_ios_input_btn_pressed_b = 0x7f0e00bb;

	public static final int color_ios_input_btn_pressed_w = 0x7f0e00bc;
	public static final int color_lock_screen_bg = 0x7f0e00bd;
	public static final int color_num_lock_big_light_b = 0x7f0e00be;
	public static final int color_num_lock_big_light_w = 0x7f0e00bf;
	public static final int color_num_lock_small_light_b = 0x7f0e00c0;
	public static final int color_num_lock_small_light_w = 0x7f0e00c1;

	public static final int color_pattern_input_btn_b = 0x7f0e00c2;
	public static final int color_pattern_input_btn_w = 0x7f0e00c3;
	public static final int color_pattern_wrong_input = 0x7f0e00c4;
	public static final int color_scrollbar_thumb = 0x7f0e00c5;

	public static final int color_text_tips = 0x7f0e00c6;
	public static final int color_widget_default = 0x7f0e00c7;
	/**
	 * Here the pairing differs: the b variants of the plain and pressed button take 0x00c8 and
	 * 0x00c9, and the w variants take 0x00ca and 0x00cb.
	 */
	public static final int color_wp_input_btn_b = 0x7f0e00c8;
	public static final int color_wp_input_btn_pressed_b = 0x7f0e00c9;
	public static final int color_wp_input_btn_pressed_w = 0x7f0e00ca;
	public static final int color_wp_input_btn_w = 0x7f0e00cb;
	public static final int common_action_bar_splitter = 0x7f0e00d7;
	public static final int common_signin_btn_dark_text_default = 0x7f0e00d8;
	public static final int common_signin_btn_dark_text_disabled = 0x7f0e00d9;
	public static final int common_signin_btn_dark_text_focused = 0x7f0e00da;
	public static final int common_signin_btn_dark_text_pressed = 0x7f0e00db;
	public static final int common_signin_btn_default_background = 0x7f0e00dc;
	public static final int common_signin_btn_light_text_default = 0x7f0e00dd;
	public static final int common_signin_btn_light_text_disabled = 0x7f0e00de;
	public static final int common_signin_btn_light_text_focused = 0x7f0e00df;
	public static final int common_signin_btn_light_text_pressed = 0x7f0e00e0;
	/**
	 * These two sort by name into the common_signin group but carry the highest values in the
	 * class, 0x0126 and 0x0127, just after white_overlay's 0x0125.
	 */
	public static final int common_signin_btn_text_dark = 0x7f0e0126;
	public static final int common_signin_btn_text_light = 0x7f0e0127;
	/**
	 * Numeric order resumes here at 0x00e1, directly after common_signin_btn_light_text_pressed at
	 * 0x00e0.
	 */
	public static final int default_color = 0x7f0e00e1;
	public static final int gray = 0x7f0e00eb;
	public static final int item_fg_color = 0x7f0e00ed;
	public static final int md_grey_300 = 0x7f0e00ef;

	public static final int notification_style1_button_text_color = 0x7f0e00f1;
	public static final int notification_style1_message_text_color = 0x7f0e00f2;
	public static final int notification_style1_time_text_color = 0x7f0e00f3;
	public static final int notification_style1_title_text_color = 0x7f0e00f4;
	public static final int overlay_light = 0x7f0e00f5;
	public static final int primary = 0x7f0e00fa;
	public static final int progress_bg = 0x7f0e00fb;
	public static final int secondary = 0x7f0e0103;
	public static final int transparency = 0x7f0e010b;
	/**
	 * A run of five consecutive indices, 0x011b to 0x011f.
	 */
	public static final int umeng_fb_gray = 0x7f0e011b;
	public static final int umeng_fb_lightblue = 0x7f0e011c;
	public static final int umeng_fb_line = 0x7f0e011d;
	public static final int umeng_fb_secondary_text_light = 0x7f0e011e;
	public static final int umeng_fb_white = 0x7f0e011f;
	/**
	 * white and white_overlay sit at 0x0124 and 0x0125, after a gap from 0x011f.
	 */
	public static final int white = 0x7f0e0124;
	public static final int white_overlay = 0x7f0e0125;
}
