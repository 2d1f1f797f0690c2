/*
 * Holds a second set of named int ids. Each is a compile-time constant that the compiler copies
 * into every class reading it, so callers must be recompiled after a value changes. The values
 * span 2130903040 to 2130903313, a range that overlaps none of the AttrIds, MenuIds or ViewIds
 * values, so an id from this class never equals one from those.
 */
package com.lansavik.module.resources;

/**
 * 资源自动生成类
 *
 */
public final class LayoutIds {

	/**
	 * The first 21 fields run without a gap from 2130903040 to 2130903060, one id per name in
	 * declaration order.
	 */
	public static final int base_container = 2130903040;
	public static final int base_inc_empty_view = 2130903041;
	public static final int base_inc_error_view = 2130903042;
	public static final int base_inc_loading_view = 2130903043;
	public static final int base_layout_common = 2130903044;
	public static final int base_layout_pager = 2130903045;
	public static final int base_layout_screen = 2130903046;
	public static final int base_layout_web = 2130903047;
	public static final int base_layout_wp_dialog = 2130903048;
	public static final int base_layout_wp_pager = 2130903049;
	public static final int base_layout_wp_screen = 2130903050;
	public static final int base_layout_wp_tab = 2130903051;
	public static final int base_wp_dialog_item = 2130903052;
	public static final int base_wp_dialog_listview = 2130903053;
	public static final int base_wp_dialog_singlechoice = 2130903054;
	public static final int base_wp_menu = 2130903055;
	public static final int base_wp_menu_item = 2130903056;
	public static final int base_wp_menu_list_item = 2130903057;
	public static final int base_wp_progress = 2130903058;
	public static final int base_wp_rating_box = 2130903059;
	public static final int base_wp_rating_box_item = 2130903060;
	/**
	 * After 2130903060 the sequence jumps to 2130903077, leaving sixteen values with no field in
	 * this class.
	 */
	public static final int cube_ptr_classic_default_header = 2130903077;
	public static final int cube_ptr_simple_loading = 2130903078;
	public static final int custom_notification = 2130903079;
	/**
	 * These three step by two, at 2130903092, 2130903094 and 2130903096, so the odd values between
	 * them are not taken by any field here.
	 */
	public static final int dialog_grid = 2130903092;
	public static final int dialog_list = 2130903094;
	public static final int dialog_view = 2130903096;
	public static final int item_center_popup = 2130903116;
	public static final int item_configure_normal = 2130903121;
	public static final int item_configure_progressbar = 2130903122;
	public static final int item_configure_spinner = 2130903123;
	public static final int item_configure_switcher = 2130903124;
	public static final int item_notification_tips = 2130903151;
	public static final int item_search_history = 2130903159;
	public static final int item_search_widget = 2130903161;
	public static final int item_side_layout = 2130903166;
	public static final int item_text_clear_history = 2130903168;
	public static final int layout_bottom_banner = 2130903179;
	public static final int layout_search_page = 2130903244;
	public static final int layout_search_recomment = 2130903245;
	public static final int layout_words_grid = 2130903274;
	public static final int layout_words_grids = 2130903275;
	/**
	 * The five ls__ fields form an unbroken run, 2130903279 through 2130903283.
	 */
	public static final int ls__inc_data_view = 2130903279;
	public static final int ls__inc_empty = 2130903280;
	public static final int ls__inc_error = 2130903281;
	public static final int ls__inc_listview = 2130903282;
	public static final int ls__inc_loading = 2130903283;
	public static final int notification = 2130903287;
	public static final int notification_bg = 2130903288;
	public static final int notification_style1 = 2130903289;
	/**
	 * From preference_list_fragment at 2130903292 to preference_wp8 at 2130903302, the values rise
	 * by one per field.
	 */
	public static final int preference_list_fragment = 2130903292;
	public static final int preference_select_dialog = 2130903293;
	public static final int preference_widget_button = 2130903294;
	public static final int preference_widget_checkbox = 2130903295;
	public static final int preference_widget_description = 2130903296;
	public static final int preference_widget_edittext = 2130903297;
	public static final int preference_widget_image_choose = 2130903298;
	public static final int preference_widget_seekbar = 2130903299;
	public static final int preference_widget_spinner = 2130903300;
	public static final int preference_widget_switch = 2130903301;
	public static final int preference_wp8 = 2130903302;
	public static final int pull_to_refresh_header_horizontal = 2130903303;
	public static final int pull_to_refresh_header_vertical = 2130903304;
	public static final int umeng_common_download_notification = 2130903312;
	public static final int umeng_update_dialog = 2130903313;
	/**
	 * Declaration order stops following value order here: this field is 2130903149, although the
	 * one before it is 2130903313, the highest in the class. The fields after it all stay below
	 * that maximum, so search by value rather than by position for a free id.
	 */
	public static final int item_notification_app = 2130903149;
	public static final int layout_notification_setting = 2130903231;
	public static final int layout_notification_app_list = 2130903229;
	public static final int layout_notification_app_detail = 2130903228;
	public static final int item_notification_app_multi = 2130903150;
	public static final int layout_select_app = 2130903248;
	public static final int item_hide_app = 2130903136;
	public static final int layout_hide_app = 2130903207;


	/**
	 * An instance holds nothing; each field is static and is read through the class name.
	 */
	public LayoutIds() {
	}
}
