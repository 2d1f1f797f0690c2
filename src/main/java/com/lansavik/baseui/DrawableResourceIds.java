/*
 * Holds named int constants, one per drawable resource, for code that loads drawables by id. Like
 * the dimension ids in the same package, each is a static final int literal, so the compiler
 * inlines the number into reading classes, and a changed value takes effect there only after those
 * classes are recompiled. The int type carries no check that an id really names a drawable. None
 * of the 157 values repeats, so each id maps back to exactly one name in this class.
 */
package com.lansavik.baseui;

/**
 * The 157 ids span 2130837529 to 2130838266, which is 738 possible values, so they are sparse and
 * code must refer to them by name, never compute one from another by offset.
 */
public final class DrawableResourceIds {
    /**
     * The base_ block is consecutive, 2130837529 to 2130837535, and then the sequence jumps to
     * 2130837545, so name order matches id order only within such a block.
     */
    public static final int base_layer_button = 2130837529;
    public static final int base_layer_image_bg = 2130837530;
    public static final int base_layer_progress = 2130837531;
    public static final int base_selector_item = 2130837532;
    public static final int base_shape_edit_default = 2130837533;
    public static final int base_shape_edit_focused = 2130837534;
    public static final int base_shape_seek_thumb = 2130837535;
    public static final int bg_transparency_to_grey = 2130837545;
    /**
     * btn_bottom_banner 2130837557 and button_background 2130837563 are the only ids between
     * 2130837545 and 2130837621, so the gaps in this part of the list are wide.
     */
    public static final int btn_bottom_banner = 2130837557;
    public static final int button_background = 2130837563;
    public static final int common_full_open_on_phone = 2130837621;
    public static final int common_ic_googleplayservices = 2130837622;
    /**
     * Each sign-in button state and theme variant has its own id, 2130837623 through 2130837646 in
     * name order, and choosing a variant means choosing the constant, since nothing here combines
     * a state and a theme into an id.
     */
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
    public static final int default_ptr_flip = 2130837649;
    public static final int default_ptr_rotate = 2130837650;
    /**
     * default_text_bg sits far from its alphabetical neighbours: it is 2130838263 against
     * 2130837650 just above, and it sits numerically next to the notification_style1_ ids
     * 2130838264 to 2130838266 further down.
     */
    public static final int default_text_bg = 2130838263;
    /**
     * The ic_ad_ ids run 2130837689 to 2130837692 and are followed directly by ic_app_list_history
     * at 2130837693, so a run of consecutive ids can cross name prefixes.
     */
    public static final int ic_ad_bg = 2130837689;
    public static final int ic_ad_button = 2130837690;
    public static final int ic_ad_button_pressed = 2130837691;
    public static final int ic_ad_delete = 2130837692;
    public static final int ic_app_list_history = 2130837693;
    public static final int ic_app_select = 2130837694;
    public static final int ic_cancel = 2130837702;
    public static final int ic_check = 2130837711;
    public static final int ic_check_bg = 2130837712;
    public static final int ic_contact_avatar = 2130837716;
    public static final int ic_contact_message = 2130837717;
    public static final int ic_contact_phone = 2130837718;
    public static final int ic_download_delete_b = 2130837721;
    public static final int ic_download_delete_w = 2130837722;
    public static final int ic_icon_search_history = 2130837737;
    public static final int ic_launcher = 2130837739;
    public static final int ic_lockscreen_default = 2130837744;
    public static final int ic_notification_details = 2130837766;
    public static final int ic_notification_ignore = 2130837769;
    public static final int ic_notification_small = 2130837773;
    public static final int ic_ok_b = 2130837776;
    public static final int ic_plusone_medium_off_client = 2130837778;
    public static final int ic_plusone_small_off_client = 2130837779;
    public static final int ic_plusone_standard_off_client = 2130837780;
    public static final int ic_plusone_tall_off_client = 2130837781;
    public static final int ic_radiobutton = 2130837782;
    public static final int ic_radiobutton_select = 2130837783;
    public static final int ic_search = 2130837791;
    public static final int ic_search_button = 2130837795;
    public static final int ic_search_qr_code = 2130837801;
    public static final int ic_search_weather_refresh = 2130837809;
    public static final int ic_searchs_delete = 2130837811;
    /**
     * Ids follow alphabetical order, not size or fill: ic_star is 2130837813, ic_star_large
     * 2130837814, ic_star_large_non 2130837815 and ic_star_non 2130837816.
     */
    public static final int ic_star = 2130837813;
    public static final int ic_star_large = 2130837814;
    public static final int ic_star_large_non = 2130837815;
    public static final int ic_star_non = 2130837816;
    public static final int ic_wallpaper_default = 2130837848;
    public static final int ic_widget_add_prv = 2130837857;
    public static final int ic_widget_superclear = 2130837871;
    public static final int indicator_arrow = 2130837882;
    public static final int indicator_bg_bottom = 2130837883;
    public static final int indicator_bg_top = 2130837884;
    public static final int item_selected = 2130837889;
    public static final int layer_stroke_check = 2130837890;
    /**
     * The double underscore in ls__bg_state_view is part of the name, and code must spell it
     * exactly as declared.
     */
    public static final int ls__bg_state_view = 2130837927;
    public static final int more_btn_b = 2130837944;
    public static final int more_btn_w = 2130837945;
    public static final int notification_bg2 = 2130837952;
    public static final int notification_bg3 = 2130837953;
    /**
     * These three ids, 2130838264 to 2130838266, are the largest in the class, yet they are
     * declared before pic_default at 2130837983, so the last declared field is not the maximum.
     */
    public static final int notification_style1_button_background_normal_drawable = 2130838264;
    public static final int notification_style1_button_background_press_drawable = 2130838265;
    public static final int notification_style1_button_line_drawable = 2130838266;
    public static final int pic_default = 2130837983;
    public static final int pic_failed = 2130837985;
    public static final int ptr_rotate_arrow = 2130838008;
    public static final int search_magnifier = 2130838026;
    public static final int search_voice = 2130838029;
    public static final int selector_edit_text = 2130838033;
    public static final int selector_icon_selected = 2130838034;
    public static final int selector_img_fg = 2130838035;
    public static final int selector_radio_button = 2130838049;
    public static final int shape_blue_square = 2130838061;
    public static final int shape_color_square = 2130838062;
    public static final int shape_dash_line = 2130838063;
    public static final int shape_v_line = 2130838073;
    public static final int shape_white_circle = 2130838074;
    public static final int shape_white_square = 2130838075;
    public static final int side_font_bg = 2130838078;
    /**
     * star and star_large are separate from ic_star and ic_star_large: 2130838088 versus
     * 2130837813, and 2130838089 versus 2130837814, so swapping one constant for the other selects
     * a different id.
     */
    public static final int star = 2130838088;
    public static final int star_large = 2130838089;
    public static final int star_large_b = 2130838090;
    public static final int star_w = 2130838091;
    public static final int stroke_black = 2130838154;
    public static final int stroke_white = 2130838155;
    /**
     * The umeng_common_ block is 2130838190 to 2130838192, and the umeng_update_ block that
     * follows is a separate consecutive run of 21 ids, 2130838195 to 2130838215.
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
    /**
     * weather_air_quality at 2130838234 starts a run that continues through the weather_widget_
     * ids, but the run breaks between weather_widget_rain_small at 2130838244 and
     * weather_widget_sand at 2130838246, so no weather id can be derived by adding an offset to
     * another.
     */
    public static final int weather_air_quality = 2130838234;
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
    public static final int weather_widget_sand = 2130838246;
    public static final int weather_widget_shower = 2130838247;
    public static final int weather_widget_snow = 2130838248;
    public static final int weather_widget_snow_heavy = 2130838249;
    public static final int weather_widget_snow_shower = 2130838250;
    public static final int weather_widget_snow_small = 2130838251;
    public static final int weather_widget_sunny = 2130838252;
    public static final int weather_widget_thunder = 2130838253;
    /**
     * weather_widget_unknown, at 2130838254, is the highest weather id and the last field, but it
     * is not the highest id in the class.
     */
    public static final int weather_widget_unknown = 2130838254;
}
