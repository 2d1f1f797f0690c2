/*
 * Maps names to fixed int ids as inlined static final constants, so readers must be recompiled to
 * see a changed value. Fields are in name order, and the ids fall into several separate numeric
 * runs rather than one.
 */
package com.lansavik.module.appstore;

public final class IntegerRes {
    public static final int cell_setting_columns = 2131230720;
    /**
     * common_city's id is well above countries below it, so sorting these fields by name does not
     * sort them by id.
     */
    public static final int common_city = 2131230732;
    public static final int countries = 2131230721;
    public static final int icon_align = 2131230722;
    public static final int icon_gravity_entry = 2131230733;
    public static final int icon_gravity_value = 2131230734;
    public static final int ringtong_name = 2131230750;
    public static final int send_register_error_type = 2131230723;
    public static final int share_item_type = 2131230724;
    public static final int statusbar_display = 2131230735;
    public static final int statusbar_display_time = 2131230725;
    public static final int statusbar_setting_columns = 2131230726;
    public static final int statusbar_type = 2131230736;
    public static final int text_align = 2131230727;
    public static final int text_gravity_entry = 2131230737;
    public static final int text_gravity_value = 2131230738;
    public static final int verify_code_error_type = 2131230728;
    public static final int weather_category = 2131230729;
    public static final int weather_images = 2131230759;
    public static final int week = 2131230730;
    public static final int wp_rings_name = 2131230731;
    public static final int wp_widget_name = 2131230764;
}
