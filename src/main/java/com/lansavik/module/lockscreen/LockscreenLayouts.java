/*
 * Names fixed int values that all begin with 0x7f03, listed in name order, so code can pass them
 * by name rather than by number. Most are constant variables copied into calling classes at
 * compile time, so a changed value reaches callers only after they are recompiled. The few blank
 * finals are filled by the static block when the class is first initialized, and are read at run
 * time.
 */
package com.lansavik.module.lockscreen;

public final class LockscreenLayouts {

	/**
	 * The base_ fields take every value from 0x7f030000 to 0x7f030014 in name order, so here list
	 * order and value order agree. For example, base_wp_menu is 0x7f03000f and base_wp_menu_item
	 * is 0x7f030010.
	 */
	public static final int base_container = 0x7f030000;
	public static final int base_inc_empty_view = 0x7f030001;
	public static final int base_inc_error_view = 0x7f030002;
	public static final int base_inc_loading_view = 0x7f030003;
	public static final int base_layout_common = 0x7f030004;
	public static final int base_layout_pager = 0x7f030005;
	public static final int base_layout_screen = 0x7f030006;
	public static final int base_layout_web = 0x7f030007;
	public static final int base_layout_wp_dialog = 0x7f030008;
	public static final int base_layout_wp_pager = 0x7f030009;
	public static final int base_layout_wp_screen = 0x7f03000a;
	public static final int base_layout_wp_tab = 0x7f03000b;
	public static final int base_wp_dialog_item = 0x7f03000c;
	public static final int base_wp_dialog_listview = 0x7f03000d;
	public static final int base_wp_dialog_singlechoice = 0x7f03000e;
	public static final int base_wp_menu = 0x7f03000f;
	public static final int base_wp_menu_item = 0x7f030010;
	public static final int base_wp_menu_list_item = 0x7f030011;
	public static final int base_wp_progress = 0x7f030012;
	public static final int base_wp_rating_box = 0x7f030013;
	public static final int base_wp_rating_box_item = 0x7f030014;
	public static final int cube_ptr_classic_default_header = 0x7f030025;
	public static final int cube_ptr_simple_loading = 0x7f030026;
	public static final int custom_notification = 0x7f030027;
	public static final int dialog_grid = 0x7f030034;
	public static final int dialog_list = 0x7f030036;
	public static final int dialog_view = 0x7f030038;
	public static final int item_center_popup = 0x7f03004c;
	public static final int item_city_search = 0x7f03004e;
	/**
	 * The four item_configure_ values run from 0x7f030051 to 0x7f030054, and the three
	 * item_contact_ values follow at 0x7f030055 to 0x7f030057.
	 */
	public static final int item_configure_normal = 0x7f030051;
	public static final int item_configure_progressbar = 0x7f030052;
	public static final int item_configure_spinner = 0x7f030053;
	public static final int item_configure_switcher = 0x7f030054;
	public static final int item_contact_letter = 0x7f030055;
	public static final int item_contact_popup = 0x7f030056;
	public static final int item_contact_select = 0x7f030057;
	public static final int item_feedback_user = 0x7f03005c;
	public static final int item_feedback_wp8 = 0x7f03005d;
	public static final int item_keyguard_style = 0x7f030064;
	/**
	 * A blank final set to 0x7f03006c in the static block. Unlike the constants around it, it is
	 * read at run time and cannot be a switch case label.
	 */
	public static final int item_notification;
	public static final int item_ring = 0x7f030072;
	public static final int item_search_history = 0x7f030077;
	public static final int item_search_widget = 0x7f030079;
	public static final int item_select_city = 0x7f03007a;
	public static final int item_select_option = 0x7f03007c;
	public static final int item_side_layout = 0x7f03007e;
	public static final int item_text_clear_history = 0x7f030080;
	public static final int item_widget = 0x7f030086;
	public static final int layout_aboutus = 0x7f030087;
	public static final int layout_bottom_banner = 0x7f03008b;
	public static final int layout_city_select = 0x7f030094;
	public static final int layout_contact_popup = 0x7f030097;
	public static final int layout_contact_select = 0x7f030098;
	public static final int layout_faq = 0x7f0300a0;
	public static final int layout_feedback_custom = 0x7f0300a2;
	public static final int layout_guide = 0x7f0300a6;
	/**
	 * A blank final paired with the constant layout_ios_num_style_item, at 0x7f0300ab and
	 * 0x7f0300ac. layout_wp8_num_item and layout_wp8_num_style_item follow the same pattern at
	 * 0x7f0300ed and 0x7f0300ee.
	 */
	public static final int layout_ios_num_item;
	public static final int layout_ios_num_style_item = 0x7f0300ac;
	/**
	 * A blank final at 0x7f0300ad, directly followed by the constants layout_keyguard_detail
	 * (0x7f0300ae) and layout_keyguard_style (0x7f0300af). item_keyguard_style (0x7f030064) is a
	 * separate field.
	 */
	public static final int layout_keyguard;
	public static final int layout_keyguard_detail = 0x7f0300ae;
	public static final int layout_keyguard_style = 0x7f0300af;
	public static final int layout_lock_gesture = 0x7f0300b2;
	public static final int layout_lock_guide = 0x7f0300b3;
	public static final int layout_lock_styles = 0x7f0300b4;
	public static final int layout_notification_list;
	public static final int layout_num_lock_style = 0x7f0300c0;
	/**
	 * layout_password_num and layout_password_pattern are blank finals on the adjacent values
	 * 0x7f0300c4 and 0x7f0300c5.
	 */
	public static final int layout_password_num;
	public static final int layout_password_pattern;
	public static final int layout_search_page = 0x7f0300cc;
	public static final int layout_search_recomment = 0x7f0300cd;
	public static final int layout_select_language = 0x7f0300d1;
	public static final int layout_send_pass_to_mail = 0x7f0300d3;
	public static final int layout_sound_select = 0x7f0300d6;
	public static final int layout_status_bar;
	public static final int layout_unlock_gesture = 0x7f0300e6;
	public static final int layout_widget_select = 0x7f0300e9;
	public static final int layout_words_grid = 0x7f0300ea;
	public static final int layout_words_grids = 0x7f0300eb;
	public static final int layout_wp8_num_item;
	public static final int layout_wp8_num_style_item = 0x7f0300ee;
	/**
	 * The ls__inc_ fields take 0x7f0300ef to 0x7f0300f3 in name order. They are distinct from the
	 * base_inc_ fields at 0x7f030001 to 0x7f030003.
	 */
	public static final int ls__inc_data_view = 0x7f0300ef;
	public static final int ls__inc_empty = 0x7f0300f0;
	public static final int ls__inc_error = 0x7f0300f1;
	public static final int ls__inc_listview = 0x7f0300f2;
	public static final int ls__inc_loading = 0x7f0300f3;
	public static final int notification = 0x7f0300f7;
	public static final int notification_bg = 0x7f0300f8;
	public static final int notification_style1 = 0x7f0300f9;
	/**
	 * preference_list_fragment through preference_wp8 fill 0x7f0300fc to 0x7f030106 in name order.
	 * The two pull_to_refresh_header_ fields continue at 0x7f030107 and 0x7f030108.
	 */
	public static final int preference_list_fragment = 0x7f0300fc;
	public static final int preference_select_dialog = 0x7f0300fd;
	public static final int preference_widget_button = 0x7f0300fe;
	public static final int preference_widget_checkbox = 0x7f0300ff;
	public static final int preference_widget_description = 0x7f030100;
	public static final int preference_widget_edittext = 0x7f030101;
	public static final int preference_widget_image_choose = 0x7f030102;
	public static final int preference_widget_seekbar = 0x7f030103;
	public static final int preference_widget_spinner = 0x7f030104;
	public static final int preference_widget_switch = 0x7f030105;
	public static final int preference_wp8 = 0x7f030106;
	public static final int pull_to_refresh_header_horizontal = 0x7f030107;
	public static final int pull_to_refresh_header_vertical = 0x7f030108;
	public static final int umeng_common_download_notification = 0x7f030110;
	public static final int umeng_update_dialog = 0x7f030111;
	/**
	 * view_notification_list (0x7f030112) and view_notify_list (0x7f030113) are the largest values
	 * here. layout_notification_list (0x7f0300be) is a separate blank final.
	 */
	public static final int view_notification_list = 0x7f030112;
	public static final int view_notify_list = 0x7f030113;

	static {
		// Assigns each blank final above exactly once, on first initialization of the class. Each
		// statement stores a literal and reads no other field, so the order of statements here has
		// no effect.
		item_notification = 0x7f03006c;
		layout_ios_num_item = 0x7f0300ab;
		layout_keyguard = 0x7f0300ad;
		layout_notification_list = 0x7f0300be;
		layout_password_num = 0x7f0300c4;
		layout_password_pattern = 0x7f0300c5;
		layout_status_bar = 0x7f0300d7;
		layout_wp8_num_item = 0x7f0300ed;
	}
}
