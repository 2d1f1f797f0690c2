/*
 * Defines view id values as public static final ints. A field with a literal on its own line is a
 * compile-time constant: javac copies it into each class that reads it, so it works in case labels
 * and annotations but needs dependents recompiled after a change. The remaining fields are blank
 * finals assigned once in the static block at the end. Reading one of those loads this class and
 * fetches the value at run time, and none of them can serve as a case label. The class holds no
 * mutable state.
 */
package com.lansavik.module.configure;

/**
 * View id resource constants.
 */
public final class ViewIdResources {
	/**
	 * First of the blank finals; its value, 2131689854, is set in the static block like every
	 * other field in this class declared without an initializer.
	 */
	public static final int aboutus_content;

	/**
	 * The abs_ inline values do not follow the declaration order: abs_main_menu_content is
	 * 2131689618, abs_layout_icon_content 2131689619 and abs_layout_custom_content 2131689620. Do
	 * not assume a field's value from its position.
	 */
	public static final int abs_layout_custom_content = 2131689620;
	public static final int abs_layout_icon_content = 2131689619;
	public static final int abs_main_menu_content = 2131689618;
	public static final int abs_overflow_view = 2131689621;
	public static final int abs_sub_menu_content = 2131689622;
	public static final int abs_wp_bar_item_icon = 2131689623;
	public static final int abs_wp_bar_item_text = 2131689624;
	public static final int action = 2131689779;

	public static final int added_image;

	public static final int adjust_height = 2131689535;
	public static final int adjust_width = 2131689536;
	public static final int alignBounds = 2131689520;
	public static final int alignMargins = 2131689521;
	public static final int auto = 2131689507;

	/**
	 * btn_ignore and btn_send are blank finals, assigned 2131690066 and 2131689921 in the static
	 * block. They sit here out of name order, which has no effect on their values.
	 */
	public static final int btn_ignore;
	public static final int btn_send;

	public static final int both = 2131689545;
	public static final int bottom = 2131689522;
	public static final int bottom_layout = 2131689594;
	public static final int bottom_view = 2131689588;
	public static final int button = 2131689575;
	/**
	 * The button1 to button3 values do not rise with their suffixes (2131689611, 2131689607 and
	 * 2131689609), so none can be computed from another by adding an offset.
	 */
	public static final int button1 = 2131689611;
	public static final int button2 = 2131689607;
	public static final int button3 = 2131689609;
	public static final int buttonPanel = 2131689606;
	public static final int button_divider1 = 2131689608;
	public static final int button_divider2 = 2131689610;
	public static final int center = 2131689515;
	public static final int center_horizontal = 2131689523;
	public static final int center_vertical = 2131689524;
	public static final int checkbox = 2131690221;

	public static final int city_name;

	public static final int clip_horizontal = 2131689525;
	public static final int clip_vertical = 2131689526;
	public static final int close = 2131689868;

	public static final int column_title;

	public static final int common_list;

	public static final int container = 2131689590;

	public static final int content_container = 2131689587;
	public static final int contentPanel = 2131689601;
	public static final int custom = 2131689605;
	public static final int customPanel = 2131689604;
	public static final int dark = 2131689510;

	public static final int decrement = 2131689476;

	public static final int description = 2131690164;

	public static final int disable_description = 2131690224;
	public static final int disabled = 2131689546;

	public static final int download_times;

	/**
	 * drawable_color is a blank final, while the other drawable_ fields around it are inline
	 * constants. Only those others are compile-time constants.
	 */
	public static final int drawable_color;

	public static final int drawable_disable = 2131689478;

	public static final int drawable_focused_color = 2131689479;

	public static final int drawable_shape = 2131689480;

	public static final int edit = 2131689481;
	public static final int empty = 2131689482;
	public static final int end = 2131689527;

	public static final int et_email;

	public static final int faq_content;

	public static final int feedback_header_service = 2131689789;
	public static final int fill = 2131689528;
	public static final int fill_horizontal = 2131689529;
	public static final int fill_vertical = 2131689530;
	public static final int fl_inner = 2131690228;
	public static final int flip = 2131689552;

	public static final int fontLoaderFont = 2131689485;

	public static final int fontLoaderFontFamily = 2131689486;

	public static final int fontLoaderFontStyle = 2131689487;

	public static final int footer_container = 2131689711;
	public static final int fragmenttitle = 2131689589;

	/**
	 * In the gesturepwd_ group only gesturepwd_root is inline; the create and unlock fields are
	 * blank finals set in the static block, so a switch over this group cannot use all five as
	 * case labels.
	 */
	public static final int gesturepwd_create_lockview;
	public static final int gesturepwd_create_text;
	public static final int gesturepwd_root = 2131690019;
	public static final int gesturepwd_unlock_lockview;
	public static final int gesturepwd_unlock_text;

	public static final int grid_search_hot = 2131690038;
	public static final int grid_widgets;

	public static final int gridview = 2131689488;

	public static final int guide_panel;

	public static final int header_container = 2131689709;
	public static final int horizontal = 2131689518;
	public static final int ib_bar_code = 2131689834;
	public static final int ib_cancel = 2131689886;
	public static final int ib_search = 2131689835;

	public static final int ib_voice_search;

	/**
	 * icon is a blank final (2131689729 in the static block), while iconIM next to it is an inline
	 * constant. The two names are distinct fields with different values.
	 */
	public static final int icon;

	public static final int iconIM = 2131690194;
	public static final int image = 2131689658;
	public static final int image_data_head = 2131689852;
	public static final int imageview_icon = 2131690209;

	public static final int imgv;

	public static final int increment = 2131689489;

	public static final int indicator = 2131690050;

	public static final int input_panel = 2131689918;

	public static final int invalid = 2131689511;

	public static final int is_applying;

	public static final int item_result = 2131689774;

	public static final int item_switcher = 2131689775;

	public static final int item_title = 2131689769;
	public static final int item_tips = 2131689771;
	public static final int item_touch_helper_previous_elevation = 2131689490;
	public static final int layout_container = 2131690048;

	public static final int layout_content = 2131689791;

	public static final int layout_rating_items = 2131689629;

	public static final int layout_search_hot = 2131689885;

	public static final int left = 2131689531;

	public static final int leftSpacer = 2131689492;

	public static final int light = 2131689512;
	public static final int line = 2131689715;
	public static final int linearlayout_detail = 2131690213;
	public static final int linearlayout_ignore = 2131690214;
	public static final int linearlayout_root = 2131689871;
	/**
	 * link and list are blank finals, assigned 2131690222 and 2131689710. list_history below is
	 * inline and unrelated in value.
	 */
	public static final int link;

	public static final int list;

	public static final int list_history = 2131689969;

	public static final int list_options;

	public static final int listview_reply;

	public static final int ll_search = 2131689733;

	/**
	 * search_key is declared among the l fields, out of name order. Its value, 2131689734, comes
	 * from the static block, and position in the file plays no part.
	 */
	public static final int search_key;

	public static final int lockHeight = 2131689538;
	public static final int lockWidth = 2131689539;

	/**
	 * Every lock_ field through lock_text_page_title is a blank final; lock_text_setting_tips
	 * further down is the only inline lock_ field in the class.
	 */
	public static final int lock_btn_ios_num_style;

	public static final int lock_btn_next_step;

	public static final int lock_btn_pattern_style;

	public static final int lock_btn_wp_num_style;

	public static final int lock_button;

	public static final int lock_grid_view;

	public static final int lock_ib_back;

	public static final int lock_iv_ios_num_selected;

	/**
	 * lock_iv_light1 to lock_iv_light4 receive consecutive values, 2131690004 through 2131690007,
	 * in the static block. Each is still a separate field that must be named on its own.
	 */
	public static final int lock_iv_light1;

	public static final int lock_iv_light2;

	public static final int lock_iv_light3;

	public static final int lock_iv_light4;

	public static final int lock_iv_pattern_selected;

	public static final int lock_iv_wp_num_selected;

	public static final int lock_lights_layout;

	public static final int lock_text_input_hint;

	public static final int lock_text_page_title;

	public static final int lock_text_setting_tips = 2131689945;
	public static final int mMenuView = 2131689595;
	public static final int manualOnly = 2131689547;


	public static final int menu1 = 2131690199;
	public static final int menu2 = 2131690202;
	public static final int menu3 = 2131690205;
	public static final int menuIM1 = 2131690200;
	public static final int menuIM2 = 2131690203;
	public static final int menuIM3 = 2131690206;
	public static final int menuL = 2131690198;

	public static final int menu_cancel;

	/**
	 * Holds 2131690317, not the 2131755015 of the field with the same name in MenuResources. The
	 * class named in the reference decides which value a caller gets.
	 */
	public static final int menu_feedback_commit = 2131690317;

	public static final int menu_ok;

	/**
	 * menu_save, 2131690327, is distinct from MenuResources.menu_save_config, 2131755025, despite
	 * the similar names.
	 */
	public static final int menu_save = 2131690327;
	public static final int menuText1 = 2131690201;
	public static final int menuText2 = 2131690204;
	public static final int menuText3 = 2131690207;
	public static final int message = 2131689603;
	public static final int messageTV = 2131690197;
	public static final int mixed = 2131689513;

	public static final int name;

	public static final int next;
	public static final int no = 2131689508;
	public static final int none = 2131689537;
	public static final int onDown = 2131689555;
	public static final int onTap = 2131689556;
	public static final int onUp = 2131689557;
	public static final int openSource = 2131689681;
	public static final int outmost_container = 2131689585;
	public static final int pager_words = 2131690049;

	public static final int panel;

	public static final int person_panel = 2131689893;

	public static final int phone;

	public static final int pre_auto_locate;

	/**
	 * All ten pref_ fields are blank finals whose values lie between 2131690287 and 2131690296 in
	 * the static block; none can be a case label.
	 */
	public static final int pref_about;

	public static final int pref_bbs;

	public static final int pref_check_update;

	public static final int pref_faq;

	public static final int pref_feedback;

	public static final int pref_guide;

	public static final int pref_share;

	public static final int pref_stable_version;

	public static final int pref_support;

	public static final int pref_translation;

	public static final int preference = 2131689514;

	public static final int prefs = 2131690227;

	public static final int price;

	public static final int progress_img = 2131689596;

	public static final int progress_view = 2131689631;

	/**
	 * The ptr_classic_header_rotate_view_ values follow neither name nor file order: header_text
	 * is 2131689676, header_title 2131689677, header_last_update 2131689678, the bare field
	 * 2131689679 and progressbar 2131689680.
	 */
	public static final int ptr_classic_header_rotate_view = 2131689679;
	public static final int ptr_classic_header_rotate_view_header_last_update = 2131689678;
	public static final int ptr_classic_header_rotate_view_header_text = 2131689676;
	public static final int ptr_classic_header_rotate_view_header_title = 2131689677;
	public static final int ptr_classic_header_rotate_view_progressbar = 2131689680;
	public static final int pullDownFromTop = 2131689548;
	public static final int pullFromEnd = 2131689549;
	public static final int pullFromStart = 2131689550;
	public static final int pullUpFromBottom = 2131689551;
	public static final int pull_to_refresh_image = 2131690229;
	public static final int pull_to_refresh_progress = 2131690230;
	public static final int pull_to_refresh_sub_text = 2131690232;
	public static final int pull_to_refresh_text = 2131690231;

	public static final int recyclerView = 2131689494;

	public static final int result_list;

	public static final int right = 2131689532;

	public static final int rightSpacer = 2131689497;

	public static final int ring_name;

	public static final int ring_play;

	public static final int rootView = 2131690208;
	public static final int rotate = 2131689553;

	public static final int screen;

	public static final int screen_layout = 2131689805;

	/**
	 * scrollView (2131689602) and scrollview (2131689498) differ only in letter case. Java treats
	 * them as separate fields, so a case slip still compiles and selects the other value.
	 */
	public static final int scrollView = 2131689602;

	public static final int scrollview = 2131689498;

	public static final int search_hide_app = 2131690276;

	public static final int search_province;

	public static final int search_show_app = 2131690298;
	public static final int search_show_contact = 2131690299;
	public static final int search_show_music = 2131690301;
	public static final int search_show_on_applist = 2131690297;
	public static final int search_show_sms = 2131690300;
	public static final int search_show_video = 2131690302;

	/**
	 * seekBar, seek_bar and seekbar are three inline fields with different values: 2131689772,
	 * 2131690279 and 2131690223.
	 */
	public static final int seekBar = 2131689772;
	public static final int seek_bar = 2131690279;
	public static final int seekbar = 2131690223;

	/**
	 * seekbar_background_alpha (2131690280) and seekbar_bg_alpha (2131690277) are different
	 * values, and likewise seekbar_foreground_alpha (2131690281) and seekbar_fg_alpha
	 * (2131690278). The short and long names are not aliases.
	 */
	public static final int seekbar_background_alpha;
	public static final int seekbar_bg_alpha;
	public static final int seekbar_fg_alpha;

	public static final int seekbar_foreground_alpha;
	public static final int seekbar_text_alpha;

	public static final int select_city;

	public static final int select_dialog_listview = 2131689617;
	public static final int side_bar = 2131689840;
	public static final int side_index = 2131689839;

	public static final int side_letter;

	public static final int sms;

	public static final int sound_list;
	public static final int space = 2131689597;
	public static final int spinner01 = 2131689773;
	public static final int square = 2131689540;

	public static final int span;

	public static final int start = 2131689533;
	public static final int stroke = 2131689554;
	public static final int summary = 2131690220;
	public static final int switchWidget = 2131690225;

	/**
	 * The switch_cell_ values are not in name order: long_touch is 2131690283, unit_size
	 * 2131690284 and animation 2131690285.
	 */
	public static final int switch_cell_animation = 2131690285;
	public static final int switch_cell_long_touch = 2131690283;
	public static final int switch_cell_unit_size = 2131690284;

	public static final int switch_lockscreen_enabled = 2131690286;
	/**
	 * tag_1 to tag_3 are inline constants with consecutive values 2131689501 to 2131689503.
	 */
	public static final int tag_1 = 2131689501;
	public static final int tag_2 = 2131689502;
	public static final int tag_3 = 2131689503;

	public static final int text;

	public static final int text_content;

	public static final int text_feedback_content;

	public static final int text_time;

	public static final int textview_message = 2131690212;
	public static final int textview_time = 2131690211;
	public static final int textview_title = 2131690210;

	public static final int timeTV = 2131690196;
	/**
	 * title (2131689738), titleTV (2131690195) and wp_title (2131689614) are three different
	 * values.
	 */
	public static final int title = 2131689738;
	public static final int titleTV = 2131690195;

	public static final int title_icon = 2131689599;

	public static final int title_message = 2131689600;
	public static final int title_panel = 2131689598;
	public static final int toggle_input = 2131689919;
	public static final int top = 2131689534;
	public static final int top_view = 2131689586;

	public static final int tv_coins_count = 2131689764;

	public static final int tv_message = 2131689763;

	public static final int txt_history = 2131689967;

	public static final int txt_history_item = 2131689833;

	public static final int txt_hot_refresh = 2131689965;

	public static final int txt_hot_search = 2131689964;
	public static final int txt_message = 2131689625;

	public static final int txt_progress = 2131689626;

	public static final int txt_rating = 2131689627;

	public static final int txt_rating_count = 2131689628;

	public static final int txt_rating_level = 2131689630;

	public static final int typeface = 2131689505;

	/**
	 * The umeng_common_ and umeng_update_ fields are all inline compile-time constants. None of
	 * them is set in the static block.
	 */
	public static final int umeng_common_icon_view = 2131690260;

	public static final int umeng_common_notification = 2131690264;

	public static final int umeng_common_notification_controller = 2131690261;

	public static final int umeng_common_progress_bar = 2131690267;

	public static final int umeng_common_progress_text = 2131690266;

	public static final int umeng_common_rich_notification_cancel = 2131690263;

	public static final int umeng_common_rich_notification_continue = 2131690262;

	public static final int umeng_common_title = 2131690265;

	public static final int umeng_update_content = 2131690271;
	public static final int umeng_update_frame = 2131690268;

	public static final int umeng_update_id_cancel = 2131690274;

	public static final int umeng_update_id_check = 2131690272;

	public static final int umeng_update_id_close = 2131690270;
	public static final int umeng_update_id_ignore = 2131690275;

	public static final int umeng_update_id_ok = 2131690273;

	public static final int umeng_update_wifi_indicator = 2131690269;

	public static final int unlock_ib_back;

	public static final int version;

	public static final int vertical = 2131689519;
	public static final int view_color = 2131689770;
	public static final int view_container = 2131689717;

	public static final int webview = 2131689506;

	public static final int widget_frame = 2131690226;

	public static final int wp_content = 2131689593;
	/**
	 * wp_pager is the only blank final among the wp_ fields; it gets 2131689591 in the static
	 * block, while its neighbours are inline.
	 */
	public static final int wp_pager;
	public static final int wp_pager_tab = 2131689616;
	public static final int wp_root_content = 2131689612;
	public static final int wp_rootView = 2131689592;
	public static final int wp_title = 2131689614;
	public static final int wp_title_custom_panel = 2131689615;
	public static final int wp_title_panel = 2131689613;

	public static final int yes = 2131689509;

	static {
		// Assigns each blank final exactly once, as Java requires for a static blank final. A new
		// field declared without a value needs a line here or the class will not compile. Every
		// line assigns a literal and reads no other field or class, so the order of the lines does
		// not change any result.
		aboutus_content = 2131689854;
		added_image = 2131689850;
		btn_ignore = 2131690066;
		btn_send = 2131689921;
		city_name = 2131689836;
		column_title = 2131689766;
		common_list = 2131689887;
		download_times = 2131689807;
		drawable_color = 2131689477;
		et_email = 2131690065;
		faq_content = 2131689917;
		gesturepwd_create_lockview = 2131689943;
		gesturepwd_create_text = 2131689942;
		gesturepwd_unlock_lockview = 2131690021;
		gesturepwd_unlock_text = 2131690020;
		grid_widgets = 2131690191;
		guide_panel = 2131689925;
		ib_voice_search = 2131689736;
		icon = 2131689729;
		imgv = 2131689826;
		is_applying = 2131689794;
		link = 2131690222;
		list = 2131689710;
		list_options = 2131690063;
		listview_reply = 2131689922;
		lock_btn_ios_num_style = 2131689951;
		lock_btn_next_step = 2131689946;
		lock_btn_pattern_style = 2131689949;
		lock_btn_wp_num_style = 2131689947;
		lock_button = 2131689933;
		lock_grid_view = 2131690008;
		lock_ib_back = 2131689944;
		lock_iv_ios_num_selected = 2131689952;
		lock_iv_light1 = 2131690004;
		lock_iv_light2 = 2131690005;
		lock_iv_light3 = 2131690006;
		lock_iv_light4 = 2131690007;
		lock_iv_pattern_selected = 2131689950;
		lock_iv_wp_num_selected = 2131689948;
		lock_lights_layout = 2131690003;
		lock_text_input_hint = 2131690002;
		lock_text_page_title = 2131689941;
		menu_cancel = 2131690314;
		menu_ok = 2131690319;
		name = 2131689800;
		next = 2131689926;
		panel = 2131690062;
		phone = 2131689776;
		pre_auto_locate = 2131690303;
		pref_about = 2131690294;
		pref_bbs = 2131690293;
		pref_check_update = 2131690295;
		pref_faq = 2131690288;
		pref_feedback = 2131690290;
		pref_guide = 2131690289;
		pref_share = 2131690291;
		pref_stable_version = 2131690296;
		pref_support = 2131690292;
		pref_translation = 2131690287;
		price = 2131689806;
		result_list = 2131689888;
		ring_name = 2131689828;
		ring_play = 2131689827;
		screen = 2131689798;
		search_key = 2131689734;
		search_province = 2131689767;
		seekbar_background_alpha = 2131690280;
		seekbar_bg_alpha = 2131690277;
		seekbar_fg_alpha = 2131690278;
		seekbar_foreground_alpha = 2131690281;
		seekbar_text_alpha = 2131690282;
		select_city = 2131690304;
		side_letter = 2131689866;
		sms = 2131689777;
		sound_list = 2131690069;
		span = 2131689851;
		text = 2131689756;
		text_content = 2131689790;
		text_feedback_content = 2131689920;
		text_time = 2131689788;
		unlock_ib_back = 2131690022;
		version = 2131689853;
		// Last assignment. Once the block finishes, every field in the class holds its final
		// value, and any later read of a blank final loads it from this class.
		wp_pager = 2131689591;
	}
}
