/*
 * Holds the largest set of named int ids in these classes. Each is a compile-time constant copied
 * by the compiler into every class that reads it, so changing a value requires recompiling those
 * callers. Values lie between 2131689476 and 2131690319 but are declared in no fixed numeric
 * order, with gaps. Several names differ only by letter case or an underscore, so look a name up
 * exactly, and find a free value by sorting rather than by reading down the list.
 */
package com.lansavik.module.resources;

/**
 * 资源自动生成类
 */
public final class ViewIds {

	/**
	 * The first six fields count up from 2131689510 to 2131689515, yet the next one drops to
	 * 2131689485, so neighbours in the source are not neighbours in value.
	 */
	public static final int dark = 2131689510;
	public static final int invalid = 2131689511;
	public static final int light = 2131689512;
	public static final int mixed = 2131689513;
	public static final int preference = 2131689514;
	public static final int center = 2131689515;
	/**
	 * fontLoaderFont, fontLoaderFontFamily and fontLoaderFontStyle take 2131689485 to 2131689487
	 * in order, directly followed by gridview at 2131689488.
	 */
	public static final int fontLoaderFont = 2131689485;
	public static final int fontLoaderFontFamily = 2131689486;
	public static final int fontLoaderFontStyle = 2131689487;
	public static final int gridview = 2131689488;
	public static final int item_touch_helper_previous_elevation = 2131689490;
	public static final int leftSpacer = 2131689492;
	public static final int recyclerView = 2131689494;
	public static final int rightSpacer = 2131689497;
	/**
	 * scrollview here is 2131689498, while scrollView further down is 2131689602. The two differ
	 * only in case, and Java treats them as separate fields, so the wrong capital silently selects
	 * the other id.
	 */
	public static final int scrollview = 2131689498;
	public static final int tag_1 = 2131689501;
	public static final int tag_2 = 2131689502;
	public static final int tag_3 = 2131689503;
	public static final int typeface = 2131689505;
	public static final int webview = 2131689506;
	public static final int auto = 2131689507;
	public static final int no = 2131689508;
	public static final int yes = 2131689509;
	/**
	 * fl_inner, at 2131690228, lies far above its neighbours, which sit near 2131689510;
	 * declaration position gives no hint of value.
	 */
	public static final int fl_inner = 2131690228;
	/**
	 * vertical is declared before horizontal but holds the larger value, 2131689519 against
	 * 2131689518. Neither follows center at 2131689515 directly, leaving 2131689516 and 2131689517
	 * unused.
	 */
	public static final int vertical = 2131689519;
	public static final int horizontal = 2131689518;
	/**
	 * From alignBounds at 2131689520 to none at 2131689537, the values rise by one per field with
	 * no gap.
	 */
	public static final int alignBounds = 2131689520;
	public static final int alignMargins = 2131689521;
	public static final int bottom = 2131689522;
	public static final int center_horizontal = 2131689523;
	public static final int center_vertical = 2131689524;
	public static final int clip_horizontal = 2131689525;
	public static final int clip_vertical = 2131689526;
	public static final int end = 2131689527;
	public static final int fill = 2131689528;
	public static final int fill_horizontal = 2131689529;
	public static final int fill_vertical = 2131689530;
	public static final int left = 2131689531;
	public static final int right = 2131689532;
	public static final int start = 2131689533;
	public static final int top = 2131689534;
	public static final int adjust_height = 2131689535;
	public static final int adjust_width = 2131689536;
	public static final int none = 2131689537;
	/**
	 * both starts a new unbroken run at 2131689545 that ends with onUp at 2131689557; the seven
	 * values from 2131689538 to 2131689544 have no field.
	 */
	public static final int both = 2131689545;
	public static final int disabled = 2131689546;
	public static final int manualOnly = 2131689547;
	public static final int pullDownFromTop = 2131689548;
	public static final int pullFromEnd = 2131689549;
	public static final int pullFromStart = 2131689550;
	public static final int pullUpFromBottom = 2131689551;
	public static final int flip = 2131689552;
	public static final int rotate = 2131689553;
	public static final int stroke = 2131689554;
	public static final int onDown = 2131689555;
	public static final int onTap = 2131689556;
	public static final int onUp = 2131689557;
	/**
	 * cb_cell_notification is 2131689824, but cb_lockscreen_notification, declared after it, is
	 * 2131689823, another place where the list is not sorted.
	 */
	public static final int cb_cell_notification = 2131689824;
	public static final int cb_lockscreen_notification = 2131689823;
	public static final int cb_popup_notification = 2131689825;
	public static final int check = 2131689761;
	public static final int cb_show_system_apps = 2131689997;
	public static final int abs_layout_custom_content = 2131689620;
	public static final int abs_layout_icon_content = 2131689619;
	public static final int abs_main_menu_content = 2131689618;
	public static final int abs_overflow_view = 2131689621;
	public static final int abs_sub_menu_content = 2131689622;
	public static final int abs_wp_bar_item_icon = 2131689623;
	public static final int abs_wp_bar_item_text = 2131689624;
	public static final int ib_bar_code = 2131689834;
	public static final int ib_search = 2131689835;
	public static final int hide_tip = 2131689927;
	public static final int item_result = 2131689774;
	public static final int item_switcher = 2131689775;
	public static final int linearlayout_root = 2131689871;
	/**
	 * sideBar here, at 2131689995, and side_bar further down, at 2131689840, are different fields
	 * that differ only by case and an underscore.
	 */
	public static final int sideBar = 2131689995;
	public static final int switcher_show_app = 2131689993;
	public static final int grid_app_list = 2131689928;
	public static final int lv_app_list = 2131689994;
	public static final int view_color = 2131689770;
	public static final int spinner01 = 2131689773;
	public static final int drawable_color = 2131689477;
	public static final int drawable_disable = 2131689478;
	public static final int drawable_focused_color = 2131689479;
	public static final int drawable_shape = 2131689480;
	/**
	 * empty and edit are declared in the reverse of their values, 2131689482 and 2131689481. The
	 * same holds for increment at 2131689489 and decrement at 2131689476, the lowest value in the
	 * class.
	 */
	public static final int empty = 2131689482;
	public static final int edit = 2131689481;
	public static final int increment = 2131689489;
	public static final int decrement = 2131689476;
	public static final int progress_img = 2131689596;
	public static final int summary = 2131690220;
	public static final int checkbox = 2131690221;
	/**
	 * ViewIds.link is 2131690222, a different value from AttrIds.link at 2130772111; code that
	 * statically imports both classes must qualify the name.
	 */
	public static final int link = 2131690222;
	/**
	 * seekbar is 2131690223, while seekBar, declared later, is 2131689772; only the capital B
	 * separates them.
	 */
	public static final int seekbar = 2131690223;
	public static final int disable_description = 2131690224;
	public static final int switchWidget = 2131690225;
	public static final int widget_frame = 2131690226;
	public static final int prefs = 2131690227;
	/**
	 * From here the fields come in no numeric order at all; for example, title is 2131689738 while
	 * title_icon on the next line is 2131689599.
	 */
	public static final int title = 2131689738;
	public static final int title_icon = 2131689599;
	public static final int button = 2131689575;
	public static final int select_image = 2131689799;
	public static final int name = 2131689800;
	public static final int screen = 2131689798;
	public static final int txt_message = 2131689625;
	public static final int txt_progress = 2131689626;
	public static final int txt_rating = 2131689627;
	public static final int txt_rating_count = 2131689628;
	public static final int layout_rating_items = 2131689629;
	public static final int txt_rating_level = 2131689630;
	public static final int action = 2131689779;
	public static final int bottom_layout = 2131689594;
	public static final int bottom_view = 2131689588;
	/**
	 * button1, button2 and button3 are not ascending: their values are 2131689611, 2131689607 and
	 * 2131689609, and the two dividers fill 2131689608 and 2131689610 between them.
	 */
	public static final int button1 = 2131689611;
	public static final int button2 = 2131689607;
	public static final int button3 = 2131689609;
	public static final int buttonPanel = 2131689606;
	public static final int button_divider1 = 2131689608;
	public static final int button_divider2 = 2131689610;
	public static final int cb_statusbar_notification = 2131689822;
	public static final int close = 2131689868;
	public static final int container = 2131689590;
	public static final int contentPanel = 2131689601;
	public static final int content_container = 2131689587;
	public static final int custom = 2131689605;
	public static final int customPanel = 2131689604;
	public static final int description = 2131690164;
	public static final int footer_container = 2131689711;
	public static final int fragmenttitle = 2131689589;
	public static final int grid_search_hot = 2131690038;
	public static final int header_container = 2131689709;
	public static final int icon = 2131689729;
	public static final int iconIM = 2131690194;
	public static final int image = 2131689658;
	public static final int imageview_icon = 2131690209;
	public static final int indicator = 2131690050;
	public static final int item_tips = 2131689771;
	public static final int item_title = 2131689769;
	public static final int iv_app_icon = 2131689819;
	public static final int iv_app_name = 2131689820;
	public static final int iv_app_status = 2131689821;
	public static final int layout_container = 2131690048;
	public static final int layout_search_hot = 2131689885;
	public static final int line = 2131689715;
	public static final int linearlayout_detail = 2131690213;
	public static final int linearlayout_ignore = 2131690214;
	public static final int list = 2131689710;
	public static final int list_history = 2131689969;
	public static final int ll_search = 2131689733;
	public static final int mMenuView = 2131689595;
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
	 * menu_ok at 2131690319 is the highest value in this class, and menu_cancel at 2131690314 is
	 * declared just before it.
	 */
	public static final int menu_cancel = 2131690314;
	public static final int menu_ok = 2131690319;
	public static final int message = 2131689603;
	public static final int messageTV = 2131690197;
	public static final int openSource = 2131689681;
	public static final int outmost_container = 2131689585;
	public static final int pager_words = 2131690049;
	public static final int progress_view = 2131689631;
	/**
	 * The five ptr_classic_header_rotate_view fields use 2131689676 to 2131689680, but the one
	 * without a suffix holds 2131689679, so value order differs from name order.
	 */
	public static final int ptr_classic_header_rotate_view = 2131689679;
	public static final int ptr_classic_header_rotate_view_header_last_update = 2131689678;
	public static final int ptr_classic_header_rotate_view_header_text = 2131689676;
	public static final int ptr_classic_header_rotate_view_header_title = 2131689677;
	public static final int ptr_classic_header_rotate_view_progressbar = 2131689680;
	/**
	 * pull_to_refresh_text is 2131690231 and pull_to_refresh_sub_text is 2131690232, although they
	 * are declared in the opposite order.
	 */
	public static final int pull_to_refresh_image = 2131690229;
	public static final int pull_to_refresh_progress = 2131690230;
	public static final int pull_to_refresh_sub_text = 2131690232;
	public static final int pull_to_refresh_text = 2131690231;
	public static final int rl_show_system_apps = 2131689996;
	public static final int rootView = 2131690208;
	public static final int scrollView = 2131689602;
	public static final int search_key = 2131689734;
	public static final int seekBar = 2131689772;
	public static final int select_dialog_listview = 2131689617;
	public static final int side_bar = 2131689840;
	public static final int side_index = 2131689839;
	public static final int space = 2131689597;
	public static final int switcher_open_permission = 2131690000;
	public static final int text = 2131689756;
	public static final int textview_message = 2131690212;
	public static final int textview_time = 2131690211;
	public static final int textview_title = 2131690210;
	public static final int timeTV = 2131690196;
	public static final int titleTV = 2131690195;
	public static final int title_message = 2131689600;
	public static final int title_panel = 2131689598;
	public static final int top_view = 2131689586;
	public static final int tv_app_name = 2131689991;
	public static final int tv_app_notify = 2131690001;
	public static final int tv_app_packagename = 2131689992;
	public static final int tv_coins_count = 2131689764;
	public static final int tv_message = 2131689763;
	public static final int txt_history = 2131689967;
	public static final int txt_history_item = 2131689833;
	public static final int txt_hot_refresh = 2131689965;
	public static final int txt_hot_search = 2131689964;
	/**
	 * The sixteen fields in this block hold 2131690260 through 2131690275, one each, in an order
	 * that follows neither the names nor the values.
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
	/**
	 * The eight wp_ fields below hold values between 2131689591 and 2131689616, scattered rather
	 * than sorted.
	 */
	public static final int view_container = 2131689717;
	public static final int wp_content = 2131689593;
	public static final int wp_pager = 2131689591;
	public static final int wp_pager_tab = 2131689616;
	public static final int wp_rootView = 2131689592;
	public static final int wp_root_content = 2131689612;
	public static final int wp_title = 2131689614;
	public static final int wp_title_custom_panel = 2131689615;
	public static final int wp_title_panel = 2131689613;

	/**
	 * No instance is needed to read any field; the constructor only lets the class be
	 * instantiated, and the object it makes holds no state.
	 */
	public ViewIds() {
	}
}
