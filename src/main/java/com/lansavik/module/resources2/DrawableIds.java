/*
 * Holds a flat table of named int constants, with no methods and no state beyond these fields.
 * Each field is public static final and set from an int literal, so Java treats it as a
 * compile-time constant: code that reads a field gets the number copied into its own class file,
 * and a changed value here reaches a caller only after that caller is recompiled. Every value is
 * distinct. Apart from six entries noted below, the values rise in the same order as the names,
 * with gaps where no name is listed.
 */
package com.lansavik.module.resources2;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default one. Nothing here uses instance state, so callers read the fields through the class
 * name.
 */
public final class DrawableIds {

    /**
     * Because every field is a compile-time constant with a distinct value, any of them can serve
     * as a case label in a switch over an int without a duplicate-label error.
     */
    public static final int autoadjust_filter = 2130837507;
    /**
     * The jump from 2130837507 to 2130837527 means no field here holds a value from 2130837508
     * through 2130837526. A value in that range matches none of these names.
     */
    public static final int banner_filter1 = 2130837527;
    public static final int banner_filter2 = 2130837528;
    public static final int base_layer_button = 2130837529;
    public static final int base_layer_image_bg = 2130837530;
    public static final int base_layer_progress = 2130837531;
    /**
     * The base_ fields run without a break from 2130837529 to 2130837535, so adding 1 to one of
     * them gives the next base_ field in declaration order.
     */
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
    /**
     * The close and close_press fields sit one apart, 2130837558 and 2130837559, so the _press
     * value is the plain value plus one.
     */
    public static final int btn_bottom_banner = 2130837557;
    public static final int btn_camera_close = 2130837558;
    public static final int btn_camera_close_press = 2130837559;
    public static final int btn_close_camera = 2130837560;
    public static final int bulge_filter = 2130837561;
    public static final int button_background = 2130837563;
    /**
     * The _b and _w forms are adjacent, 2130837567 and 2130837568. Code picking between them can
     * use a single field, and no value lies between the two.
     */
    public static final int color_bg_b = 2130837567;
    public static final int color_bg_w = 2130837568;
    public static final int colorquantize_filter = 2130837569;
    /**
     * colortone_filter through colortone_filter4 form the unbroken run 2130837570 to 2130837573.
     * For example, colortone_filter + 1 = 2130837571, which is colortone_filter2, and
     * colortone_filter + 3 = 2130837573, which is colortone_filter4.
     */
    public static final int colortone_filter = 2130837570;
    public static final int colortone_filter2 = 2130837571;
    public static final int colortone_filter3 = 2130837572;
    public static final int colortone_filter4 = 2130837573;
    /**
     * The common_ block is 26 fields with no gap, from 2130837621 here to 2130837646 at
     * common_signin_btn_text_pressed_light.
     */
    public static final int common_full_open_on_phone = 2130837621;
    public static final int common_ic_googleplayservices = 2130837622;
    /**
     * For a given state, the _dark and _light forms are not always one apart. icon_focus_dark
     * 2130837628 and icon_focus_light 2130837629 are adjacent, but icon_dark 2130837623 and
     * icon_light 2130837630 differ by seven, so an offset cannot convert every dark value to its
     * light partner.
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
     * This value, 2130838263, breaks the rising order: it lies far above its neighbours 2130837650
     * and 2130837665 and above the last in-order field, zoomblur_filter 2130838259. Any logic that
     * relies on the values rising in declaration order does not hold at this entry.
     */
    public static final int default_text_bg = 2130838263;
    public static final int edge_filter = 2130837665;
    public static final int feather_filter = 2130837667;
    public static final int fillpattern_filter = 2130837668;
    public static final int fillpattern_filter1 = 2130837669;
    public static final int gamma_filter = 2130837672;
    public static final int gaussianblur_filter = 2130837673;
    /**
     * hslmodify_filter and hslmodify_filter0 to hslmodify_filter7 run unbroken from 2130837680 to
     * 2130837688. For example, hslmodify_filter0 + 3 = 2130837684 = hslmodify_filter3, and the
     * same offset arithmetic holds for any suffix from 0 to 7.
     */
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
    /**
     * The button and button_pressed values differ by one, 2130837690 and 2130837691.
     */
    public static final int ic_ad_button = 2130837690;
    public static final int ic_ad_button_pressed = 2130837691;
    public static final int ic_ad_delete = 2130837692;
    public static final int ic_app_list_history = 2130837693;
    public static final int ic_app_select = 2130837694;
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
     * The _b and _w delete fields are adjacent, 2130837721 and 2130837722.
     */
    public static final int ic_download_delete_b = 2130837721;
    public static final int ic_download_delete_w = 2130837722;
    public static final int ic_filter_selector = 2130837733;
    public static final int ic_icon_search_history = 2130837737;
    public static final int ic_launcher = 2130837739;
    public static final int ic_lockscreen_default = 2130837744;
    /**
     * The ic_notification_ run is 13 fields with no gap, from 2130837763 to 2130837775. In each
     * _off/_on pair here, the on value is the off value plus one; for example, wifi_off 2130837774
     * and wifi_on 2130837775. ic_notification_small, 2130837773, sits between ring_on and
     * wifi_off, so pairs are not evenly spaced across the run.
     */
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
    /**
     * ic_radiobutton and ic_radiobutton_select are adjacent, 2130837782 and 2130837783.
     */
    public static final int ic_radiobutton = 2130837782;
    public static final int ic_radiobutton_select = 2130837783;
    public static final int ic_rotate_selector = 2130837790;
    public static final int ic_search = 2130837791;
    public static final int ic_search_button = 2130837795;
    public static final int ic_search_qr_code = 2130837801;
    public static final int ic_search_weather_refresh = 2130837809;
    public static final int ic_searchs_delete = 2130837811;
    public static final int ic_star = 2130837813;
    public static final int ic_star_large = 2130837814;
    public static final int ic_star_large_non = 2130837815;
    public static final int ic_star_non = 2130837816;
    /**
     * The ic_toolbox_ run is 27 fields with no gap, from 2130837817 to 2130837843. In all twelve
     * _off/_on pairs, on = off + 1; for example, ic_toolbox_gps_off 2130837831 gives
     * ic_toolbox_gps_on 2130837832.
     */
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
    /**
     * The ic_wallpaper_ fields run unbroken from 2130837845 to 2130837855. Each _select field is
     * its base plus one: cut 2130837846 and cut_select 2130837847, filter 2130837849 and
     * filter_select 2130837850, revolve 2130837853 and revolve_select 2130837854.
     */
    public static final int ic_wallpaper_cancel = 2130837845;
    public static final int ic_wallpaper_cut = 2130837846;
    public static final int ic_wallpaper_cut_select = 2130837847;
    public static final int ic_wallpaper_default = 2130837848;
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
    public static final int illusion_filter = 2130837880;
    public static final int image = 2130837881;
    public static final int indicator_arrow = 2130837882;
    public static final int indicator_bg_bottom = 2130837883;
    public static final int indicator_bg_top = 2130837884;
    public static final int invert_filter = 2130837886;
    public static final int item_selected = 2130837889;
    public static final int layer_stroke_check = 2130837890;
    public static final int lensflare_filter = 2130837891;
    public static final int light_filter = 2130837902;
    /**
     * The double underscore is part of the field name as written. The value 2130837927 follows a
     * gap after light_filter at 2130837902.
     */
    public static final int ls__bg_state_view = 2130837927;
    public static final int mirror_filter1 = 2130837940;
    public static final int mirror_filter2 = 2130837941;
    public static final int mist_filter = 2130837942;
    public static final int monitor_filter = 2130837943;
    /**
     * more_btn_b and more_btn_w are adjacent, 2130837944 and 2130837945.
     */
    public static final int more_btn_b = 2130837944;
    public static final int more_btn_w = 2130837945;
    public static final int mosaic_filter = 2130837946;
    public static final int neon_filter = 2130837947;
    public static final int nightvision_filter = 2130837948;
    public static final int noisefilter = 2130837949;
    /**
     * The three notification_bg fields run from 2130837951 to 2130837953.
     */
    public static final int notification_bg = 2130837951;
    public static final int notification_bg2 = 2130837952;
    public static final int notification_bg3 = 2130837953;
    /**
     * These three notification_style1_ values, 2130838264 to 2130838266, are out of rising order.
     * They sit between 2130837953 and 2130837956 by name but are valued above every in-order
     * field. Together with default_text_bg and the two tool_panel_ fields, they form the unbroken
     * run 2130838263 to 2130838268.
     */
    public static final int notification_style1_button_background_normal_drawable = 2130838264;
    public static final int notification_style1_button_background_press_drawable = 2130838265;
    public static final int notification_style1_button_line_drawable = 2130838266;
    public static final int oilpaint_filter = 2130837956;
    public static final int oldphoto_filter = 2130837957;
    public static final int panel_button_background = 2130837960;
    /**
     * The pic_ fields span 2130837981 to 2130838002, but not continuously: 2130837984, 2130837987
     * to 2130837989, and 2130837998 belong to no field, so offset arithmetic across this group can
     * land on an unnamed value.
     */
    public static final int pic_black_white = 2130837981;
    public static final int pic_color_tone = 2130837982;
    public static final int pic_default = 2130837983;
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
    public static final int ripple_filter = 2130838017;
    /**
     * saturationmodify_filter and saturationmodity_filter are separate fields with different
     * values, 2130838020 and 2130838021. Their names differ by one letter, so a reference to one
     * never yields the other.
     */
    public static final int saturationmodify_filter = 2130838020;
    public static final int saturationmodity_filter = 2130838021;
    public static final int search_magnifier = 2130838026;
    public static final int search_voice = 2130838029;
    public static final int selector_edit_text = 2130838033;
    public static final int selector_icon_selected = 2130838034;
    public static final int selector_img_fg = 2130838035;
    public static final int selector_radio_button = 2130838049;
    public static final int sepia_filter = 2130838056;
    /**
     * The shape_ fields split into two runs, 2130838061 to 2130838063 and 2130838073 to
     * 2130838075, with nothing named in between.
     */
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
    public static final int softglow_filter = 2130838087;
    /**
     * These four star values, 2130838088 to 2130838091, are distinct from the ic_star fields at
     * 2130837813 to 2130837816, even where the rest of the name matches.
     */
    public static final int star = 2130838088;
    public static final int star_large = 2130838089;
    public static final int star_large_b = 2130838090;
    public static final int star_w = 2130838091;
    /**
     * stroke_black and stroke_white are adjacent, 2130838154 and 2130838155.
     */
    public static final int stroke_black = 2130838154;
    public static final int stroke_white = 2130838155;
    public static final int supernova_filter = 2130838156;
    /**
     * texture1 and texture2 are 2130838157 and 2130838158. texturer_filter through
     * texturer_filter4 follow without a break, from 2130838159 to 2130838163, so texturer_filter +
     * n gives texturer_filter(n) for n from 1 to 4.
     */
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
     * These two tool_panel_ values, 2130838267 and 2130838268, are the largest in the class and
     * are out of rising order relative to their neighbours, twist_filter 2130838189 and the values
     * before it.
     */
    public static final int tool_panel_button_background_normal_drawable = 2130838267;
    public static final int tool_panel_button_background_press_drawable = 2130838268;
    public static final int twist_filter = 2130838189;
    /**
     * The umeng_ block runs from 2130838190 to 2130838215, with no field at 2130838193 or
     * 2130838194.
     */
    public static final int umeng_common_gradient_green = 2130838190;
    public static final int umeng_common_gradient_orange = 2130838191;
    public static final int umeng_common_gradient_red = 2130838192;
    /**
     * The six check fields list all the off states, then all the on states, in the same state
     * order, so the matching on value is the off value plus three. For example, off_focused
     * 2130838195 gives on_focused 2130838198, and off_pressed 2130838197 gives on_pressed
     * 2130838200.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130838195;
    public static final int umeng_update_btn_check_off_holo_light = 2130838196;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838197;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130838198;
    public static final int umeng_update_btn_check_on_holo_light = 2130838199;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838200;
    /**
     * The cancel and ok button fields use the same four suffixes in the same order, so the ok
     * value is the cancel value plus six. For example, cancel_bg_focused 2130838201 gives
     * ok_bg_focused 2130838207, and cancel_bg_tap 2130838204 gives ok_bg_tap 2130838210.
     */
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
     * video_filter1 to video_filter4 run unbroken from 2130838216 to 2130838219, so video_filter1
     * + 2 = 2130838218 = video_filter3.
     */
    public static final int video_filter1 = 2130838216;
    public static final int video_filter2 = 2130838217;
    public static final int video_filter3 = 2130838218;
    public static final int video_filter4 = 2130838219;
    public static final int vignette_filter = 2130838220;
    public static final int vintage_filter = 2130838221;
    public static final int waterwave_filter = 2130838232;
    public static final int wave_filter = 2130838233;
    /**
     * The weather_ fields run from 2130838234 to 2130838254, except that no field holds
     * 2130838245. As a result, offsets across that point are off by one: weather_widget_sand is
     * the tenth field after weather_widget_cloudy 2130838235, yet its value is 2130838246, eleven
     * higher.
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
    public static final int weather_widget_unknown = 2130838254;
    /**
     * xradiation_filter, at 2130838256, follows weather_widget_unknown at 2130838254; no field
     * holds 2130838255.
     */
    public static final int xradiation_filter = 2130838256;
    /**
     * ycb_crlinear_filter and ycb_crlinear_filter2 are adjacent, 2130838257 and 2130838258.
     */
    public static final int ycb_crlinear_filter = 2130838257;
    public static final int ycb_crlinear_filter2 = 2130838258;
    /**
     * At 2130838259, this is the highest value among the fields that keep the rising order. Only
     * the six out-of-order entries, 2130838263 to 2130838268, are larger.
     */
    public static final int zoomblur_filter = 2130838259;
}
