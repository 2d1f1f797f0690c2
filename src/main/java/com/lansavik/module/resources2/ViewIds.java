/*
 * Defines integer constants that the Javadoc calls view resource ids. Two kinds of declaration are
 * mixed. Fields with an initialiser are compile-time constants that other classes inline when they
 * are compiled. Blank finals get their values in the static block, are read from this class at run
 * time, and cannot appear in switch case labels. Fields are listed roughly by name, so their
 * values jump about; related ids are easier to find by value, for example the consecutive
 * linearlayout_, wpimageview_ and wptextview_ triples in the static block.
 */
package com.lansavik.module.resources2;

/**
 * View 资源id定义。
 * 变量的名称与xml中定义的id名称相同。
 */
public final class ViewIds {
	/**
	 * Declaration order does not follow value order: abs_layout_custom_content is 2131689620, the
	 * next field abs_layout_icon_content is one lower at 2131689619, and abs_main_menu_content is
	 * lower again at 2131689618.
	 */
	public static final int abs_layout_custom_content = 2131689620;
	public static final int abs_layout_icon_content = 2131689619;
	public static final int abs_main_menu_content = 2131689618;
	public static final int abs_overflow_view = 2131689621;
	public static final int abs_sub_menu_content = 2131689622;
	public static final int abs_wp_bar_item_icon = 2131689623;
	public static final int abs_wp_bar_item_text = 2131689624;
	public static final int action = 2131689779;
	public static final int adjust_height = 2131689535;
	public static final int adjust_width = 2131689536;
	/**
	 * alignBounds and alignMargins open a run of consecutive values from 2131689520 to 2131689534.
	 * The run continues in name order through bottom, center_horizontal, the clip_ and fill_
	 * fields, end, left, right, start and top, while center itself lies outside it at 2131689515.
	 */
	public static final int alignBounds = 2131689520;
	public static final int alignMargins = 2131689521;
	/**
	 * all_app, all_app_icon and all_app_text are set in the static block to 2131690131, 2131690132
	 * and 2131690133. The wifi, mobile, ring, torch and more groups follow the same name, _icon,
	 * _text pattern up to more_text at 2131690148.
	 */
	public static final int all_app;
	public static final int all_app_icon;
	public static final int all_app_text;
	public static final int auto = 2131689507;
	/**
	 * auto_focus, decode, decode_failed and decode_succeeded are given the consecutive values
	 * 2131689472 to 2131689475 in the static block, and the inline decrement follows at
	 * 2131689476.
	 */
	public static final int auto_focus;
	public static final int both = 2131689545;
	public static final int bottom = 2131689522;
	public static final int bottom_layout = 2131689594;
	public static final int bottom_panel_layout = 2131689659;
	public static final int bottom_view = 2131689588;
	/**
	 * preview_view, viewfinder_view and btn_cancel_scan are given 2131689873, 2131689874 and
	 * 2131689875 in the static block, just after the inline wpseekbar_brightness at 2131689872.
	 */
	public static final int btn_cancel_scan;
	public static final int button = 2131689575;
	/**
	 * button1 to button3 are not in ascending order (2131689611, 2131689607 and 2131689609);
	 * button_divider1 and button_divider2 fill the gaps at 2131689608 and 2131689610.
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
	public static final int check;
	public static final int checkbox = 2131690221;
	public static final int clip_horizontal = 2131689525;
	public static final int clip_vertical = 2131689526;
	public static final int close = 2131689868;
	/**
	 * The static block sets txt_color_value, img_edit, color_picker, progress_color and
	 * progress_alpha to the consecutive values 2131689911 to 2131689915, in that order rather than
	 * in name order.
	 */
	public static final int color_picker;
	/**
	 * color_square (2131689768) starts a run with the inline item_title, view_color, item_tips,
	 * seekBar, spinner01, item_result and item_switcher, which hold 2131689769 to 2131689775.
	 */
	public static final int color_square;
	public static final int container = 2131689590;
	public static final int contentPanel = 2131689601;
	public static final int content_container = 2131689587;
	/**
	 * control_panel, set to 2131689660 in the static block, sits in one unbroken run of inline and
	 * static-block values. The run starts with image at 2131689658 and continues through
	 * crop_control 2131689661, crop_restore 2131689662 and crop_ok 2131689663 up to save at
	 * 2131689675.
	 */
	public static final int control_panel;
	public static final int crop_control = 2131689661;
	public static final int crop_func;
	public static final int crop_ok;
	public static final int crop_restore;
	public static final int custom = 2131689605;
	public static final int customPanel = 2131689604;
	public static final int dark = 2131689510;
	public static final int decode;
	public static final int decode_failed;
	public static final int decode_succeeded;
	public static final int decrement = 2131689476;
	public static final int description = 2131690164;
	public static final int disable_description = 2131690224;
	public static final int disabled = 2131689546;
	public static final int discard;
	public static final int drawable_color = 2131689477;
	public static final int drawable_disable = 2131689478;
	public static final int drawable_focused_color = 2131689479;
	public static final int drawable_shape = 2131689480;
	public static final int edit = 2131689481;
	public static final int edit_color;
	public static final int empty = 2131689482;
	public static final int encode_failed = 2131689483;
	public static final int encode_succeeded = 2131689484;
	public static final int end = 2131689527;
	public static final int fill = 2131689528;
	public static final int fill_horizontal = 2131689529;
	public static final int fill_vertical = 2131689530;
	public static final int filter_control = 2131689667;
	public static final int filter_func;
	public static final int fl_inner = 2131690228;
	public static final int flip = 2131689552;
	public static final int fontLoaderFont = 2131689485;
	public static final int fontLoaderFontFamily = 2131689486;
	public static final int fontLoaderFontStyle = 2131689487;
	public static final int footer_container = 2131689711;
	public static final int fragmenttitle = 2131689589;
	public static final int function_panel = 2131689669;
	public static final int functions;
	public static final int galleryFilter;
	/**
	 * grid_main_color, txt_custom and grid_custom_color hold 2131689970, 2131689971 and
	 * 2131689972, so grid_custom_color is two above grid_main_color although it is declared first.
	 */
	public static final int grid_custom_color;
	public static final int grid_main_color;
	public static final int grid_search_hot = 2131690038;
	public static final int gridview = 2131689488;
	public static final int header_container = 2131689709;
	public static final int horizontal = 2131689518;
	public static final int ib_bar_code = 2131689834;
	public static final int ib_search = 2131689835;
	public static final int icon = 2131689729;
	public static final int iconIM = 2131690194;
	public static final int image;
	public static final int image_item = 2131689804;
	public static final int imageview_icon = 2131690209;
	public static final int img_edit;
	public static final int imgfilter = 2131689719;
	public static final int increment = 2131689489;
	public static final int indicator = 2131690050;
	public static final int invalid = 2131689511;
	public static final int item_result = 2131689774;
	public static final int item_switcher = 2131689775;
	public static final int item_tips = 2131689771;
	public static final int item_title = 2131689769;
	public static final int item_touch_helper_previous_elevation = 2131689490;
	/**
	 * launch_product_query (2131689491), quit (2131689493), restart_preview (2131689495) and
	 * return_scan_result (2131689496) are set in the static block. They share a value run with
	 * inline fields such as leftSpacer (2131689492) and recyclerView (2131689494), so being inline
	 * or static-block says nothing about where a value falls.
	 */
	public static final int launch_product_query;
	public static final int layout_container = 2131690048;
	public static final int layout_rating_items = 2131689629;
	public static final int layout_search_hot = 2131689885;
	public static final int left = 2131689531;
	public static final int leftSpacer = 2131689492;
	public static final int light = 2131689512;
	public static final int line = 2131689715;
	/**
	 * Where a linearlayout_ name has both wpimageview_ and wptextview_ partners, they take the
	 * next two values; for airplane_mode that is 2131690083, 2131690084 and 2131690085.
	 */
	public static final int linearlayout_airplane_mode;
	public static final int linearlayout_application_manager;
	public static final int linearlayout_automatic_brightness;
	public static final int linearlayout_bluetooth;
	public static final int linearlayout_brightness;
	/**
	 * linearlayout_brightness_change (2131690129) is paired with wpseekbar_brightness_change at
	 * 2131690130 rather than with an image and a text field, and linearlayout_dummy sits just
	 * before it at 2131690128.
	 */
	public static final int linearlayout_brightness_change;
	public static final int linearlayout_data;
	public static final int linearlayout_data_usage;
	/**
	 * linearlayout_detail and linearlayout_ignore are inline constants (2131690213 and
	 * 2131690214). They lie outside the range of the static-block linearlayout_ fields, which runs
	 * from 2131690081 to 2131690129.
	 */
	public static final int linearlayout_detail = 2131690213;
	public static final int linearlayout_dummy;
	public static final int linearlayout_gps;
	public static final int linearlayout_ignore = 2131690214;
	public static final int linearlayout_light;
	/**
	 * linearlayout_panel_root (2131690081) and wptextview_panel_title (2131690082) open a gap-free
	 * run of static-block values that ends with wpseekbar_brightness_change at 2131690130.
	 */
	public static final int linearlayout_panel_root;
	public static final int linearlayout_ringtone;
	public static final int linearlayout_root = 2131689871;
	public static final int linearlayout_rotate_screen;
	public static final int linearlayout_settings;
	public static final int linearlayout_vibrate;
	public static final int linearlayout_wifi;
	public static final int linearlayout_wifi_hotspot;
	public static final int link = 2131690222;
	/**
	 * list is set to 2131689710 in the static block, between the inline header_container
	 * (2131689709) and footer_container (2131689711).
	 */
	public static final int list;
	public static final int list_history = 2131689969;
	public static final int ll_search = 2131689733;
	public static final int mMenuView = 2131689595;
	public static final int manualOnly = 2131689547;
	/**
	 * menu1, menuIM1 and menuText1 take 2131690199 to 2131690201, and the sets for 2 and 3 follow
	 * in steps of three up to 2131690207; menuL sits just before them at 2131690198.
	 */
	public static final int menu1 = 2131690199;
	public static final int menu2 = 2131690202;
	public static final int menu3 = 2131690205;
	public static final int menuIM1 = 2131690200;
	public static final int menuIM2 = 2131690203;
	public static final int menuIM3 = 2131690206;
	public static final int menuL = 2131690198;
	public static final int menuText1 = 2131690201;
	public static final int menuText2 = 2131690204;
	public static final int menuText3 = 2131690207;
	/**
	 * menu_add, menu_delete, menu_cancel and menu_ok are set in the static block to 2131690306,
	 * 2131690309, 2131690314 and 2131690319, the highest values among these fields.
	 */
	public static final int menu_add;
	public static final int menu_cancel;
	public static final int menu_delete;
	public static final int menu_ok;
	public static final int message = 2131689603;
	public static final int messageTV = 2131690197;
	public static final int mixed = 2131689513;
	public static final int mobile;
	public static final int mobile_icon;
	public static final int mobile_text;
	public static final int more;
	public static final int more_icon;
	public static final int more_text;
	public static final int no = 2131689508;
	public static final int none = 2131689537;
	public static final int onDown = 2131689555;
	public static final int onTap = 2131689556;
	public static final int onUp = 2131689557;
	public static final int openSource = 2131689681;
	public static final int outmost_container = 2131689585;
	public static final int pager_words = 2131690049;
	public static final int preference = 2131689514;
	public static final int prefs = 2131690227;
	public static final int preview_view;
	public static final int progress_alpha;
	public static final int progress_color;
	public static final int progress_img = 2131689596;
	public static final int progress_view = 2131689631;
	/**
	 * The five ptr_classic_header_rotate_view fields hold 2131689676 to 2131689680. header_text
	 * has the lowest value and the bare rotate_view field has 2131689679, so their order by value
	 * differs from the order in which they are listed.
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
	/**
	 * pull_to_refresh_text (2131690231) is lower than pull_to_refresh_sub_text (2131690232) even
	 * though it is declared after it.
	 */
	public static final int pull_to_refresh_image = 2131690229;
	public static final int pull_to_refresh_progress = 2131690230;
	public static final int pull_to_refresh_sub_text = 2131690232;
	public static final int pull_to_refresh_text = 2131690231;
	public static final int quit;
	public static final int recyclerView = 2131689494;
	public static final int restart_preview;
	public static final int return_scan_result;
	public static final int right = 2131689532;
	public static final int rightSpacer = 2131689497;
	public static final int ring;
	public static final int ring_icon;
	public static final int ring_text;
	public static final int rootView = 2131690208;
	public static final int rotate = 2131689553;
	public static final int rotateLeft;
	public static final int rotateRight;
	public static final int rotate_control = 2131689664;
	public static final int rotate_func;
	public static final int runtime = 2131689718;
	public static final int save;
	/**
	 * scrollView and scrollview differ only in case and hold different values, 2131689602 and
	 * 2131689498. seekBar and seekbar likewise hold 2131689772 and 2131690223.
	 */
	public static final int scrollView = 2131689602;
	public static final int scrollview = 2131689498;
	public static final int search_book_contents_failed = 2131689499;
	public static final int search_book_contents_succeeded = 2131689500;
	public static final int search_key = 2131689734;
	public static final int seekBar = 2131689772;
	public static final int seekbar = 2131690223;
	public static final int select_dialog_listview = 2131689617;
	public static final int side_bar = 2131689840;
	public static final int side_index = 2131689839;
	public static final int space = 2131689597;
	public static final int spinner01 = 2131689773;
	public static final int start = 2131689533;
	public static final int stroke = 2131689554;
	public static final int summary = 2131690220;
	public static final int switchWidget = 2131690225;
	public static final int tag_1 = 2131689501;
	public static final int tag_2 = 2131689502;
	public static final int tag_3 = 2131689503;
	public static final int text = 2131689756;
	public static final int textview_message = 2131690212;
	public static final int textview_time = 2131690211;
	public static final int textview_title = 2131690210;
	public static final int timeTV = 2131690196;
	public static final int title = 2131689738;
	public static final int titleTV = 2131690195;
	public static final int title_icon = 2131689599;
	public static final int title_message = 2131689600;
	public static final int title_panel = 2131689598;
	public static final int top = 2131689534;
	public static final int top_view = 2131689586;
	public static final int torch;
	public static final int torch_icon;
	public static final int torch_text;
	public static final int tv_coins_count = 2131689764;
	public static final int tv_message = 2131689763;
	public static final int txt_color_value;
	public static final int txt_custom;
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
	 * umeng_common_icon_view through umeng_update_id_ignore cover 2131690260 to 2131690275 with no
	 * gaps, but in a different order from the declarations; umeng_update_content, for example, is
	 * 2131690271, between id_close and id_check.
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
	public static final int vertical = 2131689519;
	public static final int view_color = 2131689770;
	public static final int view_container = 2131689717;
	public static final int viewfinder_view;
	public static final int webview = 2131689506;
	public static final int widget_frame = 2131690226;
	public static final int wifi;
	public static final int wifi_icon;
	public static final int wifi_text;
	/**
	 * wp_pager, wp_rootView and wp_content hold 2131689591 to 2131689593, and wp_root_content,
	 * wp_title_panel, wp_title, wp_title_custom_panel and wp_pager_tab hold 2131689612 to
	 * 2131689616; button and panel fields fill the values in between.
	 */
	public static final int wp_content = 2131689593;
	public static final int wp_pager = 2131689591;
	public static final int wp_pager_tab = 2131689616;
	public static final int wp_rootView = 2131689592;
	public static final int wp_root_content = 2131689612;
	public static final int wp_title = 2131689614;
	public static final int wp_title_custom_panel = 2131689615;
	public static final int wp_title_panel = 2131689613;
	public static final int wpimageview_airplane_mode;
	public static final int wpimageview_application_manager;
	public static final int wpimageview_automatic_brightness;
	public static final int wpimageview_bluetooth;
	public static final int wpimageview_brightness;
	public static final int wpimageview_data;
	public static final int wpimageview_data_usage;
	public static final int wpimageview_gps;
	public static final int wpimageview_light;
	public static final int wpimageview_ringtone;
	public static final int wpimageview_rotate_screen;
	public static final int wpimageview_settings;
	public static final int wpimageview_vibrate;
	public static final int wpimageview_wifi;
	public static final int wpimageview_wifi_hotspot;
	public static final int wpseekbar_brightness = 2131689872;
	public static final int wpseekbar_brightness_change;
	public static final int wptextview_airplane_mode;
	public static final int wptextview_application_manager;
	public static final int wptextview_automatic_brightness;
	public static final int wptextview_bluetooth;
	public static final int wptextview_brightness;
	public static final int wptextview_data;
	public static final int wptextview_data_usage;
	public static final int wptextview_gps;
	public static final int wptextview_light;
	public static final int wptextview_panel_title;
	public static final int wptextview_ringtone;
	public static final int wptextview_rotate_screen;
	public static final int wptextview_settings;
	public static final int wptextview_vibrate;
	public static final int wptextview_wifi;
	public static final int wptextview_wifi_hotspot;
	public static final int yes = 2131689509;

	static {
		all_app = 2131690131;
		all_app_icon = 2131690132;
		all_app_text = 2131690133;
		auto_focus = 2131689472;
		btn_cancel_scan = 2131689875;
		check = 2131689761;
		color_picker = 2131689913;
		color_square = 2131689768;
		control_panel = 2131689660;
		crop_func = 2131689672;
		crop_ok = 2131689663;
		crop_restore = 2131689662;
		decode = 2131689473;
		decode_failed = 2131689474;
		decode_succeeded = 2131689475;
		discard = 2131689670;
		edit_color = 2131689712;
		filter_func = 2131689674;
		functions = 2131689671;
		galleryFilter = 2131689668;
		grid_custom_color = 2131689972;
		grid_main_color = 2131689970;
		image = 2131689658;
		img_edit = 2131689912;
		launch_product_query = 2131689491;
		// The linearlayout_, wpimageview_ and wptextview_ assignments are grouped here by prefix,
		// so the three values of one triple, such as 2131690089 to 2131690091 for wifi, appear in
		// three separate sections of this block.
		linearlayout_airplane_mode = 2131690083;
		linearlayout_application_manager = 2131690119;
		linearlayout_automatic_brightness = 2131690110;
		linearlayout_bluetooth = 2131690104;
		linearlayout_brightness = 2131690113;
		linearlayout_brightness_change = 2131690129;
		linearlayout_data = 2131690086;
		linearlayout_data_usage = 2131690125;
		linearlayout_dummy = 2131690128;
		linearlayout_gps = 2131690107;
		linearlayout_light = 2131690116;
		linearlayout_panel_root = 2131690081;
		linearlayout_ringtone = 2131690092;
		linearlayout_rotate_screen = 2131690101;
		linearlayout_settings = 2131690122;
		linearlayout_vibrate = 2131690095;
		linearlayout_wifi = 2131690089;
		linearlayout_wifi_hotspot = 2131690098;
		list = 2131689710;
		menu_add = 2131690306;
		menu_cancel = 2131690314;
		menu_delete = 2131690309;
		menu_ok = 2131690319;
		mobile = 2131690137;
		mobile_icon = 2131690138;
		mobile_text = 2131690139;
		more = 2131690146;
		more_icon = 2131690147;
		more_text = 2131690148;
		preview_view = 2131689873;
		progress_alpha = 2131689915;
		progress_color = 2131689914;
		quit = 2131689493;
		restart_preview = 2131689495;
		return_scan_result = 2131689496;
		ring = 2131690140;
		ring_icon = 2131690141;
		ring_text = 2131690142;
		rotateLeft = 2131689665;
		rotateRight = 2131689666;
		rotate_func = 2131689673;
		save = 2131689675;
		torch = 2131690143;
		torch_icon = 2131690144;
		torch_text = 2131690145;
		txt_color_value = 2131689911;
		txt_custom = 2131689971;
		viewfinder_view = 2131689874;
		wifi = 2131690134;
		wifi_icon = 2131690135;
		wifi_text = 2131690136;
		wpimageview_airplane_mode = 2131690084;
		wpimageview_application_manager = 2131690120;
		wpimageview_automatic_brightness = 2131690111;
		wpimageview_bluetooth = 2131690105;
		wpimageview_brightness = 2131690114;
		wpimageview_data = 2131690087;
		wpimageview_data_usage = 2131690126;
		wpimageview_gps = 2131690108;
		wpimageview_light = 2131690117;
		wpimageview_ringtone = 2131690093;
		wpimageview_rotate_screen = 2131690102;
		wpimageview_settings = 2131690123;
		wpimageview_vibrate = 2131690096;
		wpimageview_wifi = 2131690090;
		wpimageview_wifi_hotspot = 2131690099;
		wpseekbar_brightness_change = 2131690130;
		wptextview_airplane_mode = 2131690085;
		wptextview_application_manager = 2131690121;
		wptextview_automatic_brightness = 2131690112;
		wptextview_bluetooth = 2131690106;
		wptextview_brightness = 2131690115;
		wptextview_data = 2131690088;
		wptextview_data_usage = 2131690127;
		wptextview_gps = 2131690109;
		wptextview_light = 2131690118;
		wptextview_panel_title = 2131690082;
		wptextview_ringtone = 2131690094;
		wptextview_rotate_screen = 2131690103;
		wptextview_settings = 2131690124;
		wptextview_vibrate = 2131690097;
		wptextview_wifi = 2131690091;
		wptextview_wifi_hotspot = 2131690100;
	}
}
