/*
 * Gives drawables fixed names: each public static final int field binds one drawable name to a
 * number, so other code can use a field name instead of a literal. Most fields get their number
 * inline, which makes them compile-time constants that javac copies into every class that reads
 * them. The rest are blank finals that get their numbers in the static block at the end of the
 * class. The JVM runs that block before any outside code can read those fields. The class has no
 * methods and no mutable state, and the field order follows the names rather than the numbers.
 */
package com.lansavik.module.configure;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, but an instance would hold nothing because every field is static.
 */
public final class DrawableIds {
    /**
     * applogo is a blank final whose value, 2130837506, is set in the static block. It is not a
     * constant expression, so callers read it at run time and it cannot be used as a switch case
     * label. Changing its number only needs this class recompiled, while changing an inline
     * constant such as base_layer_button needs every class that read it recompiled too.
     */
    public static final int applogo;
    public static final int base_layer_button = 2130837529;
    public static final int base_layer_image_bg = 2130837530;
    public static final int base_layer_progress = 2130837531;
    public static final int base_selector_item = 2130837532;
    public static final int base_shape_edit_default = 2130837533;
    public static final int base_shape_edit_focused = 2130837534;
    public static final int base_shape_seek_thumb = 2130837535;
    public static final int bg_transparency_to_grey = 2130837545;
    /**
     * Position in this list does not predict the value. bt_white_press is 2130838261, far above
     * its neighbours 2130837545 and 2130837557.
     */
    public static final int bt_white_press = 2130838261;
    public static final int btn_bottom_banner = 2130837557;
    public static final int button_background = 2130837563;
    public static final int card_avatar = 2130837565;
    public static final int common_full_open_on_phone = 2130837621;
    public static final int common_ic_googleplayservices = 2130837622;
    public static final int common_signin_btn_icon_dark = 2130837623;
    public static final int common_signin_btn_icon_disabled_dark = 2130837624;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837625;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837626;
    public static final int common_signin_btn_icon_disabled_light = 2130837627;
    public static final int common_signin_btn_icon_focus_dark = 2130837628;
    public static final int common_signin_btn_icon_focus_light = 2130837629;
    public static final int common_signin_btn_icon_light = 2130837630;
    public static final int common_signin_btn_icon_normal_dark = 2130837631;
    public static final int common_signin_btn_icon_normal_light = 2130837632;
    public static final int common_signin_btn_icon_pressed_dark = 2130837633;
    public static final int common_signin_btn_icon_pressed_light = 2130837634;
    public static final int common_signin_btn_text_dark = 2130837635;
    public static final int common_signin_btn_text_disabled_dark = 2130837636;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837637;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837638;
    public static final int common_signin_btn_text_disabled_light = 2130837639;
    public static final int common_signin_btn_text_focus_dark = 2130837640;
    public static final int common_signin_btn_text_focus_light = 2130837641;
    public static final int common_signin_btn_text_light = 2130837642;
    public static final int common_signin_btn_text_normal_dark = 2130837643;
    public static final int common_signin_btn_text_normal_light = 2130837644;
    public static final int common_signin_btn_text_pressed_dark = 2130837645;
    public static final int common_signin_btn_text_pressed_light = 2130837646;
    public static final int default_head = 2130837648;
    public static final int default_ptr_flip = 2130837649;
    public static final int default_ptr_rotate = 2130837650;
    /**
     * default_text_bg is another value out of line with its neighbours. Its 2130838263 is followed
     * numerically by the three notification_style1 fields (2130838264 to 2130838266), even though
     * they sit far below it in the list.
     */
    public static final int default_text_bg = 2130838263;
    public static final int divider = 2130837661;
    public static final int drawable_toggle_input = 2130837664;
    public static final int ic_ad_bg = 2130837689;
    public static final int ic_ad_button = 2130837690;
    public static final int ic_ad_button_pressed = 2130837691;
    public static final int ic_ad_delete = 2130837692;
    public static final int ic_app_list_history = 2130837693;
    public static final int ic_app_select = 2130837694;
    public static final int ic_cancel = 2130837702;
    public static final int ic_check = 2130837711;
    public static final int ic_check_bg = 2130837712;
    /**
     * This blank final gets 2130837716 in the static block, one below ic_contact_message's inline
     * 2130837717. Choosing inline or static-block form does not affect the numbering, only whether
     * the value is inlined into callers.
     */
    public static final int ic_contact_avatar;
    public static final int ic_contact_message = 2130837717;
    public static final int ic_contact_phone = 2130837718;
    public static final int ic_download_delete_b = 2130837721;
    public static final int ic_download_delete_w = 2130837722;
    public static final int ic_feedback_customer = 2130837727;
    public static final int ic_feedback_keyboard_01 = 2130837728;
    public static final int ic_feedback_keyboard_02 = 2130837729;
    public static final int ic_feedback_service = 2130837730;
    public static final int ic_feedback_text_01 = 2130837731;
    public static final int ic_feedback_text_02 = 2130837732;
    public static final int ic_icon_search_history = 2130837737;
    public static final int ic_launcher = 2130837739;
    public static final int ic_lockscreen_default = 2130837744;
    public static final int ic_notification_details = 2130837766;
    public static final int ic_notification_ignore = 2130837769;
    public static final int ic_notification_small = 2130837773;
    public static final int ic_ok_b = 2130837776;
    public static final int ic_ok_w = 2130837777;
    public static final int ic_plusone_medium_off_client = 2130837778;
    public static final int ic_plusone_small_off_client = 2130837779;
    public static final int ic_plusone_standard_off_client = 2130837780;
    public static final int ic_plusone_tall_off_client = 2130837781;
    public static final int ic_radiobutton = 2130837782;
    public static final int ic_radiobutton_select = 2130837783;
    /**
     * ic_ringtone (2130837784) and ic_ringtone_none (2130837787) are both set in the static block
     * and are not consecutive. No field here holds the numbers between them.
     */
    public static final int ic_ringtone;
    public static final int ic_ringtone_none;
    public static final int ic_search = 2130837791;
    public static final int ic_search_button = 2130837795;
    public static final int ic_search_qr_code = 2130837801;
    public static final int ic_search_weather_refresh = 2130837809;
    public static final int ic_searchs_delete = 2130837811;
    public static final int ic_star = 2130837813;
    public static final int ic_star_large = 2130837814;
    public static final int ic_star_large_non = 2130837815;
    public static final int ic_star_non = 2130837816;
    public static final int ic_unlock = 2130837844;
    public static final int ic_wallpaper_default = 2130837848;
    public static final int ic_widget_add_folder = 2130837856;
    public static final int ic_widget_add_prv = 2130837857;
    public static final int ic_widget_appstore_prv = 2130837858;
    public static final int ic_widget_clock_prv = 2130837859;
    /**
     * The plain name is a blank final (2130837860), while its _normal partner on the next line is
     * an inline constant (2130837861). The same split repeats for ic_widget_pic_prv (2130837865
     * and 2130837866) and ic_widget_time_prv (2130837873 and 2130837874).
     */
    public static final int ic_widget_contacts_m_prv;
    public static final int ic_widget_contacts_m_prv_normal = 2130837861;
    public static final int ic_widget_contacts_prv = 2130837862;
    public static final int ic_widget_flashlight_prv = 2130837863;
    public static final int ic_widget_menu_prv = 2130837864;
    /**
     * Like ic_widget_contacts_m_prv, this field is assigned in the static block. Code that
     * switches on drawable ids can use ic_widget_pic_prv_normal as a case label but not this
     * field.
     */
    public static final int ic_widget_pic_prv;
    public static final int ic_widget_pic_prv_normal = 2130837866;
    public static final int ic_widget_ringtone_prv = 2130837867;
    public static final int ic_widget_search_prv = 2130837868;
    public static final int ic_widget_select = 2130837869;
    public static final int ic_widget_share_prv = 2130837870;
    public static final int ic_widget_superclear = 2130837871;
    public static final int ic_widget_theme_prv = 2130837872;
    /**
     * Set to 2130837873 in the static block, directly before the inline 2130837874 of
     * ic_widget_time_prv_normal.
     */
    public static final int ic_widget_time_prv;
    public static final int ic_widget_time_prv_normal = 2130837874;
    public static final int ic_widget_unlock_prv = 2130837875;
    public static final int ic_widget_wallpaper_prv = 2130837876;
    public static final int indicator_arrow = 2130837882;
    public static final int indicator_bg_bottom = 2130837883;
    public static final int indicator_bg_top = 2130837884;
    public static final int item_selected = 2130837889;
    public static final int layer_stroke_check = 2130837890;
    public static final int login_default_avatar = 2130837926;
    public static final int ls__bg_state_view = 2130837927;
    public static final int more_btn_b = 2130837944;
    public static final int more_btn_w = 2130837945;
    public static final int notification_bg2 = 2130837952;
    public static final int notification_bg3 = 2130837953;
    public static final int notification_style1_button_background_normal_drawable = 2130838264;
    public static final int notification_style1_button_background_press_drawable = 2130838265;
    public static final int notification_style1_button_line_drawable = 2130838266;
    /**
     * The password_* fields come in _b and _w pairs with consecutive values, for example
     * 2130837961 and 2130837962 here. The pressed variants of the wp group follow the same
     * pairing.
     */
    public static final int password_ios_back_b = 2130837961;
    public static final int password_ios_back_w = 2130837962;
    public static final int password_ios_delete_b = 2130837963;
    public static final int password_ios_delete_w = 2130837964;
    public static final int password_pattern_back_b = 2130837965;
    public static final int password_pattern_back_w = 2130837966;
    public static final int password_style_ios = 2130837967;
    public static final int password_style_pattern = 2130837968;
    public static final int password_style_wp = 2130837969;
    public static final int password_wp_back_b = 2130837970;
    public static final int password_wp_back_pressed_b = 2130837971;
    public static final int password_wp_back_pressed_w = 2130837972;
    public static final int password_wp_back_w = 2130837973;
    public static final int password_wp_delete_b = 2130837974;
    public static final int password_wp_delete_pressed_b = 2130837975;
    public static final int password_wp_delete_pressed_w = 2130837976;
    public static final int password_wp_delete_w = 2130837977;
    /**
     * pic_default is a blank final (2130837983), while pic_failed on the next line is inline
     * (2130837985).
     */
    public static final int pic_default;
    public static final int pic_failed = 2130837985;
    /**
     * The three pic_folder_tips fields are all set in the static block to the consecutive values
     * 2130837987, 2130837988 and 2130837989.
     */
    public static final int pic_folder_tips_1;
    public static final int pic_folder_tips_2;
    public static final int pic_folder_tips_3;
    public static final int ptr_rotate_arrow = 2130838008;
    public static final int scrollbar_handle_vertical = 2130838022;
    public static final int search_magnifier = 2130838026;
    public static final int search_voice = 2130838029;
    public static final int selector_bg_button = 2130838031;
    public static final int selector_bg_contact_button = 2130838032;
    public static final int selector_edit_text = 2130838033;
    public static final int selector_icon_selected = 2130838034;
    public static final int selector_img_fg = 2130838035;
    /**
     * Sixteen selector fields across this run are blank finals. The exception is
     * selector_radio_button, whose inline 2130838049 sits numerically between
     * selector_pattern_back_w (2130838048) and selector_wp_back_b (2130838050). Any field in this
     * run therefore fails as a switch case label except that one.
     */
    public static final int selector_ios_back_b;
    public static final int selector_ios_back_w;
    public static final int selector_ios_delete_b;
    public static final int selector_ios_delete_w;
    public static final int selector_ios_input_b;
    public static final int selector_ios_input_w;
    /**
     * The num_lock_light pair gets 2130838044 and 2130838045. No field in this class holds
     * 2130838042, 2130838043 or 2130838046.
     */
    public static final int selector_num_lock_light_b;
    public static final int selector_num_lock_light_w;
    public static final int selector_pattern_back_b;
    public static final int selector_pattern_back_w;
    public static final int selector_radio_button = 2130838049;
    public static final int selector_wp_back_b;
    public static final int selector_wp_back_w;
    public static final int selector_wp_delete_b;
    public static final int selector_wp_delete_w;
    public static final int selector_wp_input_b;
    public static final int selector_wp_input_w;
    public static final int shape_bg_contact_popup = 2130838057;
    public static final int shape_bg_contact_popup_person = 2130838058;
    public static final int shape_big_circle_b = 2130838059;
    public static final int shape_big_circle_w = 2130838060;
    public static final int shape_blue_square = 2130838061;
    public static final int shape_color_square = 2130838062;
    public static final int shape_dash_line = 2130838063;
    public static final int shape_dialog_bg = 2130838064;
    public static final int shape_ios_gray_circle_b = 2130838065;
    public static final int shape_ios_gray_circle_w = 2130838066;
    public static final int shape_pattern_circle_b = 2130838067;
    public static final int shape_pattern_circle_w = 2130838068;
    /**
     * This is the one shape_* field assigned in the static block. Its 2130838069 fills the gap
     * between shape_pattern_circle_w (2130838068) and shape_sidebar_bg (2130838070).
     */
    public static final int shape_popup_divider;
    public static final int shape_sidebar_bg = 2130838070;
    public static final int shape_small_circle_b = 2130838071;
    public static final int shape_small_circle_w = 2130838072;
    public static final int shape_v_line = 2130838073;
    public static final int shape_white_circle = 2130838074;
    public static final int shape_white_square = 2130838075;
    public static final int side_font_bg = 2130838078;
    /**
     * The green and red button fields run consecutively from 2130838079 to 2130838084 in the order
     * listed.
     */
    public static final int skin_common_btn_green_disable = 2130838079;
    public static final int skin_common_btn_green_normal = 2130838080;
    public static final int skin_common_btn_green_pressed = 2130838081;
    public static final int skin_common_btn_red_disabled = 2130838082;
    public static final int skin_common_btn_red_pressed = 2130838083;
    public static final int skin_common_btn_red_unpressed = 2130838084;
    public static final int star = 2130838088;
    public static final int star_large = 2130838089;
    public static final int star_large_b = 2130838090;
    public static final int star_w = 2130838091;
    public static final int stroke_black = 2130838154;
    public static final int stroke_white = 2130838155;
    /**
     * This gradient, check-box, button and dialog group is all inline, with values running from
     * 2130838190 to 2130838215. The only gaps are at 2130838193 and 2130838194, which no field
     * here holds.
     */
    public static final int umeng_common_gradient_green = 2130838190;
    public static final int umeng_common_gradient_orange = 2130838191;
    public static final int umeng_common_gradient_red = 2130838192;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130838195;
    public static final int umeng_update_btn_check_off_holo_light = 2130838196;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838197;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130838198;
    public static final int umeng_update_btn_check_on_holo_light = 2130838199;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838200;
    public static final int umeng_update_button_cancel_bg_focused = 2130838201;
    public static final int umeng_update_button_cancel_bg_normal = 2130838202;
    public static final int umeng_update_button_cancel_bg_selector = 2130838203;
    public static final int umeng_update_button_cancel_bg_tap = 2130838204;
    public static final int umeng_update_button_check_selector = 2130838205;
    public static final int umeng_update_button_close_bg_selector = 2130838206;
    public static final int umeng_update_button_ok_bg_focused = 2130838207;
    public static final int umeng_update_button_ok_bg_normal = 2130838208;
    public static final int umeng_update_button_ok_bg_selector = 2130838209;
    public static final int umeng_update_button_ok_bg_tap = 2130838210;
    public static final int umeng_update_close_bg_normal = 2130838211;
    public static final int umeng_update_close_bg_tap = 2130838212;
    public static final int umeng_update_dialog_bg = 2130838213;
    public static final int umeng_update_title_bg = 2130838214;
    public static final int umeng_update_wifi_disable = 2130838215;

    // weather images
    public static final int weather_air_quality = 2130838234;
    /**
     * Values in the weather block rise with the list order, from 2130838234 for
     * weather_air_quality to 2130838254 for weather_widget_unknown.
     */
    public static final int weather_widget_cloudy = 2130838235;
    public static final int weather_widget_fog = 2130838236;
    public static final int weather_widget_gps_city = 2130838237;
    public static final int weather_widget_haze = 2130838238;
    public static final int weather_widget_mostcloudy = 2130838239;
    public static final int weather_widget_rain = 2130838240;
    public static final int weather_widget_rain_and_snow = 2130838241;
    public static final int weather_widget_rain_heavy = 2130838242;
    public static final int weather_widget_rain_ice = 2130838243;
    public static final int weather_widget_rain_small = 2130838244;
    /**
     * weather_widget_sand is 2130838246, directly after weather_widget_rain_small's 2130838244. No
     * field in this class holds 2130838245.
     */
    public static final int weather_widget_sand = 2130838246;
    public static final int weather_widget_shower = 2130838247;
    public static final int weather_widget_snow = 2130838248;
    public static final int weather_widget_snow_heavy = 2130838249;
    public static final int weather_widget_snow_shower = 2130838250;
    public static final int weather_widget_snow_small = 2130838251;
    public static final int weather_widget_sunny = 2130838252;
    public static final int weather_widget_thunder = 2130838253;
    /**
     * weather_widget_unknown, at 2130838254, has the highest value in the weather block. It is
     * still below the 2130838261 of bt_white_press, so the highest value in the class is not at
     * the end of the list.
     */
    public static final int weather_widget_unknown = 2130838254;

    static {
        // The static initializer runs once, during class initialization, and assigns each blank
        // final exactly once. Java refuses to compile the class if a blank final is left
        // unassigned or assigned twice, so a new blank-final field needs a matching line here. No
        // assignment reads another field, so the order of these lines does not matter.
        applogo = 2130837506;
        ic_contact_avatar = 2130837716;
        ic_ringtone = 2130837784;
        ic_ringtone_none = 2130837787;
        ic_widget_contacts_m_prv = 2130837860;
        ic_widget_pic_prv = 2130837865;
        ic_widget_time_prv = 2130837873;
        pic_default = 2130837983;
        pic_folder_tips_1 = 2130837987;
        pic_folder_tips_2 = 2130837988;
        pic_folder_tips_3 = 2130837989;
        selector_ios_back_b = 2130838036;
        selector_ios_back_w = 2130838037;
        selector_ios_delete_b = 2130838038;
        selector_ios_delete_w = 2130838039;
        selector_ios_input_b = 2130838040;
        selector_ios_input_w = 2130838041;
        selector_num_lock_light_b = 2130838044;
        selector_num_lock_light_w = 2130838045;
        selector_pattern_back_b = 2130838047;
        selector_pattern_back_w = 2130838048;
        selector_wp_back_b = 2130838050;
        selector_wp_back_w = 2130838051;
        selector_wp_delete_b = 2130838052;
        selector_wp_delete_w = 2130838053;
        selector_wp_input_b = 2130838054;
        selector_wp_input_w = 2130838055;
        // This last assignment completes the set. After the block finishes, all blank finals hold
        // fixed values for the life of the loaded class.
        shape_popup_divider = 2130838069;
    }
}
