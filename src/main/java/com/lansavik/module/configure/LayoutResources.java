/*
 * Defines layout values as public static final ints. Some fields take a literal on their
 * declaration line and are compile-time constants. The rest are blank finals, each assigned once
 * in the static block at the end of the class. The class has no methods and no mutable state. The
 * only thing that matters to callers is which of the two kinds a field is, because that decides
 * how its value reaches them.
 */
package com.lansavik.module.configure;

/**
 * Layout resource constants.
 */
public final class LayoutResources {
	/**
	 * Like every field given a literal where it is declared, this is a compile-time constant:
	 * javac copies 2130903040 into each class that reads it, so a changed number here reaches
	 * those classes only after they are recompiled.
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

	/**
	 * The two rating box fields hold consecutive values, 2130903059 and 2130903060, and both are
	 * inline constants like the base_ group above.
	 */
	public static final int base_wp_rating_box = 2130903059;
	public static final int base_wp_rating_box_item = 2130903060;

	public static final int cube_ptr_classic_default_header = 2130903077;

	public static final int cube_ptr_simple_loading = 2130903078;

	public static final int custom_notification = 2130903079;

	public static final int dialog_grid = 2130903092;

	public static final int dialog_list = 2130903094;

	public static final int dialog_view = 2130903096;

	public static final int item_center_popup = 2130903116;

	/**
	 * Blank final, assigned 2130903118 in the static block. A read of it goes through this class
	 * at run time and runs the static initializer on first access, and it cannot appear as a
	 * switch case label.
	 */
	public static final int item_city_search;

	public static final int item_configure_normal = 2130903121;

	public static final int item_configure_progressbar = 2130903122;

	public static final int item_configure_spinner = 2130903123;

	public static final int item_configure_switcher = 2130903124;

	public static final int item_contact_letter;

	public static final int item_contact_popup;

	public static final int item_contact_select;

	public static final int item_feedback_user;

	public static final int item_feedback_wp8;

	public static final int item_keyguard_style;

	public static final int item_ring;
	
	/**
	 * Declarations switch between inline constants and blank finals with no grouping by kind.
	 * Check the kind before using a field in a switch or an annotation, because only the inline
	 * kind counts as a constant expression.
	 */
	public static final int item_search_history = 2130903159;
	
	public static final int item_search_widget = 2130903161;

	public static final int item_select_city;
	
	public static final int item_select_option;
	
	public static final int item_side_layout = 2130903166;

	public static final int item_text_clear_history = 2130903168;
	
	public static final int item_widget;
	
	public static final int layout_aboutus;

	public static final int layout_bottom_banner = 2130903179;

	public static final int layout_city_select;

	public static final int layout_contact_popup;

	public static final int layout_contact_select;


	/**
	 * layout_faq and the layout_ blank finals below it up to layout_num_lock_style get their
	 * values only from the static block. Reading one before that block has run yields 0.
	 */
	public static final int layout_faq;

	public static final int layout_feedback_custom;

	public static final int layout_guide;

	public static final int layout_ios_num_style_item;

	public static final int layout_keyguard_detail;

	public static final int layout_keyguard_style;

	public static final int layout_lock_gesture;

	public static final int layout_lock_guide;

	public static final int layout_lock_styles;

	public static final int layout_num_lock_style;
	
	public static final int layout_search_page = 2130903244;
	public static final int layout_search_recomment = 2130903245;

	public static final int layout_select_language;

	public static final int layout_send_pass_to_mail;

	public static final int layout_sound_select;

	public static final int layout_unlock_gesture;

	public static final int layout_widget_select;
	
	/**
	 * layout_words_grid and layout_words_grids differ only by a trailing s but hold different
	 * values, 2130903274 and 2130903275. Mixing them up still compiles and quietly picks the other
	 * value.
	 */
	public static final int layout_words_grid = 2130903274;
	
	public static final int layout_words_grids = 2130903275;
	
	public static final int layout_wp8_num_style_item;

	public static final int ls__inc_data_view = 2130903279;

	public static final int ls__inc_empty = 2130903280;

	public static final int ls__inc_error = 2130903281;

	public static final int ls__inc_listview = 2130903282;

	public static final int ls__inc_loading = 2130903283;

	public static final int notification = 2130903287;
	public static final int notification_bg = 2130903288;
	public static final int notification_style1 = 2130903289;

	/**
	 * Every preference_ field from here through preference_wp8 is an inline compile-time constant,
	 * so all of them may be used as case labels.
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
		// The block assigns each blank final declared above exactly once. Java rejects the class
		// if one is missed or assigned twice, so a new blank field needs a matching line here. The
		// order of these lines does not matter, since each assigns a literal and none reads
		// another field.
		item_city_search = 2130903118;
		item_contact_letter = 2130903125;
		item_contact_popup = 2130903126;
		item_contact_select = 2130903127;
		item_feedback_user = 2130903132;
		item_feedback_wp8 = 2130903133;
		item_keyguard_style = 2130903140;
		item_ring = 2130903154;
		item_select_city = 2130903162;
		item_select_option = 2130903164;
		item_widget = 2130903174;
		layout_aboutus = 2130903175;
		layout_city_select = 2130903188;
		layout_contact_popup = 2130903191;
		layout_contact_select = 2130903192;
		layout_faq = 2130903200;
		layout_feedback_custom = 2130903202;
		layout_guide = 2130903206;
		layout_ios_num_style_item = 2130903212;
		layout_keyguard_detail = 2130903214;
		layout_keyguard_style = 2130903215;
		layout_lock_gesture = 2130903218;
		layout_lock_guide = 2130903219;
		layout_lock_styles = 2130903220;
		layout_num_lock_style = 2130903232;
		layout_select_language = 2130903249;
		layout_send_pass_to_mail = 2130903251;
		layout_sound_select = 2130903254;
		layout_unlock_gesture = 2130903270;
		layout_widget_select = 2130903273;
		layout_wp8_num_style_item = 2130903278;
	}

}
