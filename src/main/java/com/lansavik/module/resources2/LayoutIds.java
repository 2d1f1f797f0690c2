/*
 * Defines integer constants that the Javadoc calls layout resource ids. Most are set at
 * declaration, which makes them compile-time constants that other classes copy into their own
 * bytecode. Ten are blank finals that get their values in the static block, so callers read those
 * from this class at run time, and that read triggers class initialisation. Declaration order is
 * also ascending value order, and the static-block entries slot into gaps between the inline ones.
 */
package com.lansavik.module.resources2;

/**
 * 布局资源id定义。
 */
public final class LayoutIds {
	/**
	 * An initialised static final int like this one is inlined into the classes that read it, so
	 * changing the value here does not reach those classes until they are recompiled.
	 */
	public static final int base_container = 2130903040;
	/**
	 * base_container and the base_ entries after it take consecutive values from 2130903040 to
	 * 2130903060, so every value in that range is already in use.
	 */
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
	 * Blank final whose value comes from the static block, so, unlike base_container, it is not a
	 * constant expression and cannot be used as a switch case label or an annotation value.
	 */
	public static final int cropimage;
	public static final int cube_ptr_classic_default_header = 2130903077;
	public static final int cube_ptr_simple_loading = 2130903078;
	public static final int custom_notification = 2130903079;
	public static final int dialog_grid = 2130903092;
	/**
	 * Set in the static block to 2130903093, which sits between dialog_grid (2130903092) and
	 * dialog_list (2130903094).
	 */
	public static final int dialog_input_color;
	public static final int dialog_list = 2130903094;
	public static final int dialog_view = 2130903096;
	public static final int filter_main = 2130903097;
	public static final int item_center_popup = 2130903116;
	public static final int item_color;
	public static final int item_configure_normal = 2130903121;
	public static final int item_configure_progressbar = 2130903122;
	public static final int item_configure_spinner = 2130903123;
	public static final int item_configure_switcher = 2130903124;
	public static final int item_image_selector;
	public static final int item_search_history = 2130903159;
	public static final int item_search_widget = 2130903161;
	public static final int item_side_layout = 2130903166;
	public static final int item_text_clear_history = 2130903168;
	public static final int layout_bottom_banner = 2130903179;
	public static final int layout_brightness = 2130903182;
	public static final int layout_camera;
	public static final int layout_edit_color;
	public static final int layout_image_selector;
	public static final int layout_maincolor;
	public static final int layout_search_page = 2130903244;
	public static final int layout_search_recomment = 2130903245;
	public static final int layout_status_bar_panel;
	public static final int layout_status_bar_tools;
	public static final int layout_words_grid = 2130903274;
	public static final int layout_words_grids = 2130903275;
	/**
	 * The five ls__inc_ entries run from 2130903279 to 2130903283, and main follows directly at
	 * 2130903284.
	 */
	public static final int ls__inc_data_view = 2130903279;
	public static final int ls__inc_empty = 2130903280;
	public static final int ls__inc_error = 2130903281;
	public static final int ls__inc_listview = 2130903282;
	public static final int ls__inc_loading = 2130903283;
	public static final int main = 2130903284;
	public static final int notification = 2130903287;
	public static final int notification_bg = 2130903288;
	public static final int notification_style1 = 2130903289;
	/**
	 * preference_list_fragment through preference_wp8 take the consecutive values 2130903292 to
	 * 2130903302.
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

	static {
		// Runs once, when the class is initialised. Java requires each blank final above to be
		// assigned here exactly once, so a new blank field with no line in this block will not
		// compile.
		cropimage = 2130903076;
		dialog_input_color = 2130903093;
		item_color = 2130903120;
		item_image_selector = 2130903139;
		layout_camera = 2130903183;
		layout_edit_color = 2130903198;
		layout_image_selector = 2130903209;
		layout_maincolor = 2130903224;
		layout_status_bar_panel = 2130903256;
		layout_status_bar_tools = 2130903257;
	}
}
