/*
 * Holds a flat table of named integer constants that the rest of the program reads by name, for
 * example to pick an image. The table has no behaviour, no shared mutable state and no order of
 * calls to keep; its only contract is the value bound to each name. Every value lies between
 * 0x7f020002 and 0x7f0202fa, so all of them are positive and share the same upper sixteen bits,
 * 0x7f02. Names are sorted alphabetically, but values only mostly follow that order.
 */
package com.lansavik.module.lockscreen;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant.
 * Other classes can therefore use these names as switch case labels, and the compiler inlines the
 * number into them. Changing a value here without recompiling those classes leaves them holding
 * the old number.
 */
public final class DrawableIds {
    /**
     * Values are not a dense index. The low sixteen bits jump from 0x0002 here to 0x0019 on the
     * next entry, and many other numbers in the range are absent. Counting entries or subtracting
     * values tells you nothing about how many names exist or where one sits.
     */
    public static final int applogo=0x7f020002;
    public static final int base_layer_button=0x7f020019;
    public static final int base_layer_image_bg=0x7f02001e;
    public static final int base_layer_progress=0x7f02001f;
    public static final int base_selector_item=0x7f020020;
    public static final int base_shape_edit_default=0x7f020021;
    public static final int base_shape_edit_focused=0x7f020022;
    public static final int base_shape_seek_thumb=0x7f020023;
    public static final int bg_transparency_to_grey=0x7f020029;
    /**
     * This value breaks the sort by value. At 0x7f0202f5 it sits among neighbours below
     * 0x7f020040, so anything that expects the values to ascend in declaration order, such as a
     * binary search over them, gets wrong answers. default_text_bg and the three
     * notification_style1 entries behave the same way.
     */
    public static final int bt_white_press=0x7f0202f5;
    public static final int btn_bottom_banner=0x7f020035;
    public static final int button_background=0x7f02003b;
    public static final int card_avatar=0x7f02003d;
    public static final int common_full_open_on_phone=0x7f020075;
    public static final int common_ic_googleplayservices=0x7f020076;
    /**
     * From here through common_signin_btn_text_pressed_light, the 24 entries take every value from
     * 0x7f020077 to 0x7f02008e with no gaps (0x8e − 0x77 + 1 = 24). Only this block is contiguous
     * in that way.
     */
    public static final int common_signin_btn_icon_dark=0x7f020077;
    public static final int common_signin_btn_icon_disabled_dark=0x7f020078;
    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020079;
    public static final int common_signin_btn_icon_disabled_focus_light=0x7f02007a;
    public static final int common_signin_btn_icon_disabled_light=0x7f02007b;
    public static final int common_signin_btn_icon_focus_dark=0x7f02007c;
    public static final int common_signin_btn_icon_focus_light=0x7f02007d;
    public static final int common_signin_btn_icon_light=0x7f02007e;
    public static final int common_signin_btn_icon_normal_dark=0x7f02007f;
    public static final int common_signin_btn_icon_normal_light=0x7f020080;
    public static final int common_signin_btn_icon_pressed_dark=0x7f020081;
    public static final int common_signin_btn_icon_pressed_light=0x7f020082;
    public static final int common_signin_btn_text_dark=0x7f020083;
    public static final int common_signin_btn_text_disabled_dark=0x7f020084;
    public static final int common_signin_btn_text_disabled_focus_dark=0x7f020085;
    public static final int common_signin_btn_text_disabled_focus_light=0x7f020086;
    public static final int common_signin_btn_text_disabled_light=0x7f020087;
    public static final int common_signin_btn_text_focus_dark=0x7f020088;
    public static final int common_signin_btn_text_focus_light=0x7f020089;
    public static final int common_signin_btn_text_light=0x7f02008a;
    public static final int common_signin_btn_text_normal_dark=0x7f02008b;
    public static final int common_signin_btn_text_normal_light=0x7f02008c;
    public static final int common_signin_btn_text_pressed_dark=0x7f02008d;
    public static final int common_signin_btn_text_pressed_light=0x7f02008e;
    public static final int default_head=0x7f020090;
    public static final int default_ptr_flip=0x7f020091;
    public static final int default_ptr_rotate=0x7f020092;
    /**
     * This is 0x7f0202f7, far above its alphabetical neighbours at 0x7f020090–0x7f02009d. The file
     * never uses 0x7f0202f6, which lies between this value and bt_white_press.
     */
    public static final int default_text_bg=0x7f0202f7;
    public static final int divider=0x7f02009d;
    public static final int drawable_toggle_input=0x7f0200a0;
    public static final int ic_ad_bg=0x7f0200b9;
    public static final int ic_ad_button=0x7f0200ba;
    public static final int ic_ad_button_pressed=0x7f0200bb;
    public static final int ic_ad_delete=0x7f0200bc;
    public static final int ic_app_list_history=0x7f0200bd;
    public static final int ic_app_select=0x7f0200be;
    public static final int ic_cancel=0x7f0200c6;
    public static final int ic_check=0x7f0200cf;
    public static final int ic_check_bg=0x7f0200d0;
    public static final int ic_contact_avatar=0x7f0200d4;
    public static final int ic_contact_message=0x7f0200d5;
    public static final int ic_contact_phone=0x7f0200d6;
    public static final int ic_download_delete_b=0x7f0200d9;
    public static final int ic_download_delete_w=0x7f0200da;
    public static final int ic_feedback_customer=0x7f0200df;
    public static final int ic_feedback_keyboard_01=0x7f0200e0;
    public static final int ic_feedback_keyboard_02=0x7f0200e1;
    public static final int ic_feedback_service=0x7f0200e2;
    public static final int ic_feedback_text_01=0x7f0200e3;
    public static final int ic_feedback_text_02=0x7f0200e4;
    public static final int ic_icon_search_history=0x7f0200e9;
    public static final int ic_launcher=0x7f0200eb;
    public static final int ic_lockscreen_default=0x7f0200f0;
    public static final int ic_noti_default=0x7f020102;
    public static final int ic_notification_details=0x7f020106;
    public static final int ic_notification_ignore=0x7f020109;
    public static final int ic_notification_small=0x7f02010d;
    public static final int ic_ok_b=0x7f020110;
    public static final int ic_ok_w=0x7f020111;
    public static final int ic_plusone_medium_off_client=0x7f020112;
    public static final int ic_plusone_small_off_client=0x7f020113;
    public static final int ic_plusone_standard_off_client=0x7f020114;
    public static final int ic_plusone_tall_off_client=0x7f020115;
    public static final int ic_radiobutton=0x7f020116;
    public static final int ic_radiobutton_select=0x7f020117;
    public static final int ic_ringtone=0x7f020118;
    public static final int ic_ringtone_none=0x7f02011b;
    public static final int ic_search=0x7f02011f;
    public static final int ic_search_button=0x7f020123;
    public static final int ic_search_qr_code=0x7f020129;
    public static final int ic_search_weather_refresh=0x7f020131;
    public static final int ic_searchs_delete=0x7f020133;
    public static final int ic_star=0x7f020135;
    public static final int ic_star_large=0x7f020136;
    public static final int ic_star_large_non=0x7f020137;
    public static final int ic_star_non=0x7f020138;
    public static final int ic_unlock=0x7f020154;
    public static final int ic_wallpaper_default=0x7f020158;
    /**
     * The twenty-one ic_widget_ entries, from add_folder to wallpaper_prv, fill 0x7f020160 through
     * 0x7f020174 without a gap (0x174 − 0x160 + 1 = 21). Adding or removing one name breaks any
     * offset taken from add_folder.
     */
    public static final int ic_widget_add_folder=0x7f020160;
    public static final int ic_widget_add_prv=0x7f020161;
    public static final int ic_widget_appstore_prv=0x7f020162;
    public static final int ic_widget_clock_prv=0x7f020163;
    public static final int ic_widget_contacts_m_prv=0x7f020164;
    public static final int ic_widget_contacts_m_prv_normal=0x7f020165;
    public static final int ic_widget_contacts_prv=0x7f020166;
    public static final int ic_widget_flashlight_prv=0x7f020167;
    public static final int ic_widget_menu_prv=0x7f020168;
    public static final int ic_widget_pic_prv=0x7f020169;
    public static final int ic_widget_pic_prv_normal=0x7f02016a;
    public static final int ic_widget_ringtone_prv=0x7f02016b;
    public static final int ic_widget_search_prv=0x7f02016c;
    public static final int ic_widget_select=0x7f02016d;
    public static final int ic_widget_share_prv=0x7f02016e;
    public static final int ic_widget_superclear=0x7f02016f;
    public static final int ic_widget_theme_prv=0x7f020170;
    public static final int ic_widget_time_prv=0x7f020171;
    public static final int ic_widget_time_prv_normal=0x7f020172;
    public static final int ic_widget_unlock_prv=0x7f020173;
    public static final int ic_widget_wallpaper_prv=0x7f020174;
    public static final int indicator_arrow=0x7f02017a;
    public static final int indicator_bg_bottom=0x7f02017b;
    public static final int indicator_bg_top=0x7f02017c;
    public static final int item_selected=0x7f020181;
    public static final int layer_stroke_check=0x7f020182;
    /**
     * Each dark/light pair takes two consecutive values, dark even and light odd, e.g. 0x7f020184
     * and 0x7f020185. That adjacency comes only from sort order, where "dark" precedes "light",
     * and is not enforced anywhere.
     */
    public static final int levels_battery_dark=0x7f020184;
    public static final int levels_battery_light=0x7f020185;
    public static final int levels_net_dark=0x7f020186;
    public static final int levels_net_light=0x7f020187;
    public static final int levels_phone_dark=0x7f020188;
    public static final int levels_phone_light=0x7f020189;
    public static final int levels_sound_dark=0x7f02018a;
    public static final int levels_sound_light=0x7f02018b;
    public static final int levels_wifi_dark=0x7f02018c;
    public static final int levels_wifi_light=0x7f02018d;
    public static final int lockscreen_wallpaper=0x7f0201a5;
    public static final int login_default_avatar=0x7f0201a6;
    public static final int ls__bg_state_view=0x7f0201a7;
    public static final int more_btn_b=0x7f0201b8;
    public static final int more_btn_w=0x7f0201b9;
    public static final int notification_bg2=0x7f0201c0;
    public static final int notification_bg3=0x7f0201c1;
    /**
     * These three values, 0x7f0202f8 to 0x7f0202fa, are the highest in the table. They sort
     * alphabetically here but sit above every other value, including the weather entries declared
     * last.
     */
    public static final int notification_style1_button_background_normal_drawable=0x7f0202f8;
    public static final int notification_style1_button_background_press_drawable=0x7f0202f9;
    public static final int notification_style1_button_line_drawable=0x7f0202fa;
    public static final int password_ios_back_b=0x7f0201c9;
    public static final int password_ios_back_w=0x7f0201ca;
    public static final int password_ios_delete_b=0x7f0201cb;
    public static final int password_ios_delete_w=0x7f0201cc;
    public static final int password_pattern_back_b=0x7f0201cd;
    public static final int password_pattern_back_w=0x7f0201ce;
    public static final int password_style_ios=0x7f0201cf;
    public static final int password_style_pattern=0x7f0201d0;
    public static final int password_style_wp=0x7f0201d1;
    /**
     * The _b and _w variants here are not neighbours. Alphabetical order gives back_b 0x7f0201d2,
     * back_pressed_b 0x7f0201d3, back_pressed_w 0x7f0201d4 and back_w 0x7f0201d5, so back_w is
     * back_b + 3, not + 1. Look names up directly rather than deriving one variant from the other.
     */
    public static final int password_wp_back_b=0x7f0201d2;
    public static final int password_wp_back_pressed_b=0x7f0201d3;
    public static final int password_wp_back_pressed_w=0x7f0201d4;
    public static final int password_wp_back_w=0x7f0201d5;
    public static final int password_wp_delete_b=0x7f0201d6;
    public static final int password_wp_delete_pressed_b=0x7f0201d7;
    public static final int password_wp_delete_pressed_w=0x7f0201d8;
    public static final int password_wp_delete_w=0x7f0201d9;
    public static final int pic_default=0x7f0201df;
    public static final int pic_failed=0x7f0201e1;
    public static final int pic_folder_tips_1=0x7f0201e3;
    public static final int pic_folder_tips_2=0x7f0201e4;
    public static final int pic_folder_tips_3=0x7f0201e5;
    public static final int ptr_rotate_arrow=0x7f0201f8;
    public static final int scrollbar_handle_vertical=0x7f020206;
    public static final int search_magnifier=0x7f02020a;
    public static final int search_voice=0x7f02020d;
    public static final int selector_bg_button=0x7f02020f;
    public static final int selector_bg_contact_button=0x7f020210;
    public static final int selector_edit_text=0x7f020211;
    public static final int selector_icon_selected=0x7f020212;
    public static final int selector_img_fg=0x7f020213;
    public static final int selector_ios_back_b=0x7f020214;
    public static final int selector_ios_back_w=0x7f020215;
    public static final int selector_ios_delete_b=0x7f020216;
    public static final int selector_ios_delete_w=0x7f020217;
    public static final int selector_ios_input_b=0x7f020218;
    public static final int selector_ios_input_w=0x7f020219;
    /**
     * The same ordering effect appears here: num_lock_b is 0x7f02021b but num_lock_w is
     * 0x7f02021e, with the two light variants between them. 0x7f02021a is unused, just before this
     * block.
     */
    public static final int selector_num_lock_b=0x7f02021b;
    public static final int selector_num_lock_light_b=0x7f02021c;
    public static final int selector_num_lock_light_w=0x7f02021d;
    public static final int selector_num_lock_w=0x7f02021e;
    public static final int selector_pattern_back_b=0x7f02021f;
    public static final int selector_pattern_back_w=0x7f020220;
    public static final int selector_radio_button=0x7f020221;
    public static final int selector_wp_back_b=0x7f020222;
    public static final int selector_wp_back_w=0x7f020223;
    public static final int selector_wp_delete_b=0x7f020224;
    public static final int selector_wp_delete_w=0x7f020225;
    public static final int selector_wp_input_b=0x7f020226;
    public static final int selector_wp_input_w=0x7f020227;
    public static final int shape_bg_contact_popup=0x7f020229;
    public static final int shape_bg_contact_popup_person=0x7f02022a;
    public static final int shape_big_circle_b=0x7f02022b;
    public static final int shape_big_circle_w=0x7f02022c;
    public static final int shape_blue_square=0x7f02022d;
    public static final int shape_color_square=0x7f02022e;
    public static final int shape_dash_line=0x7f02022f;
    public static final int shape_dialog_bg=0x7f020230;
    public static final int shape_ios_gray_circle_b=0x7f020231;
    public static final int shape_ios_gray_circle_w=0x7f020232;
    public static final int shape_pattern_circle_b=0x7f020233;
    public static final int shape_pattern_circle_w=0x7f020234;
    public static final int shape_popup_divider=0x7f020235;
    public static final int shape_sidebar_bg=0x7f020236;
    public static final int shape_small_circle_b=0x7f020237;
    public static final int shape_small_circle_w=0x7f020238;
    public static final int shape_v_line=0x7f020239;
    public static final int shape_white_circle=0x7f02023a;
    public static final int shape_white_square=0x7f02023b;
    public static final int side_font_bg=0x7f02023e;
    public static final int skin_common_btn_green_disable=0x7f02023f;
    public static final int skin_common_btn_green_normal=0x7f020240;
    public static final int skin_common_btn_green_pressed=0x7f020241;
    public static final int skin_common_btn_red_disabled=0x7f020242;
    public static final int skin_common_btn_red_pressed=0x7f020243;
    public static final int skin_common_btn_red_unpressed=0x7f020244;
    public static final int star=0x7f020248;
    public static final int star_large=0x7f020249;
    public static final int star_large_b=0x7f02024a;
    public static final int star_w=0x7f02024b;
    /**
     * For battery levels 0–4, the _b value is 0x7f02024c + 2·N and the _w value is one more. For
     * example, N = 3 gives 0x7f020252 and 0x7f020253. N = 5 would land on
     * status_battery_charging_b at 0x7f020256, so index-based code must clamp N to 0–4 first.
     */
    public static final int status_battery_0_b=0x7f02024c;
    public static final int status_battery_0_w=0x7f02024d;
    public static final int status_battery_1_b=0x7f02024e;
    public static final int status_battery_1_w=0x7f02024f;
    public static final int status_battery_2_b=0x7f020250;
    public static final int status_battery_2_w=0x7f020251;
    public static final int status_battery_3_b=0x7f020252;
    public static final int status_battery_3_w=0x7f020253;
    public static final int status_battery_4_b=0x7f020254;
    public static final int status_battery_4_w=0x7f020255;
    public static final int status_battery_charging_b=0x7f020256;
    public static final int status_battery_charging_w=0x7f020257;
    public static final int status_bluetooth_b=0x7f020258;
    public static final int status_bluetooth_w=0x7f020259;
    public static final int status_data_connection_3g_b=0x7f02025a;
    public static final int status_data_connection_3g_w=0x7f02025b;
    public static final int status_data_connection_e_b=0x7f02025c;
    public static final int status_data_connection_e_w=0x7f02025d;
    public static final int status_data_connection_h_b=0x7f02025e;
    public static final int status_data_connection_h_w=0x7f02025f;
    public static final int status_data_connection_lte_b=0x7f020260;
    public static final int status_data_connection_lte_w=0x7f020261;
    public static final int status_gps_b=0x7f020262;
    public static final int status_gps_w=0x7f020263;
    public static final int status_headphone_b=0x7f020264;
    public static final int status_headphone_w=0x7f020265;
    public static final int status_lock_card_b=0x7f020266;
    public static final int status_lock_card_w=0x7f020267;
    public static final int status_mute_b=0x7f020268;
    public static final int status_mute_w=0x7f020269;
    public static final int status_no_card_b=0x7f02026a;
    public static final int status_no_card_w=0x7f02026b;
    public static final int status_shock_b=0x7f02026c;
    public static final int status_shock_w=0x7f02026d;
    /**
     * Signal levels 0–5 follow 0x7f02026e + 2·N for _b and +1 for _w, so N = 5 gives 0x7f020278. N
     * = 6 reaches 0x7f02027a, which is status_signal_air_b, so any index computed this way must
     * stay within 0–5.
     */
    public static final int status_signal_0_b=0x7f02026e;
    public static final int status_signal_0_w=0x7f02026f;
    public static final int status_signal_1_b=0x7f020270;
    public static final int status_signal_1_w=0x7f020271;
    public static final int status_signal_2_b=0x7f020272;
    public static final int status_signal_2_w=0x7f020273;
    public static final int status_signal_3_b=0x7f020274;
    public static final int status_signal_3_w=0x7f020275;
    public static final int status_signal_4_b=0x7f020276;
    public static final int status_signal_4_w=0x7f020277;
    public static final int status_signal_5_b=0x7f020278;
    public static final int status_signal_5_w=0x7f020279;
    public static final int status_signal_air_b=0x7f02027a;
    public static final int status_signal_air_w=0x7f02027b;
    public static final int status_signal_unknow_b=0x7f02027c;
    public static final int status_signal_unknow_w=0x7f02027d;
    public static final int status_unknow_card_b=0x7f02027e;
    public static final int status_unknow_card_w=0x7f02027f;
    /**
     * Wifi levels 0–4 follow 0x7f020280 + 2·N for _b and +1 for _w, so N = 4 gives 0x7f020288. N =
     * 5 reaches 0x7f02028a, which is stroke_black, outside the wifi set entirely.
     */
    public static final int status_wifi_0_b=0x7f020280;
    public static final int status_wifi_0_w=0x7f020281;
    public static final int status_wifi_1_b=0x7f020282;
    public static final int status_wifi_1_w=0x7f020283;
    public static final int status_wifi_2_b=0x7f020284;
    public static final int status_wifi_2_w=0x7f020285;
    public static final int status_wifi_3_b=0x7f020286;
    public static final int status_wifi_3_w=0x7f020287;
    public static final int status_wifi_4_b=0x7f020288;
    public static final int status_wifi_4_w=0x7f020289;
    public static final int stroke_black=0x7f02028a;
    public static final int stroke_white=0x7f02028b;
    /**
     * This block starts at 0x7f0202ae but skips 0x7f0202b1 and 0x7f0202b2 before the next entry at
     * 0x7f0202b3. An offset from the first entry therefore fails from that point on.
     */
    public static final int umeng_common_gradient_green=0x7f0202ae;
    public static final int umeng_common_gradient_orange=0x7f0202af;
    public static final int umeng_common_gradient_red=0x7f0202b0;
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0202b3;
    public static final int umeng_update_btn_check_off_holo_light=0x7f0202b4;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0202b5;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0202b6;
    public static final int umeng_update_btn_check_on_holo_light=0x7f0202b7;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0202b8;
    public static final int umeng_update_button_cancel_bg_focused=0x7f0202b9;
    public static final int umeng_update_button_cancel_bg_normal=0x7f0202ba;
    public static final int umeng_update_button_cancel_bg_selector=0x7f0202bb;
    public static final int umeng_update_button_cancel_bg_tap=0x7f0202bc;
    public static final int umeng_update_button_check_selector=0x7f0202bd;
    public static final int umeng_update_button_close_bg_selector=0x7f0202be;
    public static final int umeng_update_button_ok_bg_focused=0x7f0202bf;
    public static final int umeng_update_button_ok_bg_normal=0x7f0202c0;
    public static final int umeng_update_button_ok_bg_selector=0x7f0202c1;
    public static final int umeng_update_button_ok_bg_tap=0x7f0202c2;
    public static final int umeng_update_close_bg_normal=0x7f0202c3;
    public static final int umeng_update_close_bg_tap=0x7f0202c4;
    public static final int umeng_update_dialog_bg=0x7f0202c5;
    public static final int umeng_update_title_bg=0x7f0202c6;
    public static final int umeng_update_wifi_disable=0x7f0202c7;
    /**
     * The weather entries run from 0x7f0202da to 0x7f0202ee with one hole. rain_small is
     * 0x7f0202e4 and sand is 0x7f0202e6, so 0x7f0202e5 is unused, and any arithmetic across that
     * point is off by one.
     */
    public static final int weather_air_quality=0x7f0202da;
    public static final int weather_widget_cloudy=0x7f0202db;
    public static final int weather_widget_fog=0x7f0202dc;
    public static final int weather_widget_gps_city=0x7f0202dd;
    public static final int weather_widget_haze=0x7f0202de;
    public static final int weather_widget_mostcloudy=0x7f0202df;
    public static final int weather_widget_rain=0x7f0202e0;
    public static final int weather_widget_rain_and_snow=0x7f0202e1;
    public static final int weather_widget_rain_heavy=0x7f0202e2;
    public static final int weather_widget_rain_ice=0x7f0202e3;
    public static final int weather_widget_rain_small=0x7f0202e4;
    public static final int weather_widget_sand=0x7f0202e6;
    public static final int weather_widget_shower=0x7f0202e7;
    public static final int weather_widget_snow=0x7f0202e8;
    public static final int weather_widget_snow_heavy=0x7f0202e9;
    public static final int weather_widget_snow_shower=0x7f0202ea;
    public static final int weather_widget_snow_small=0x7f0202eb;
    public static final int weather_widget_sunny=0x7f0202ec;
    public static final int weather_widget_thunder=0x7f0202ed;
    /**
     * This is the last declaration at 0x7f0202ee, but not the largest value.
     * notification_style1_button_line_drawable at 0x7f0202fa is the largest, so a maximum must be
     * computed over all fields, not read from the end of the file.
     */
    public static final int weather_widget_unknown=0x7f0202ee;
}
