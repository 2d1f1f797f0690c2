/*
 * Defines integer values as public static final ints. Fields given a literal on their own line are
 * compile-time constants, so javac copies the value into any class that reads them.
 * config_cell_columns and lock_grid_vertical_space are blank finals set in the static block, so
 * callers read those two from this class at run time.
 */
package com.lansavik.module.configure;

/**
 * Integer resource constants.
 */
public final class IntegerResources {

    public static final int animation_default_duration = 2131427332;

    public static final int animation_short_duration = 2131427333;

    /**
     * Blank final that gets 2131427331 in the static block, so it cannot be used as a switch case
     * label or annotation value.
     */
    public static final int config_cell_columns;

    public static final int config_default_inactive_time_from = 2131427334;

    public static final int config_default_inactive_time_to = 2131427335;

    public static final int config_default_notify_max_priority = 2131427336;

    public static final int config_default_notify_min_priority = 2131427337;

    public static final int config_default_privacy_mode = 2131427338;

    public static final int config_default_timeout_normal = 2131427339;

    public static final int config_default_timeout_short = 2131427340;

    public static final int config_default_ui_icon_size_dp = 2131427341;

    public static final int config_default_ui_show_shadow_dynamic_bg = 2131427342;

    public static final int google_play_services_version = 2131427343;

    /**
     * Also a blank final, assigned 2131427328 in the static block below; changing that number
     * takes effect without recompiling the classes that read it.
     */
    public static final int lock_grid_vertical_space;

    public static final int preference_fragment_scrollbarStyle = 2131427344;

    public static final int preference_screen_header_scrollbarStyle = 2131427345;

    public static final int preferences_left_pane_weight = 2131427346;

    public static final int preferences_right_pane_weight = 2131427347;

    static {

        config_cell_columns = 2131427331;

        lock_grid_vertical_space = 2131427328;

    }
}
