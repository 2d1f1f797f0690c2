/*
 * Names fixed int values, each beginning with 0x7f0f, so other code can refer to them by name
 * instead of by number. Fields are sorted by name, not by value. Most fields are constant
 * variables whose values are copied into calling classes at compile time, so after a value changes
 * every caller must be recompiled or it keeps the old number. The remaining fields are blank
 * finals filled in by the static block at the end, which runs once when the class is first
 * initialized. Those are read at run time and cannot be used as switch case labels or annotation
 * values.
 */
package com.lansavik.module.lockscreen;

public final class LockscreenIds {

	/**
	 * Because fields follow name order, neighbours in the numeric sequence are often far apart in
	 * this list. For example, aboutus_content is 0x7f0f017e while added_image is 0x7f0f017a.
	 */
	public static final int aboutus_content = 0x7f0f017e;
	public static final int abs_layout_custom_content = 0x7f0f0094;
	public static final int abs_layout_icon_content = 0x7f0f0093;
	public static final int abs_main_menu_content = 0x7f0f0092;
	public static final int abs_overflow_view = 0x7f0f0095;
	public static final int abs_sub_menu_content = 0x7f0f0096;
	public static final int abs_wp_bar_item_icon = 0x7f0f0097;
	public static final int abs_wp_bar_item_text = 0x7f0f0098;
	public static final int action = 0x7f0f0133;
	public static final int added_image = 0x7f0f017a;
	public static final int adjust_height = 0x7f0f003f;
	public static final int adjust_width = 0x7f0f0040;
	/**
	 * Every value from horizontal (0x7f0f002e) through square (0x7f0f0044) belongs to this
	 * scattered group, including alignBounds, the fill and clip pairs, adjust_height and
	 * adjust_width, lockHeight and lockWidth. Their alphabetical spread hides that they sit
	 * together numerically.
	 */
	public static final int alignBounds = 0x7f0f0030;
	public static final int alignMargins = 0x7f0f0031;
	public static final int auto = 0x7f0f0023;
	public static final int both = 0x7f0f0049;
	public static final int bottom = 0x7f0f0032;
	public static final int bottom_layout = 0x7f0f007a;
	public static final int bottom_view = 0x7f0f0074;
	public static final int btn_ignore = 0x7f0f0252;
	public static final int btn_send = 0x7f0f01c1;
	public static final int button = 0x7f0f0067;
	/**
	 * The digits in these names do not track value order. buttonPanel is 0x7f0f0086, then button2
	 * 0087, button_divider1 0088, button3 0089, button_divider2 008a and button1 008b. So button1
	 * + 1 gives 0x7f0f008c, which is wp_root_content, not button2.
	 */
	public static final int button1 = 0x7f0f008b;
	public static final int button2 = 0x7f0f0087;
	public static final int button3 = 0x7f0f0089;
	public static final int buttonPanel = 0x7f0f0086;
	public static final int button_divider1 = 0x7f0f0088;
	public static final int button_divider2 = 0x7f0f008a;
	public static final int center = 0x7f0f002b;
	public static final int center_horizontal = 0x7f0f0033;
	public static final int center_vertical = 0x7f0f0034;
	public static final int checkbox = 0x7f0f02ed;
	public static final int city_name = 0x7f0f016c;
	public static final int clip_horizontal = 0x7f0f0035;
	public static final int clip_vertical = 0x7f0f0036;
	public static final int close = 0x7f0f018c;
	public static final int column_title = 0x7f0f0126;
	public static final int common_list = 0x7f0f019f;
	public static final int container = 0x7f0f0076;
	public static final int container_bars = 0x7f0f0259;
	public static final int contentPanel = 0x7f0f0081;
	public static final int content_container = 0x7f0f0073;
	public static final int custom = 0x7f0f0085;
	public static final int customPanel = 0x7f0f0084;
	public static final int dark = 0x7f0f0026;
	public static final int decrement = 0x7f0f0004;
	public static final int description = 0x7f0f02b4;
	public static final int disable_description = 0x7f0f02f0;
	public static final int disabled = 0x7f0f004a;
	public static final int download_times = 0x7f0f014f;
	public static final int drawable_color = 0x7f0f0005;
	public static final int drawable_disable = 0x7f0f0006;
	public static final int drawable_focused_color = 0x7f0f0007;
	public static final int drawable_shape = 0x7f0f0008;
	public static final int edit = 0x7f0f0009;
	public static final int empty = 0x7f0f000a;
	public static final int end = 0x7f0f0037;
	public static final int et_email = 0x7f0f0251;
	public static final int faq_content = 0x7f0f01bd;
	public static final int feedback_header_service = 0x7f0f013d;
	public static final int fill = 0x7f0f0038;
	public static final int fill_horizontal = 0x7f0f0039;
	public static final int fill_vertical = 0x7f0f003a;
	public static final int fl_inner = 0x7f0f02f4;
	public static final int flip = 0x7f0f0050;
	public static final int fontLoaderFont = 0x7f0f000d;
	public static final int fontLoaderFontFamily = 0x7f0f000e;
	public static final int fontLoaderFontStyle = 0x7f0f000f;
	public static final int footer_container = 0x7f0f00ef;
	public static final int fragmenttitle = 0x7f0f0075;
	public static final int gesturepwd_create_lockview = 0x7f0f01d7;
	public static final int gesturepwd_create_text = 0x7f0f01d6;
	public static final int gesturepwd_root = 0x7f0f0223;
	/**
	 * Assigned in the static block, as is gesturepwd_unlock_text. They hold 0x7f0f0225 and
	 * 0x7f0f0224, right beside gesturepwd_root (0x7f0f0223), which is a plain constant, so being a
	 * blank final does not depend on where a value falls.
	 */
	public static final int gesturepwd_unlock_lockview;
	public static final int gesturepwd_unlock_text;
	public static final int grid_search_hot = 0x7f0f0236;
	public static final int grid_widgets = 0x7f0f02cf;
	public static final int gridview = 0x7f0f0010;
	public static final int guide_panel = 0x7f0f01c5;
	public static final int header_container = 0x7f0f00ed;
	public static final int hide = 0x7f0f006d;
	public static final int horizontal = 0x7f0f002e;
	public static final int ib_bar_code = 0x7f0f016a;
	public static final int ib_cancel = 0x7f0f019e;
	public static final int ib_search = 0x7f0f016b;
	public static final int ib_voice_search = 0x7f0f0108;
	public static final int icon = 0x7f0f0101;
	public static final int iconIM = 0x7f0f02d2;
	public static final int image = 0x7f0f00ba;
	public static final int image_data_head = 0x7f0f017c;
	/**
	 * A blank final given 0x7f0f0222 by the static block, one below gesturepwd_root. Unlike
	 * imageview_icon it is read at run time.
	 */
	public static final int imageview_background;
	public static final int imageview_icon = 0x7f0f02e1;
	public static final int img_clear_all;
	public static final int imgv = 0x7f0f0162;
	public static final int increment = 0x7f0f0011;
	public static final int indicator = 0x7f0f0242;
	public static final int input_panel = 0x7f0f01be;
	public static final int invalid = 0x7f0f0027;
	public static final int is_applying = 0x7f0f0142;
	public static final int item_result = 0x7f0f012e;
	public static final int item_switcher = 0x7f0f012f;
	public static final int item_tips = 0x7f0f012b;
	public static final int item_title = 0x7f0f0129;
	public static final int item_touch_helper_previous_elevation = 0x7f0f0012;
	public static final int layout_container = 0x7f0f0240;
	public static final int layout_content = 0x7f0f013f;
	public static final int layout_notification_item = 0x7f0f0159;
	public static final int layout_rating_items = 0x7f0f009d;
	public static final int layout_search_hot = 0x7f0f019d;
	public static final int left = 0x7f0f003b;
	public static final int leftSpacer = 0x7f0f0014;
	public static final int light = 0x7f0f0028;
	public static final int line = 0x7f0f00f3;
	public static final int linearlayout_detail = 0x7f0f02e5;
	public static final int linearlayout_ignore = 0x7f0f02e6;
	public static final int linearlayout_root = 0x7f0f018f;
	public static final int link = 0x7f0f02ee;
	public static final int list = 0x7f0f00ee;
	public static final int list_history = 0x7f0f01f1;
	public static final int list_options = 0x7f0f024f;
	public static final int listview_reply = 0x7f0f01c2;
	public static final int ll_search = 0x7f0f0105;
	public static final int lockHeight = 0x7f0f0042;
	public static final int lockWidth = 0x7f0f0043;
	/**
	 * From lock_text_page_title (0x7f0f01d5) to lock_iv_ios_num_selected (0x7f0f01e0), the values
	 * run without gaps through the gesturepwd_create pair, lock_ib_back, lock_text_setting_tips
	 * and the style fields. Each lock_btn_ style value is one below its lock_iv_ partner; for
	 * example, lock_btn_pattern_style is 0x7f0f01dd and lock_iv_pattern_selected is 0x7f0f01de.
	 */
	public static final int lock_btn_ios_num_style = 0x7f0f01df;
	public static final int lock_btn_next_step = 0x7f0f01da;
	public static final int lock_btn_pattern_style = 0x7f0f01dd;
	public static final int lock_btn_wp_num_style = 0x7f0f01db;
	/**
	 * lock_button and lock_button_background are both blank finals. The static block gives them
	 * the adjacent values 0x7f0f01cd and 0x7f0f01cc.
	 */
	public static final int lock_button;
	public static final int lock_button_background;
	public static final int lock_grid_view;
	public static final int lock_ib_back = 0x7f0f01d8;
	public static final int lock_iv_ios_num_selected = 0x7f0f01e0;
	/**
	 * The four light fields are blank finals set to the consecutive values 0x7f0f0214 to
	 * 0x7f0f0217. They sit between lock_lights_layout (0x7f0f0213) and lock_grid_view
	 * (0x7f0f0218), which are also blank finals. Since none is a constant expression, code that
	 * branches on them needs if/else comparisons rather than case labels.
	 */
	public static final int lock_iv_light1;
	public static final int lock_iv_light2;
	public static final int lock_iv_light3;
	public static final int lock_iv_light4;
	public static final int lock_iv_pattern_selected = 0x7f0f01de;
	public static final int lock_iv_wp_num_selected = 0x7f0f01dc;
	public static final int lock_lights_layout;
	public static final int lock_text_input_hint;
	public static final int lock_text_page_title;
	public static final int lock_text_setting_tips = 0x7f0f01d9;
	public static final int mMenuView = 0x7f0f007b;
	public static final int manualOnly = 0x7f0f004b;
	/**
	 * menuL through menuText3 fill 0x7f0f02d6 to 0x7f0f02df, grouped per index as menuN, then
	 * menuIMN, then menuTextN. For example, menu2 is 0x7f0f02da, menuIM2 0x7f0f02db and menuText2
	 * 0x7f0f02dc, so each index steps the value by three.
	 */
	public static final int menu1 = 0x7f0f02d7;
	public static final int menu2 = 0x7f0f02da;
	public static final int menu3 = 0x7f0f02dd;
	public static final int menuIM1 = 0x7f0f02d8;
	public static final int menuIM2 = 0x7f0f02db;
	public static final int menuIM3 = 0x7f0f02de;
	public static final int menuL = 0x7f0f02d6;
	public static final int menuText1 = 0x7f0f02d9;
	public static final int menuText2 = 0x7f0f02dc;
	public static final int menuText3 = 0x7f0f02df;
	public static final int menu_cancel = 0x7f0f034a;
	public static final int menu_feedback_commit = 0x7f0f034d;
	public static final int menu_ok = 0x7f0f034f;
	public static final int menu_save = 0x7f0f0357;
	/**
	 * A blank final whose static-block value 0x7f0f0083 falls between scrollView and customPanel.
	 * messageTV, txt_message, tv_message and textview_message are separate fields with their own
	 * values.
	 */
	public static final int message;
	public static final int messageTV = 0x7f0f02d5;
	public static final int mixed = 0x7f0f0029;
	public static final int name = 0x7f0f0148;
	public static final int next = 0x7f0f01c6;
	public static final int no = 0x7f0f0024;
	public static final int none = 0x7f0f0041;
	public static final int normal = 0x7f0f006b;
	public static final int notification_list;
	public static final int onDown = 0x7f0f0053;
	public static final int onTap = 0x7f0f0054;
	public static final int onUp = 0x7f0f0055;
	public static final int openSource = 0x7f0f00d1;
	public static final int outmost_container = 0x7f0f0071;
	public static final int pager_words = 0x7f0f0241;
	public static final int panel = 0x7f0f024e;
	public static final int person_panel = 0x7f0f01a5;
	public static final int phone = 0x7f0f0130;
	public static final int pre_auto_locate = 0x7f0f033f;
	/**
	 * The pref_ fields span 0x7f0f032f (pref_translation) to 0x7f0f0338 (pref_stable_version) in
	 * an order unrelated to their names. The search_show_ fields continue straight after, at
	 * 0x7f0f0339 to 0x7f0f033e.
	 */
	public static final int pref_about = 0x7f0f0336;
	public static final int pref_bbs = 0x7f0f0335;
	public static final int pref_check_update = 0x7f0f0337;
	public static final int pref_faq = 0x7f0f0330;
	public static final int pref_feedback = 0x7f0f0332;
	public static final int pref_guide = 0x7f0f0331;
	public static final int pref_share = 0x7f0f0333;
	public static final int pref_stable_version = 0x7f0f0338;
	public static final int pref_support = 0x7f0f0334;
	public static final int pref_translation = 0x7f0f032f;
	public static final int preference = 0x7f0f002a;
	public static final int prefs = 0x7f0f02f3;
	public static final int price = 0x7f0f014e;
	public static final int progress_img = 0x7f0f007c;
	public static final int progress_view = 0x7f0f009f;
	/**
	 * These five values run from 0x7f0f00cc to 0x7f0f00d0 in the order header_text, header_title,
	 * header_last_update, rotate_view, progressbar, which differs from their listing order here.
	 */
	public static final int ptr_classic_header_rotate_view = 0x7f0f00cf;
	public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0f00ce;
	public static final int ptr_classic_header_rotate_view_header_text = 0x7f0f00cc;
	public static final int ptr_classic_header_rotate_view_header_title = 0x7f0f00cd;
	public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0f00d0;
	public static final int pullDownFromTop = 0x7f0f004c;
	public static final int pullFromEnd = 0x7f0f004d;
	public static final int pullFromStart = 0x7f0f004e;
	public static final int pullUpFromBottom = 0x7f0f004f;
	public static final int pull_to_refresh_image = 0x7f0f02f5;
	public static final int pull_to_refresh_progress = 0x7f0f02f6;
	public static final int pull_to_refresh_sub_text = 0x7f0f02f8;
	public static final int pull_to_refresh_text = 0x7f0f02f7;
	public static final int recyclerView = 0x7f0f0016;
	public static final int result_list = 0x7f0f01a0;
	public static final int right = 0x7f0f003c;
	public static final int rightSpacer = 0x7f0f0019;
	public static final int ring_name = 0x7f0f0164;
	public static final int ring_play = 0x7f0f0163;
	public static final int rootView = 0x7f0f02e0;
	public static final int rotate = 0x7f0f0051;
	public static final int screen = 0x7f0f0146;
	public static final int screen_layout = 0x7f0f014d;
	/**
	 * scrollView (0x7f0f0082) and scrollview (0x7f0f001a) differ only in letter case. Java names
	 * are case-sensitive, so these are distinct fields with distinct values, and using the wrong
	 * one still compiles.
	 */
	public static final int scrollView = 0x7f0f0082;
	public static final int scrollview = 0x7f0f001a;
	public static final int search_hide_app = 0x7f0f0324;
	public static final int search_key = 0x7f0f0106;
	public static final int search_province = 0x7f0f0127;
	public static final int search_show_app = 0x7f0f033a;
	public static final int search_show_contact = 0x7f0f033b;
	public static final int search_show_music = 0x7f0f033d;
	public static final int search_show_on_applist = 0x7f0f0339;
	public static final int search_show_sms = 0x7f0f033c;
	public static final int search_show_video = 0x7f0f033e;
	/**
	 * seekBar, seek_bar and seekbar are three separate fields, with values 0x7f0f012c, 0x7f0f0327
	 * and 0x7f0f02ef. Picking the wrong spelling compiles but yields a different number.
	 */
	public static final int seekBar = 0x7f0f012c;
	public static final int seek_bar = 0x7f0f0327;
	public static final int seekbar = 0x7f0f02ef;
	/**
	 * Together with seek_bar and the switch_ fields, the alpha fields fill 0x7f0f0325 through
	 * 0x7f0f032e, starting right after search_hide_app at 0x7f0f0324.
	 */
	public static final int seekbar_background_alpha = 0x7f0f0328;
	public static final int seekbar_bg_alpha = 0x7f0f0325;
	public static final int seekbar_fg_alpha = 0x7f0f0326;
	public static final int seekbar_foreground_alpha = 0x7f0f0329;
	public static final int seekbar_text_alpha = 0x7f0f032a;
	public static final int select_city = 0x7f0f0340;
	public static final int select_dialog_listview = 0x7f0f0091;
	public static final int side_bar = 0x7f0f0170;
	public static final int side_index = 0x7f0f016f;
	public static final int side_letter = 0x7f0f018a;
	public static final int sms = 0x7f0f0131;
	public static final int sound_list = 0x7f0f0255;
	public static final int space = 0x7f0f007d;
	public static final int span = 0x7f0f017b;
	public static final int spinner01 = 0x7f0f012d;
	public static final int square = 0x7f0f0044;
	public static final int start = 0x7f0f003d;
	/**
	 * Every status_ field except status_time_text is a blank final set in the static block. Their
	 * values lie between 0x7f0f0256 and 0x7f0f025f, with container_bars (0x7f0f0259, a plain
	 * constant) among them and status_time_text (0x7f0f0260) immediately after.
	 */
	public static final int status_battery;
	public static final int status_battery_text;
	public static final int status_bluetooth;
	public static final int status_gps;
	public static final int status_headset;
	public static final int status_mute;
	public static final int status_net;
	public static final int status_phone_signal;
	public static final int status_time_text = 0x7f0f0260;
	public static final int status_wifi;
	public static final int stick = 0x7f0f006e;
	public static final int stroke = 0x7f0f0052;
	public static final int summary = 0x7f0f02ec;
	public static final int switchWidget = 0x7f0f02f1;
	public static final int switch_cell_animation = 0x7f0f032d;
	public static final int switch_cell_long_touch = 0x7f0f032b;
	public static final int switch_cell_unit_size = 0x7f0f032c;
	public static final int switch_lockscreen_enabled = 0x7f0f032e;
	public static final int tag_1 = 0x7f0f001d;
	public static final int tag_2 = 0x7f0f001e;
	public static final int tag_3 = 0x7f0f001f;
	public static final int text = 0x7f0f011c;
	public static final int text_content = 0x7f0f013e;
	public static final int text_feedback_content = 0x7f0f01c0;
	public static final int text_time = 0x7f0f013c;
	public static final int textview_message = 0x7f0f02e4;
	public static final int textview_time = 0x7f0f02e3;
	public static final int textview_title = 0x7f0f02e2;
	/**
	 * time and title are blank finals (0x7f0f015a and 0x7f0f010a), while timeTV, titleTV,
	 * textview_time and textview_title are constants. title_icon, also a blank final, sits at
	 * 0x7f0f007f, just below title_message.
	 */
	public static final int time;
	public static final int timeTV = 0x7f0f02d4;
	public static final int title;
	public static final int titleTV = 0x7f0f02d3;
	public static final int title_icon;
	public static final int title_message = 0x7f0f0080;
	public static final int title_panel = 0x7f0f007e;
	public static final int toggle_input = 0x7f0f01bf;
	public static final int top = 0x7f0f003e;
	public static final int top_view = 0x7f0f0072;
	public static final int tv_coins_count = 0x7f0f0124;
	public static final int tv_message = 0x7f0f0123;
	public static final int txt_history = 0x7f0f01ef;
	public static final int txt_history_item = 0x7f0f0169;
	public static final int txt_hot_refresh = 0x7f0f01ed;
	public static final int txt_hot_search = 0x7f0f01ec;
	public static final int txt_message = 0x7f0f0099;
	public static final int txt_progress = 0x7f0f009a;
	public static final int txt_rating = 0x7f0f009b;
	public static final int txt_rating_count = 0x7f0f009c;
	public static final int txt_rating_level = 0x7f0f009e;
	public static final int typeface = 0x7f0f0021;
	/**
	 * The fields from umeng_common_icon_view to umeng_update_id_ignore take 0x7f0f0314 to
	 * 0x7f0f0323 with no gaps. search_hide_app follows at 0x7f0f0324.
	 */
	public static final int umeng_common_icon_view = 0x7f0f0314;
	public static final int umeng_common_notification = 0x7f0f0318;
	public static final int umeng_common_notification_controller = 0x7f0f0315;
	public static final int umeng_common_progress_bar = 0x7f0f031b;
	public static final int umeng_common_progress_text = 0x7f0f031a;
	public static final int umeng_common_rich_notification_cancel = 0x7f0f0317;
	public static final int umeng_common_rich_notification_continue = 0x7f0f0316;
	public static final int umeng_common_title = 0x7f0f0319;
	public static final int umeng_update_content = 0x7f0f031f;
	public static final int umeng_update_frame = 0x7f0f031c;
	public static final int umeng_update_id_cancel = 0x7f0f0322;
	public static final int umeng_update_id_check = 0x7f0f0320;
	public static final int umeng_update_id_close = 0x7f0f031e;
	public static final int umeng_update_id_ignore = 0x7f0f0323;
	public static final int umeng_update_id_ok = 0x7f0f0321;
	public static final int umeng_update_wifi_indicator = 0x7f0f031d;
	/**
	 * A blank final at 0x7f0f0226, one above gesturepwd_unlock_lockview. lock_ib_back (0x7f0f01d8)
	 * is a separate, constant field.
	 */
	public static final int unlock_ib_back;
	public static final int version = 0x7f0f017d;
	public static final int vertical = 0x7f0f002f;
	public static final int view_color = 0x7f0f012a;
	public static final int view_container = 0x7f0f00f5;
	public static final int webview = 0x7f0f0022;
	public static final int widget_frame = 0x7f0f02f2;
	/**
	 * wp_pager, wp_rootView and wp_content hold 0x7f0f0077 to 0x7f0f0079. wp_root_content,
	 * wp_title_panel, wp_title, wp_title_custom_panel and wp_pager_tab run from 0x7f0f008c to
	 * 0x7f0f0090.
	 */
	public static final int wp_content = 0x7f0f0079;
	public static final int wp_pager = 0x7f0f0077;
	public static final int wp_pager_tab = 0x7f0f0090;
	public static final int wp_rootView = 0x7f0f0078;
	public static final int wp_root_content = 0x7f0f008c;
	public static final int wp_title = 0x7f0f008e;
	public static final int wp_title_custom_panel = 0x7f0f008f;
	public static final int wp_title_panel = 0x7f0f008d;
	public static final int yes = 0x7f0f0025;

	static {
		// Runs once when the class is first initialized. Each blank final declared above is
		// assigned exactly once here, since the compiler rejects a static final that is left
		// unassigned or assigned twice. Moving a value into its declaration turns it into a
		// constant that callers copy at compile time, and moving one here does the reverse.
		gesturepwd_unlock_lockview = 0x7f0f0225;
		gesturepwd_unlock_text = 0x7f0f0224;
		imageview_background = 0x7f0f0222;
		img_clear_all = 0x7f0f020f;
		lock_button = 0x7f0f01cd;
		lock_button_background = 0x7f0f01cc;
		lock_grid_view = 0x7f0f0218;
		lock_iv_light1 = 0x7f0f0214;
		lock_iv_light2 = 0x7f0f0215;
		lock_iv_light3 = 0x7f0f0216;
		lock_iv_light4 = 0x7f0f0217;
		lock_lights_layout = 0x7f0f0213;
		lock_text_input_hint = 0x7f0f0212;
		lock_text_page_title = 0x7f0f01d5;
		message = 0x7f0f0083;
		notification_list = 0x7f0f020e;
		status_battery = 0x7f0f025f;
		status_battery_text = 0x7f0f025e;
		status_bluetooth = 0x7f0f025c;
		status_gps = 0x7f0f025a;
		status_headset = 0x7f0f025b;
		status_mute = 0x7f0f025d;
		status_net = 0x7f0f0257;
		status_phone_signal = 0x7f0f0256;
		status_wifi = 0x7f0f0258;
		time = 0x7f0f015a;
		title = 0x7f0f010a;
		title_icon = 0x7f0f007f;
		unlock_ib_back = 0x7f0f0226;
	}
}
