/*
 * Gives fixed int values stable names, so other code can refer to a value by field name instead of
 * by number. Most fields are compile-time constants given their values where they are declared, so
 * the compiler copies those numbers into every class that reads them. Seventeen fields are blank
 * finals that get their values in the static block at the end, so reads of them go through the
 * field at run time and first cause this class to be initialized. The class holds no other state
 * and has no methods.
 */
package com.lansavik.module.appstore;

/**
 * Being final only stops subclassing. No constructor is declared, so Java supplies a public
 * no-argument one and the class can still be instantiated, although an instance carries no state
 * of its own. All useful members are static, and callers read them as AppStoreDrawables.name.
 */
public final class AppStoreDrawables {
    /**
     * Lowest value in the table, and the first declaration. Fields are declared in alphabetical
     * order of name, but their values are neither contiguous nor always ascending in that order.
     * For example, autoadjust_filter is 2130837507 right after 2130837505, and back is 2130837526
     * although it is only the fourth field. So code must never derive a field's position from its
     * value, e.g. value minus 2130837504, or the reverse.
     */
    public static final int account_icon = 2130837504;
    public static final int all_apps__selector_app_bg = 2130837505;
    public static final int autoadjust_filter = 2130837507;
    public static final int back = 2130837526;
    public static final int banner_filter1 = 2130837527;
    public static final int banner_filter2 = 2130837528;
    public static final int base_layer_button = 2130837529;
    public static final int base_layer_image_bg = 2130837530;
    public static final int base_layer_progress = 2130837531;
    public static final int base_selector_item = 2130837532;
    public static final int base_shape_edit_default = 2130837533;
    public static final int base_shape_edit_focused = 2130837534;
    public static final int base_shape_seek_thumb = 2130837535;
    public static final int bg_transparency_to_grey = 2130837545;
    public static final int bigbrother_filter = 2130837547;
    public static final int blackwhite_filter = 2130837550;
    public static final int blind_filter1 = 2130837551;
    public static final int blind_filter2 = 2130837552;
    public static final int blockprint_filter = 2130837553;
    public static final int brick_filter = 2130837555;
    public static final int brightcontrast_filter = 2130837556;
    public static final int btn_bottom_banner = 2130837557;
    public static final int btn_camera_close = 2130837558;
    public static final int btn_camera_close_press = 2130837559;
    public static final int btn_close_camera = 2130837560;
    public static final int bulge_filter = 2130837561;
    public static final int button_background = 2130837563;
    public static final int button_search_black = 2130837564;
    /**
     * Blank final, with no initializer here. The static block must assign it exactly once, or the
     * class does not compile. Because it is not a constant expression, it cannot appear as a case
     * label in a switch, and a caller that reads it gets the value at run time rather than a copy
     * baked in at compile time.
     */
    public static final int cardview_foreground;
    public static final int color_bg_b = 2130837567;
    public static final int color_bg_w = 2130837568;
    public static final int colorquantize_filter = 2130837569;
    public static final int colortone_filter = 2130837570;
    public static final int colortone_filter2 = 2130837571;
    public static final int colortone_filter3 = 2130837572;
    public static final int colortone_filter4 = 2130837573;
    /**
     * Values here jump from 2130837573 to 2130837621 with nothing declared in between. Any lookup
     * that walks the numeric range expecting every number to have a field will find gaps like this
     * one.
     */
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
    public static final int default_ptr_flip = 2130837649;
    public static final int default_ptr_rotate = 2130837650;
    /**
     * Out of numeric order: 2130838263 sits between default_ptr_rotate (2130837650) and
     * edge_filter (2130837665). Together with the three notification_style1 fields (2130838264 to
     * 2130838266) and the two tool_panel fields (2130838267 and 2130838268), it holds the highest
     * values in the table, so sorting the fields by value does not reproduce declaration order.
     */
    public static final int default_text_bg = 2130838263;
    public static final int edge_filter = 2130837665;
    public static final int edit_indicator = 2130837666;
    public static final int feather_filter = 2130837667;
    public static final int fillpattern_filter = 2130837668;
    public static final int fillpattern_filter1 = 2130837669;
    public static final int gamma_filter = 2130837672;
    public static final int gaussianblur_filter = 2130837673;
    public static final int hslmodify_filter = 2130837680;
    public static final int hslmodify_filter0 = 2130837681;
    public static final int hslmodify_filter1 = 2130837682;
    public static final int hslmodify_filter2 = 2130837683;
    public static final int hslmodify_filter3 = 2130837684;
    public static final int hslmodify_filter4 = 2130837685;
    public static final int hslmodify_filter5 = 2130837686;
    public static final int hslmodify_filter6 = 2130837687;
    public static final int hslmodify_filter7 = 2130837688;
    public static final int ic_ad_bg = 2130837689;
    public static final int ic_ad_button = 2130837690;
    public static final int ic_ad_button_pressed = 2130837691;
    public static final int ic_ad_delete = 2130837692;
    public static final int ic_app_list_history = 2130837693;
    public static final int ic_app_select = 2130837694;
    /**
     * This field and the next are blank finals assigned in the static block (2130837695 and
     * 2130837696). Nothing at their declaration shows their values, so check the block at the end
     * of the class before reading or changing them.
     */
    public static final int ic_appstore_default_icon;
    public static final int ic_appstore_quick_response;
    public static final int ic_cancel = 2130837702;
    public static final int ic_check = 2130837711;
    public static final int ic_check_bg = 2130837712;
    public static final int ic_color_button = 2130837714;
    public static final int ic_color_edit = 2130837715;
    public static final int ic_contact_avatar = 2130837716;
    public static final int ic_contact_message = 2130837717;
    public static final int ic_contact_phone = 2130837718;
    public static final int ic_crop_selector = 2130837719;
    /**
     * First of five consecutive blank finals for the download icons. The static block sets them to
     * 2130837720 through 2130837724 in declaration order. Because none is a constant expression, a
     * switch over these values has to use if/else instead of case labels.
     */
    public static final int ic_download;
    public static final int ic_download_delete_b;
    public static final int ic_download_delete_w;
    public static final int ic_download_retract;
    public static final int ic_download_spread;
    public static final int ic_filter_selector = 2130837733;
    /**
     * Blank final set to 2130837734 in the static block. It sits between ic_filter_selector
     * (2130837733) and ic_icon_search_history (2130837737), so the static assignment keeps it
     * within the ascending run of its neighbours.
     */
    public static final int ic_font_download_cancel;
    public static final int ic_icon_search_history = 2130837737;
    public static final int ic_launcher = 2130837739;
    public static final int ic_lockscreen_default = 2130837744;
    public static final int ic_notification_apps = 2130837763;
    public static final int ic_notification_data_off = 2130837764;
    public static final int ic_notification_data_on = 2130837765;
    public static final int ic_notification_details = 2130837766;
    public static final int ic_notification_flashlight_off = 2130837767;
    public static final int ic_notification_flashlight_on = 2130837768;
    public static final int ic_notification_ignore = 2130837769;
    public static final int ic_notification_more = 2130837770;
    public static final int ic_notification_ring_off = 2130837771;
    public static final int ic_notification_ring_on = 2130837772;
    public static final int ic_notification_small = 2130837773;
    public static final int ic_notification_wifi_off = 2130837774;
    public static final int ic_notification_wifi_on = 2130837775;
    public static final int ic_ok_b = 2130837776;
    public static final int ic_plusone_medium_off_client = 2130837778;
    public static final int ic_plusone_small_off_client = 2130837779;
    public static final int ic_plusone_standard_off_client = 2130837780;
    public static final int ic_plusone_tall_off_client = 2130837781;
    public static final int ic_radiobutton = 2130837782;
    public static final int ic_radiobutton_select = 2130837783;
    /**
     * This field and ic_ringtone_mute are blank finals, set in the static block to 2130837785 and
     * 2130837786. The next two fields, ic_ringtone_play and ic_ringtone_play_pressed, are ordinary
     * constants (2130837788 and 2130837789), so the ringtone fields differ in how callers see
     * changes.
     */
    public static final int ic_ringtone_default;
    public static final int ic_ringtone_mute;
    public static final int ic_ringtone_play = 2130837788;
    public static final int ic_ringtone_play_pressed = 2130837789;
    public static final int ic_rotate_selector = 2130837790;
    public static final int ic_search = 2130837791;
    public static final int ic_search_baidu = 2130837793;
    public static final int ic_search_bg = 2130837794;
    public static final int ic_search_button = 2130837795;
    public static final int ic_search_button_b = 2130837796;
    public static final int ic_search_default = 2130837799;
    public static final int ic_search_news = 2130837800;
    public static final int ic_search_qr_code = 2130837801;
    public static final int ic_search_refresh = 2130837802;
    public static final int ic_search_search = 2130837803;
    public static final int ic_search_setting = 2130837804;
    public static final int ic_search_shopping = 2130837805;
    public static final int ic_search_theme = 2130837806;
    public static final int ic_search_tool = 2130837807;
    public static final int ic_search_video = 2130837808;
    public static final int ic_search_weather_refresh = 2130837809;
    public static final int ic_searchs_delete = 2130837811;
    public static final int ic_settings = 2130837812;
    public static final int ic_star = 2130837813;
    public static final int ic_star_large = 2130837814;
    public static final int ic_star_large_non = 2130837815;
    public static final int ic_star_non = 2130837816;
    public static final int ic_toolbox_airplane_off = 2130837817;
    public static final int ic_toolbox_airplane_on = 2130837818;
    public static final int ic_toolbox_app_manger = 2130837819;
    public static final int ic_toolbox_bluetooth_off = 2130837820;
    public static final int ic_toolbox_bluetooth_on = 2130837821;
    public static final int ic_toolbox_brightness_auto_off = 2130837822;
    public static final int ic_toolbox_brightness_auto_on = 2130837823;
    public static final int ic_toolbox_brightness_off = 2130837824;
    public static final int ic_toolbox_brightness_on = 2130837825;
    public static final int ic_toolbox_data_monitor = 2130837826;
    public static final int ic_toolbox_data_off = 2130837827;
    public static final int ic_toolbox_data_on = 2130837828;
    public static final int ic_toolbox_flashlight_off = 2130837829;
    public static final int ic_toolbox_flashlight_on = 2130837830;
    public static final int ic_toolbox_gps_off = 2130837831;
    public static final int ic_toolbox_gps_on = 2130837832;
    public static final int ic_toolbox_hotspot_off = 2130837833;
    public static final int ic_toolbox_hotspot_on = 2130837834;
    public static final int ic_toolbox_ring_off = 2130837835;
    public static final int ic_toolbox_ring_on = 2130837836;
    public static final int ic_toolbox_rotate_off = 2130837837;
    public static final int ic_toolbox_rotate_on = 2130837838;
    public static final int ic_toolbox_settings = 2130837839;
    public static final int ic_toolbox_shake_off = 2130837840;
    public static final int ic_toolbox_shake_on = 2130837841;
    public static final int ic_toolbox_wifi_off = 2130837842;
    public static final int ic_toolbox_wifi_on = 2130837843;
    public static final int ic_wallpaper_cancel = 2130837845;
    public static final int ic_wallpaper_cut = 2130837846;
    public static final int ic_wallpaper_cut_select = 2130837847;
    /**
     * Blank final set to 2130837848 in the static block. Its neighbours ic_wallpaper_cut_select
     * (2130837847) and ic_wallpaper_filter (2130837849) are inline constants on either side of it.
     */
    public static final int ic_wallpaper_default;
    public static final int ic_wallpaper_filter = 2130837849;
    public static final int ic_wallpaper_filter_select = 2130837850;
    public static final int ic_wallpaper_left = 2130837851;
    public static final int ic_wallpaper_ok = 2130837852;
    public static final int ic_wallpaper_revolve = 2130837853;
    public static final int ic_wallpaper_revolve_select = 2130837854;
    public static final int ic_wallpaper_right = 2130837855;
    public static final int ic_widget_add_prv = 2130837857;
    public static final int ic_widget_superclear = 2130837871;
    public static final int icon_line = 2130837878;
    public static final int icon_user = 2130837879;
    public static final int illusion_filter = 2130837880;
    public static final int image = 2130837881;
    public static final int indicator_arrow = 2130837882;
    public static final int indicator_bg_bottom = 2130837883;
    public static final int indicator_bg_top = 2130837884;
    public static final int indicator_corner_bg = 2130837885;
    public static final int invert_filter = 2130837886;
    public static final int item_selected = 2130837889;
    /**
     * Blank final set to 2130837890 in the static block. It falls between item_selected
     * (2130837889) and lensflare_filter (2130837891).
     */
    public static final int layer_stroke_check;
    public static final int lensflare_filter = 2130837891;
    public static final int light_filter = 2130837902;
    public static final int ls__bg_state_view = 2130837927;
    public static final int mirror_filter1 = 2130837940;
    public static final int mirror_filter2 = 2130837941;
    public static final int mist_filter = 2130837942;
    public static final int monitor_filter = 2130837943;
    public static final int more_btn_b = 2130837944;
    public static final int more_btn_w = 2130837945;
    public static final int mosaic_filter = 2130837946;
    public static final int neon_filter = 2130837947;
    public static final int nightvision_filter = 2130837948;
    public static final int noisefilter = 2130837949;
    public static final int notification_bg = 2130837951;
    public static final int notification_bg2 = 2130837952;
    public static final int notification_bg3 = 2130837953;
    /**
     * These three notification_style1 fields take 2130838264 to 2130838266. They continue on from
     * default_text_bg rather than from notification_bg3 (2130837953), which is declared just
     * above.
     */
    public static final int notification_style1_button_background_normal_drawable = 2130838264;
    public static final int notification_style1_button_background_press_drawable = 2130838265;
    public static final int notification_style1_button_line_drawable = 2130838266;
    public static final int oilpaint_filter = 2130837956;
    public static final int oldphoto_filter = 2130837957;
    public static final int panel_button_background = 2130837960;
    public static final int phone = 2130837978;
    public static final int pic_black_white = 2130837981;
    public static final int pic_color_tone = 2130837982;
    /**
     * Blank final set to 2130837983 in the static block. The pic_ fields around it are inline
     * constants, so only this one is read through the field at run time.
     */
    public static final int pic_default;
    public static final int pic_failed = 2130837985;
    public static final int pic_feather = 2130837986;
    public static final int pic_gaussian_blur = 2130837990;
    public static final int pic_normal = 2130837991;
    public static final int pic_oil_paint = 2130837992;
    public static final int pic_old_photo = 2130837993;
    public static final int pic_pannel_bg = 2130837994;
    public static final int pic_saturation_modify = 2130837995;
    public static final int pic_select = 2130837996;
    public static final int pic_sepia = 2130837997;
    public static final int pic_sharp = 2130837999;
    public static final int pic_soft_glow = 2130838000;
    public static final int pic_vintage = 2130838001;
    public static final int pic_zoom_blur = 2130838002;
    public static final int pixelate_filter = 2130838003;
    public static final int posterize_filter = 2130838004;
    public static final int ptr_rotate_arrow = 2130838008;
    public static final int radialdistortion_filter = 2130838009;
    public static final int rainbow_filter = 2130838010;
    public static final int raiseframe_filter = 2130838011;
    public static final int rectmatrix_filter = 2130838012;
    public static final int reflection1_filter = 2130838013;
    public static final int reflection2_filter = 2130838014;
    public static final int relief_filter = 2130838015;
    public static final int ringtone_play = 2130838016;
    public static final int ripple_filter = 2130838017;
    public static final int saturationmodify_filter = 2130838020;
    /**
     * The name differs by one letter from saturationmodify_filter above, and the two hold
     * different values (2130838021 and 2130838020). Code must pick the exact field name it means.
     */
    public static final int saturationmodity_filter = 2130838021;
    public static final int search_clear_normal = 2130838023;
    public static final int search_clear_pressed = 2130838024;
    /**
     * Blank final set to 2130838025 in the static block, between search_clear_pressed (2130838024)
     * and search_magnifier (2130838026).
     */
    public static final int search_contact_default_photo;
    public static final int search_magnifier = 2130838026;
    public static final int search_qr_code = 2130838027;
    public static final int search_sunny = 2130838028;
    public static final int search_voice = 2130838029;
    public static final int sel = 2130838030;
    public static final int selector_edit_text = 2130838033;
    public static final int selector_icon_selected = 2130838034;
    public static final int selector_img_fg = 2130838035;
    public static final int selector_menu_bg = 2130838042;
    public static final int selector_radio_button = 2130838049;
    public static final int sepia_filter = 2130838056;
    public static final int shape_blue_square = 2130838061;
    public static final int shape_color_square = 2130838062;
    public static final int shape_dash_line = 2130838063;
    public static final int shape_v_line = 2130838073;
    public static final int shape_white_circle = 2130838074;
    public static final int shape_white_square = 2130838075;
    public static final int sharp_filter = 2130838076;
    public static final int shift_filter = 2130838077;
    public static final int side_font_bg = 2130838078;
    public static final int smashcolor_filter = 2130838085;
    public static final int sms = 2130838086;
    public static final int softglow_filter = 2130838087;
    public static final int star = 2130838088;
    public static final int star_large = 2130838089;
    public static final int star_large_b = 2130838090;
    public static final int star_w = 2130838091;
    /**
     * This field and stroke_white are the last two blank finals, set in the static block to
     * 2130838154 and 2130838155. Like the others, they read as 0 if accessed while this class's
     * initialization is still in progress, for example from a circular static initializer in
     * another class.
     */
    public static final int stroke_black;
    public static final int stroke_white;
    public static final int supernova_filter = 2130838156;
    public static final int texture1 = 2130838157;
    public static final int texture2 = 2130838158;
    public static final int texturer_filter = 2130838159;
    public static final int texturer_filter1 = 2130838160;
    public static final int texturer_filter2 = 2130838161;
    public static final int texturer_filter3 = 2130838162;
    public static final int texturer_filter4 = 2130838163;
    public static final int threedgrid_filter = 2130838164;
    public static final int threshold_filter = 2130838165;
    public static final int tilereflection_filter = 2130838166;
    public static final int tilereflection_filter1 = 2130838167;
    public static final int tilereflection_filter2 = 2130838168;
    public static final int tint_filter = 2130838169;
    /**
     * These two fields (2130838267 and 2130838268) hold the largest values in the table. Every
     * value in the table is positive and below Integer.MAX_VALUE (2147483647), so it fits in an
     * int without sign issues.
     */
    public static final int tool_panel_button_background_normal_drawable = 2130838267;
    public static final int tool_panel_button_background_press_drawable = 2130838268;
    public static final int twenty_percent_white_circle = 2130838188;
    public static final int twist_filter = 2130838189;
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
    public static final int video_filter1 = 2130838216;
    public static final int video_filter2 = 2130838217;
    public static final int video_filter3 = 2130838218;
    public static final int video_filter4 = 2130838219;
    public static final int vignette_filter = 2130838220;
    public static final int vintage_filter = 2130838221;
    public static final int waterwave_filter = 2130838232;
    public static final int wave_filter = 2130838233;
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
    public static final int weather_widget_unknown = 2130838254;
    public static final int white_bg_with_stroke = 2130838255;
    public static final int xradiation_filter = 2130838256;
    public static final int ycb_crlinear_filter = 2130838257;
    public static final int ycb_crlinear_filter2 = 2130838258;
    /**
     * Last declared field. Alphabetical order ends here, but it is not the largest value, since
     * 2130838259 is below the entries that follow on from default_text_bg.
     */
    public static final int zoomblur_filter = 2130838259;

    static {
        // Runs once, when the class is first initialized, and gives each of the seventeen blank
        // finals its value in declaration order. Reading any inline constant does not trigger this
        // block, because the compiler has already copied that value into the caller. Reading any
        // field assigned here does trigger it. Changing a number in this block takes effect after
        // recompiling only this class. Changing an inline constant needs every class that reads it
        // to be recompiled too, or those classes keep using the old number.
        cardview_foreground = 2130837566;
        ic_appstore_default_icon = 2130837695;
        ic_appstore_quick_response = 2130837696;
        ic_download = 2130837720;
        ic_download_delete_b = 2130837721;
        ic_download_delete_w = 2130837722;
        ic_download_retract = 2130837723;
        ic_download_spread = 2130837724;
        ic_font_download_cancel = 2130837734;
        ic_ringtone_default = 2130837785;
        ic_ringtone_mute = 2130837786;
        ic_wallpaper_default = 2130837848;
        layer_stroke_check = 2130837890;
        pic_default = 2130837983;
        search_contact_default_photo = 2130838025;
        stroke_black = 2130838154;
        stroke_white = 2130838155;
    }
}
