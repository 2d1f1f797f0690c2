/*
 * Holds fixed int identifiers for layouts, one public static final field per layout name, with no
 * methods or instance state. Fields that carry their number in the declaration are compile-time
 * constants, which the Java compiler copies into every class that reads them. The rest are blank
 * finals assigned in the static initializer, so each read loads them from this class at run time
 * and first triggers its initialization. Nothing here checks that two names hold different
 * numbers.
 */
package com.lansavik.baseui;

public final class LayoutIds {
    /**
     * Changing an inline value such as this one does not reach classes already compiled against
     * it, because they keep their own copy of the number; those classes must be recompiled as
     * well.
     */
    public static final int base_container = 2130903040;
    public static final int base_inc_empty_view = 2130903041;
    public static final int base_inc_error_view = 2130903042;
    public static final int base_inc_loading_view = 2130903043;
    /**
     * This blank final has no initializer here, so it must get exactly one assignment in the
     * static block below or compilation fails. Because it is not a constant expression, it also
     * cannot serve as a switch case label, unlike base_container above.
     */
    public static final int base_layout_common;
    public static final int base_layout_pager;
    public static final int base_layout_screen;
    public static final int base_layout_web;
    public static final int base_layout_wp_dialog;
    public static final int base_layout_wp_pager;
    public static final int base_layout_wp_screen;
    public static final int base_layout_wp_tab;
    public static final int base_wp_dialog_item;
    public static final int base_wp_dialog_listview;
    public static final int base_wp_dialog_singlechoice;
    public static final int base_wp_menu;
    public static final int base_wp_menu_item;
    public static final int base_wp_menu_list_item;
    public static final int base_wp_progress;
    public static final int base_wp_rating_box;
    public static final int base_wp_rating_box_item;
    /**
     * The numbers jump here from 2130903060, the last value set in the static block, to
     * 2130903077, so the sequence has gaps and one id can't be derived from a neighbour by adding
     * an offset.
     */
    public static final int cube_ptr_classic_default_header = 2130903077;
    public static final int cube_ptr_simple_loading = 2130903078;
    public static final int custom_notification = 2130903079;
    public static final int dialog_grid = 2130903092;
    public static final int dialog_list = 2130903094;
    public static final int dialog_view = 2130903096;
    public static final int item_center_popup;
    public static final int item_configure_normal;
    public static final int item_configure_progressbar;
    public static final int item_configure_spinner;
    public static final int item_configure_switcher;
    public static final int item_search_history;
    public static final int item_search_widget = 2130903161;
    public static final int item_side_layout;
    public static final int item_text_clear_history;
    public static final int layout_bottom_banner;
    public static final int layout_search_page = 2130903244;
    public static final int layout_search_recomment;
    public static final int layout_words_grid = 2130903274;
    public static final int layout_words_grids;
    public static final int ls__inc_data_view = 2130903279;
    public static final int ls__inc_empty = 2130903280;
    public static final int ls__inc_error = 2130903281;
    public static final int ls__inc_listview = 2130903282;
    public static final int ls__inc_loading = 2130903283;
    public static final int notification;
    public static final int notification_bg;
    public static final int notification_style1;
    public static final int preference_list_fragment;
    public static final int preference_select_dialog = 2130903293;
    public static final int preference_widget_button = 2130903294;
    public static final int preference_widget_checkbox = 2130903295;
    public static final int preference_widget_description = 2130903296;
    public static final int preference_widget_edittext = 2130903297;
    public static final int preference_widget_image_choose = 2130903298;
    public static final int preference_widget_seekbar = 2130903299;
    public static final int preference_widget_spinner = 2130903300;
    public static final int preference_widget_switch = 2130903301;
    public static final int preference_wp8;
    public static final int pull_to_refresh_header_horizontal = 2130903303;
    public static final int pull_to_refresh_header_vertical = 2130903304;
    public static final int umeng_common_download_notification = 2130903312;
    public static final int umeng_update_dialog = 2130903313;

    static {
        base_layout_common = 2130903044;
        base_layout_pager = 2130903045;
        base_layout_screen = 2130903046;
        base_layout_web = 2130903047;
        base_layout_wp_dialog = 2130903048;
        base_layout_wp_pager = 2130903049;
        base_layout_wp_screen = 2130903050;
        base_layout_wp_tab = 2130903051;
        base_wp_dialog_item = 2130903052;
        base_wp_dialog_listview = 2130903053;
        base_wp_dialog_singlechoice = 2130903054;
        base_wp_menu = 2130903055;
        base_wp_menu_item = 2130903056;
        base_wp_menu_list_item = 2130903057;
        base_wp_progress = 2130903058;
        base_wp_rating_box = 2130903059;
        base_wp_rating_box_item = 2130903060;
        item_center_popup = 2130903116;
        item_configure_normal = 2130903121;
        item_configure_progressbar = 2130903122;
        item_configure_spinner = 2130903123;
        item_configure_switcher = 2130903124;
        item_search_history = 2130903159;
        item_side_layout = 2130903166;
        item_text_clear_history = 2130903168;
        layout_bottom_banner = 2130903179;
        layout_search_recomment = 2130903245;
        layout_words_grids = 2130903275;
        notification = 2130903287;
        notification_bg = 2130903288;
        notification_style1 = 2130903289;
        preference_list_fragment = 2130903292;
        preference_wp8 = 2130903302;
    }
}
