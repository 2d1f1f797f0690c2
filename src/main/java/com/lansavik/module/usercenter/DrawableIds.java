/*
 * Maps each drawable name to a fixed int id through public static final fields of a final class
 * that has no methods and no instance state. Most fields are compile-time constants with inline
 * initializers, so javac copies their numbers straight into the class files of any code that reads
 * them. Eight fields are blank finals given their values by the static initializer at the bottom.
 * Code that reads one of those eight goes through this class at run time, and the first such read
 * triggers that initializer. Nothing changes any value after initialization, so callers need no
 * call order beyond ordinary class loading.
 */
package com.lansavik.module.usercenter;

/**
 * Drawable 资源列表
 */
public final class DrawableIds {

	/**
	 * A compile-time constant: a caller that reads account_icon gets 2130837504 baked into its own
	 * bytecode, and reading it does not initialize this class. Changing the number here therefore
	 * has no effect on already-compiled callers until they are rebuilt. Because it is a constant
	 * expression, it can also serve as a switch case label or an annotation value.
	 */
	public static final int account_icon = 2130837504;

	public static final int all_apps__selector_app_bg = 2130837505;

	/**
	 * Values are not contiguous: account_icon is 2130837504 and all_apps__selector_app_bg is
	 * 2130837505, but autoadjust_filter jumps to 2130837507, and no field here holds 2130837506.
	 * Never derive one id by adding an offset to a neighbour; always use the named field.
	 */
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

	/**
	 * Another gap: base_shape_seek_thumb is 2130837535 and this field is 2130837545, so the nine
	 * values between them belong to no field in this class.
	 */
	public static final int bg_transparency_to_grey = 2130837545;

	public static final int bg_transparent = 2130837546;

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

	public static final int cardview_foreground = 2130837566;

	public static final int color_bg_b = 2130837567;

	public static final int color_bg_w = 2130837568;

	public static final int colorquantize_filter = 2130837569;

	public static final int colortone_filter = 2130837570;

	public static final int colortone_filter2 = 2130837571;

	public static final int colortone_filter3 = 2130837572;

	public static final int colortone_filter4 = 2130837573;

	/**
	 * The com_facebook_ fields that follow rise by one per field, from 2130837574 up to
	 * 2130837620. The separator-colour entry further down is the only exception.
	 */
	public static final int com_facebook_button_blue = 2130837574;

	public static final int com_facebook_button_blue_focused = 2130837575;

	public static final int com_facebook_button_blue_normal = 2130837576;

	public static final int com_facebook_button_blue_pressed = 2130837577;

	public static final int com_facebook_button_check = 2130837578;

	public static final int com_facebook_button_check_off = 2130837579;

	public static final int com_facebook_button_check_on = 2130837580;

	public static final int com_facebook_button_grey_focused = 2130837581;

	public static final int com_facebook_button_grey_normal = 2130837582;

	public static final int com_facebook_button_grey_pressed = 2130837583;

	public static final int com_facebook_button_like = 2130837584;

	public static final int com_facebook_button_like_background = 2130837585;

	public static final int com_facebook_button_like_background_selected = 2130837586;

	public static final int com_facebook_button_like_icon = 2130837587;

	public static final int com_facebook_button_like_icon_selected = 2130837588;

	public static final int com_facebook_button_like_pressed = 2130837589;

	public static final int com_facebook_button_like_selected = 2130837590;

	public static final int com_facebook_close = 2130837591;

	public static final int com_facebook_inverse_icon = 2130837592;

	public static final int com_facebook_list_divider = 2130837593;

	public static final int com_facebook_list_section_header_background = 2130837594;

	public static final int com_facebook_loginbutton_silver = 2130837595;

	public static final int com_facebook_logo = 2130837596;

	/**
	 * Fields are sorted by name, not by value. This one holds 2130838262, although its
	 * alphabetical neighbours are 2130837596 and 2130837597, so no ordering of values can be
	 * inferred from the position of a field in the list.
	 */
	public static final int com_facebook_picker_default_separator_color = 2130838262;

	public static final int com_facebook_picker_item_background = 2130837597;

	public static final int com_facebook_picker_list_focused = 2130837598;

	public static final int com_facebook_picker_list_longpressed = 2130837599;

	public static final int com_facebook_picker_list_pressed = 2130837600;

	public static final int com_facebook_picker_list_selector = 2130837601;

	public static final int com_facebook_picker_list_selector_background_transition = 2130837602;

	public static final int com_facebook_picker_list_selector_disabled = 2130837603;

	public static final int com_facebook_picker_magnifier = 2130837604;

	public static final int com_facebook_picker_top_button = 2130837605;

	public static final int com_facebook_place_default_icon = 2130837606;

	public static final int com_facebook_profile_default_icon = 2130837607;

	public static final int com_facebook_profile_picture_blank_portrait = 2130837608;

	public static final int com_facebook_profile_picture_blank_square = 2130837609;

	public static final int com_facebook_tooltip_black_background = 2130837610;

	public static final int com_facebook_tooltip_black_bottomnub = 2130837611;

	public static final int com_facebook_tooltip_black_topnub = 2130837612;

	public static final int com_facebook_tooltip_black_xout = 2130837613;

	public static final int com_facebook_tooltip_blue_background = 2130837614;

	public static final int com_facebook_tooltip_blue_bottomnub = 2130837615;

	public static final int com_facebook_tooltip_blue_topnub = 2130837616;

	public static final int com_facebook_tooltip_blue_xout = 2130837617;

	public static final int com_facebook_top_background = 2130837618;

	public static final int com_facebook_top_button = 2130837619;

	public static final int com_facebook_usersettingsfragment_background_gradient = 2130837620;

	/**
	 * The common_ run from here to common_signin_btn_text_pressed_light covers 2130837621 through
	 * 2130837646 with no gaps. data_head_logo then continues at 2130837647.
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

	/**
	 * The next inline value, default_ptr_flip, is 2130837649. The skipped 2130837648 belongs to
	 * default_head, whose value is assigned in the static initializer rather than inline.
	 */
	public static final int data_head_logo = 2130837647;

	/**
	 * Default head image
	 */
	public static final int default_head;

	/**
	 * This is an inline constant again, unlike default_head just above it, so it behaves like
	 * account_icon with respect to inlining and class initialization.
	 */
	public static final int default_ptr_flip = 2130837649;

	public static final int default_ptr_rotate = 2130837650;

	/**
	 * It is one of the seven fields valued above zoomblur_filter (2130838259), together with
	 * com_facebook_picker_default_separator_color, the three notification_style1 fields and the
	 * two tool_panel fields. All seven sit in the list by name while their values come from
	 * 2130838262 to 2130838268.
	 */
	public static final int default_text_bg = 2130838263;

	/**
	 * The names with a double underscore (dgts__, ls__, tw__) are used exactly as spelled. The
	 * dgts__ run covers 2130837651 to 2130837660 without gaps.
	 */
	public static final int dgts__addressbook_header = 2130837651;

	public static final int dgts__digits_btn = 2130837652;

	public static final int dgts__digits_btn_default = 2130837653;

	public static final int dgts__digits_btn_pressed = 2130837654;

	public static final int dgts__ic_success = 2130837655;

	public static final int dgts__login_header = 2130837656;

	public static final int dgts__logo = 2130837657;

	public static final int dgts__logo_name = 2130837658;

	public static final int dgts__spinner_dark = 2130837659;

	public static final int dgts__spinner_light = 2130837660;

	/**
	 * edge_filter jumps from the dgts__ block's last value, 2130837660, to 2130837665, leaving
	 * four unassigned values in between.
	 */
	public static final int edge_filter = 2130837665;

	public static final int edit_indicator = 2130837666;

	public static final int feather_filter = 2130837667;

	public static final int fillpattern_filter = 2130837668;

	public static final int fillpattern_filter1 = 2130837669;

	public static final int gamma_filter = 2130837672;

	public static final int gaussianblur_filter = 2130837673;

	/**
	 * Here the numeric suffixes happen to match the values: hslmodify_filter0 is 2130837681 and
	 * hslmodify_filterN is 2130837681 + N up to N = 7. One step past the end, 2130837689, is
	 * already ic_ad_bg, so index arithmetic on these ids would land on an unrelated drawable.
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

	public static final int ic_ad_button = 2130837690;

	public static final int ic_ad_button_pressed = 2130837691;

	public static final int ic_ad_delete = 2130837692;

	public static final int ic_app_list_history = 2130837693;

	public static final int ic_app_select = 2130837694;

	public static final int ic_appstore_default_icon = 2130837695;

	public static final int ic_appstore_quick_response = 2130837696;

	/**
	 * ic_arrow is 2130837697, and the next inline field, ic_avatar_edit, is 2130837701. The three
	 * values between them go to ic_arrow_b, ic_arrow_w and ic_avatar, which are assigned in the
	 * static initializer.
	 */
	public static final int ic_arrow = 2130837697;

	/**
	 * A blank final with no initializer here. Java requires exactly one assignment in the static
	 * block, so deleting its line there is a compile error. Since it is not a constant expression,
	 * it cannot appear in a switch case label, and any read of it first initializes this class.
	 */
	public static final int ic_arrow_b;

	/**
	 * Same rules as ic_arrow_b. Its value, 2130837699, lies between ic_arrow_b and ic_avatar.
	 */
	public static final int ic_arrow_w;

	/**
	 * Same rules as ic_arrow_b. Its value, 2130837700, sits just before ic_avatar_edit,
	 * 2130837701.
	 */
	public static final int ic_avatar;

	public static final int ic_avatar_edit = 2130837701;

	public static final int ic_cancel = 2130837702;

	public static final int ic_check = 2130837711;

	public static final int ic_check_bg = 2130837712;

	public static final int ic_color_button = 2130837714;

	public static final int ic_color_edit = 2130837715;

	public static final int ic_contact_avatar = 2130837716;

	public static final int ic_contact_message = 2130837717;

	public static final int ic_contact_phone = 2130837718;

	public static final int ic_crop_selector = 2130837719;

	public static final int ic_download = 2130837720;

	public static final int ic_download_delete_b = 2130837721;

	public static final int ic_download_delete_w = 2130837722;

	public static final int ic_download_retract = 2130837723;

	public static final int ic_download_spread = 2130837724;

	/**
	 * The value jumps from ic_download_spread, 2130837724, to 2130837733, so eight values in
	 * between are absent from this class.
	 */
	public static final int ic_filter_selector = 2130837733;

	public static final int ic_font_download_cancel = 2130837734;

	public static final int ic_icon_search_history = 2130837737;

	public static final int ic_launcher = 2130837739;

	public static final int ic_lockscreen_default = 2130837744;

	public static final int ic_login_facebook = 2130837745;

	public static final int ic_login_google = 2130837746;

	public static final int ic_login_qq = 2130837747;

	public static final int ic_login_twitter = 2130837748;

	public static final int ic_login_wechat = 2130837749;

	public static final int ic_login_weibo = 2130837750;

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

	public static final int ic_ok_w = 2130837777;

	public static final int ic_plusone_medium_off_client = 2130837778;

	public static final int ic_plusone_small_off_client = 2130837779;

	public static final int ic_plusone_standard_off_client = 2130837780;

	public static final int ic_plusone_tall_off_client = 2130837781;

	public static final int ic_radiobutton = 2130837782;

	public static final int ic_radiobutton_select = 2130837783;

	public static final int ic_ringtone_default = 2130837785;

	public static final int ic_ringtone_mute = 2130837786;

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

	public static final int ic_wallpaper_default = 2130837848;

	public static final int ic_wallpaper_filter = 2130837849;

	public static final int ic_wallpaper_filter_select = 2130837850;

	public static final int ic_wallpaper_left = 2130837851;

	public static final int ic_wallpaper_ok = 2130837852;

	public static final int ic_wallpaper_revolve = 2130837853;

	public static final int ic_wallpaper_revolve_select = 2130837854;

	public static final int ic_wallpaper_right = 2130837855;

	public static final int ic_widget_add_prv = 2130837857;

	/**
	 * ic_widget_add_prv is 2130837857 and this field is 2130837871, a gap of thirteen unused
	 * values.
	 */
	public static final int ic_widget_superclear = 2130837871;

	public static final int icon_empty_no_network = 2130837877;

	public static final int icon_line = 2130837878;

	public static final int icon_user = 2130837879;

	public static final int illusion_filter = 2130837880;

	public static final int image = 2130837881;

	public static final int indicator_arrow = 2130837882;

	public static final int indicator_bg_bottom = 2130837883;

	public static final int indicator_bg_top = 2130837884;

	public static final int indicator_corner_bg = 2130837885;

	public static final int invert_filter = 2130837886;

	public static final int invite_content = 2130837887;

	public static final int invite_header = 2130837888;

	public static final int item_selected = 2130837889;

	public static final int layer_stroke_check = 2130837890;

	public static final int lensflare_filter = 2130837891;

	public static final int light_filter = 2130837902;

	/**
	 * ls__bg_state_view is 2130837927, while light_filter just before it is 2130837902. The values
	 * in between are not listed here.
	 */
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
	 * These three notification_style1 fields hold 2130838264 to 2130838266, far above
	 * notification_bg3 (2130837953) and oilpaint_filter (2130837956), which surround them by name.
	 */
	public static final int notification_style1_button_background_normal_drawable = 2130838264;

	public static final int notification_style1_button_background_press_drawable = 2130838265;

	public static final int notification_style1_button_line_drawable = 2130838266;

	public static final int oilpaint_filter = 2130837956;

	public static final int oldphoto_filter = 2130837957;

	public static final int panel_button_background = 2130837960;

	/**
	 * phone is 2130837978 and pic_black_white is 2130837981. The two values between them go to
	 * pic_bg_b and pic_bg_w, whose values come from the static initializer.
	 */
	public static final int phone = 2130837978;

	/**
	 * A blank final set to 2130837979 in the static block. It cannot be a switch case label, and
	 * reading it triggers class initialization.
	 */
	public static final int pic_bg_b;

	/**
	 * A blank final set to 2130837980 in the static block. It follows the same rules as pic_bg_b.
	 */
	public static final int pic_bg_w;

	public static final int pic_black_white = 2130837981;

	public static final int pic_color_tone = 2130837982;

	/**
	 * Default pictures
	 */
	public static final int pic_default;

	/**
	 * pic_default, just above, gets 2130837983 at class initialization, and pic_failed is
	 * 2130837985. No field here holds 2130837984.
	 */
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

	public static final int pic_share = 2130837998;

	public static final int pic_sharp = 2130837999;

	public static final int pic_soft_glow = 2130838000;

	public static final int pic_vintage = 2130838001;

	public static final int pic_zoom_blur = 2130838002;

	public static final int pixelate_filter = 2130838003;

	public static final int posterize_filter = 2130838004;

	public static final int progress_dark = 2130838005;

	public static final int progress_horizontal_blue = 2130838006;

	public static final int progress_light = 2130838007;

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
	 * This field is distinct from saturationmodify_filter on the line above. The two names differ
	 * by one letter and hold adjacent values, 2130838020 and 2130838021, so choosing the wrong
	 * name still compiles but yields the other id.
	 */
	public static final int saturationmodity_filter = 2130838021;

	public static final int search_clear_normal = 2130838023;

	public static final int search_clear_pressed = 2130838024;

	public static final int search_contact_default_photo = 2130838025;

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
	 * The value jumps from star_w (2130838091) to stroke_black (2130838154), so sixty-two values
	 * in between belong to no field here.
	 */
	public static final int stroke_black = 2130838154;

	public static final int stroke_white = 2130838155;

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
	 * These two fields hold 2130838267 and 2130838268, the highest values in the class. Their
	 * position in the list comes from their names, which sort between tint_filter and
	 * tw__bg_tweet.
	 */
	public static final int tool_panel_button_background_normal_drawable = 2130838267;

	public static final int tool_panel_button_background_press_drawable = 2130838268;

	/**
	 * The tw__ run is consecutive, from 2130838170 through tw__transparent at 2130838187.
	 */
	public static final int tw__bg_tweet = 2130838170;

	public static final int tw__bg_tweet_compact = 2130838171;

	public static final int tw__ic_logo_blue = 2130838172;

	public static final int tw__ic_logo_default = 2130838173;

	public static final int tw__ic_logo_white = 2130838174;

	public static final int tw__ic_tweet_photo_error_dark = 2130838175;

	public static final int tw__ic_tweet_photo_error_light = 2130838176;

	public static final int tw__ic_tweet_verified = 2130838177;

	public static final int tw__login_btn = 2130838178;

	public static final int tw__login_btn_default = 2130838179;

	public static final int tw__login_btn_default_light = 2130838180;

	public static final int tw__login_btn_disabled = 2130838181;

	public static final int tw__login_btn_light = 2130838182;

	public static final int tw__login_btn_pressed = 2130838183;

	public static final int tw__login_btn_pressed_light = 2130838184;

	public static final int tw__login_btn_text_color_light = 2130838185;

	public static final int tw__share_email_header = 2130838186;

	public static final int tw__transparent = 2130838187;

	public static final int twenty_percent_white_circle = 2130838188;

	public static final int twist_filter = 2130838189;

	public static final int umeng_common_gradient_green = 2130838190;

	public static final int umeng_common_gradient_orange = 2130838191;

	public static final int umeng_common_gradient_red = 2130838192;

	/**
	 * A blank final set to 2130838193 in the static block. That value lies between
	 * umeng_common_gradient_red (2130838192) and umeng_push_notification_default_large_icon
	 * (2130838194), and reading this field triggers class initialization.
	 */
	public static final int umeng_push_icon;

	public static final int umeng_push_notification_default_large_icon = 2130838194;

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

	/**
	 * The value jumps from vintage_filter (2130838221) to waterwave_filter (2130838232), so ten
	 * values in between go unused here.
	 */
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
	 * At 2130838259, this is the last value of the alphabetical run. Only the seven fields valued
	 * 2130838262 to 2130838268, listed earlier by name, are larger.
	 */
	public static final int zoomblur_filter = 2130838259;

	// These ids are set at class initialization, so they are not inlined as compile-time constants
	static {
		// Runs once, on the first read of any of these eight fields or any other first use that
		// initializes the class. Reading an inline constant such as account_icon does not start
		// it. Each blank final must be assigned exactly once here: leaving one out, or assigning
		// one twice, fails compilation.
		default_head = 2130837648;
		ic_arrow_b = 2130837698;
		ic_arrow_w = 2130837699;
		// 2130837700 completes the run ic_arrow 2130837697, ic_arrow_b 2130837698, ic_arrow_w
		// 2130837699, and then ic_avatar_edit continues inline at 2130837701.
		ic_avatar = 2130837700;
		pic_bg_b = 2130837979;
		pic_bg_w = 2130837980;
		// 2130837983 sits between pic_color_tone (2130837982) and pic_failed (2130837985).
		pic_default = 2130837983;
		// This is the last assignment, and once the block finishes all eight blank finals hold
		// their values. No code in the class writes to any field after this point.
		umeng_push_icon = 2130838193;
	}
}
