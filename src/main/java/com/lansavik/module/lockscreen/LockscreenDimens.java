/*
 * Gives fixed int values names so other code can refer to them symbolically. Every value here
 * begins with 0x7f0b and no two fields share a value. All fields except lock_grid_vertical_space
 * are constant variables, which other classes copy in when they are compiled.
 */
package com.lansavik.module.lockscreen;

public final class LockscreenDimens {

	//animation
	public static final int animation_default_duration = 0x7f0b0004;
	public static final int animation_short_duration = 0x7f0b0005;
	
	//configure
	public static final int config_cell_columns = 0x7f0b0003;
	public static final int config_default_inactive_time_from = 0x7f0b0006;
	public static final int config_default_inactive_time_to = 0x7f0b0007;
	public static final int config_default_notify_max_priority = 0x7f0b0008;
	public static final int config_default_notify_min_priority = 0x7f0b0009;
	public static final int config_default_privacy_mode = 0x7f0b000a;
	public static final int config_default_timeout_normal = 0x7f0b000b;
	public static final int config_default_timeout_short = 0x7f0b000c;
	public static final int config_default_ui_icon_size_dp = 0x7f0b000d;
	public static final int config_default_ui_show_shadow_dynamic_bg = 0x7f0b000e;

	public static final int google_play_services_version = 0x7f0b000f;

	/**
	 * A blank final set only in the static block, so it is not a constant expression. Callers read
	 * it at run time once the class is initialized, and unlike its neighbours it cannot appear as
	 * a switch case label.
	 */
	public static final int lock_grid_vertical_space;
	
	public static final int preference_fragment_scrollbarStyle = 0x7f0b0010;
	public static final int preference_screen_header_scrollbarStyle = 0x7f0b0011;

	public static final int preferences_left_pane_weight = 0x7f0b0012;
	public static final int preferences_right_pane_weight = 0x7f0b0013;

	static {
		lock_grid_vertical_space = 0x7f0b0000;
	}
}
