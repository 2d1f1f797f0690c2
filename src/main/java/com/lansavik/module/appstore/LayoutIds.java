/*
 * Maps layout names to fixed int identifiers so other code can name a layout by constant instead
 * of by literal. The class holds only public static final int fields and no behaviour. Every value
 * shares the upper half 0x7f03, and the lower half grows in step with the names, which run in
 * alphabetical order. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it; changing a number here does not reach already compiled callers until they
 * are rebuilt.
 */
package com.lansavik.module.appstore;

public final class LayoutIds {
	/**
	 * base_container holds the lowest value in the class, 0x7f030000, and each later name gets a
	 * strictly larger one. So no two fields here are equal, and any of them can serve as a
	 * distinct case label in a switch over layout ids.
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
	/**
	 * The numbering jumps here: base_wp_rating_box_item ends at 0x7f030014 and cropimage starts at
	 * 0x7f030024. The fifteen values 0x7f030015 through 0x7f030023 match no field in this class,
	 * so a comparison against these constants finds nothing for them.
	 */
	public static final int cropimage = 0x7f030024;
	public static final int cube_ptr_classic_default_header = 0x7f030025;
	public static final int cube_ptr_simple_loading = 0x7f030026;
	public static final int custom_notification = 0x7f030027;
	public static final int dialog_apply_font = 0x7f03002f;
	public static final int dialog_apply_ring = 0x7f030030;
	public static final int dialog_apply_theme = 0x7f030031;
	public static final int dialog_default_theme = 0x7f030032;
	public static final int dialog_delete = 0x7f030033;
	public static final int dialog_grid = 0x7f030034;
	public static final int dialog_input_color = 0x7f030035;
	public static final int dialog_list = 0x7f030036;
	/**
	 * dialog_view is 0x7f030038 while its neighbour dialog_list is 0x7f030036, so even names of
	 * one family are not contiguous. An id cannot be derived by adding an offset to a nearby
	 * constant; each must be read from its own field.
	 */
	public static final int dialog_view = 0x7f030038;
	public static final int filter_main = 0x7f030039;
	public static final int indicator_layout = 0x7f03003b;
	public static final int item_app_banner = 0x7f03003d;
	public static final int item_app_list = 0x7f030040;
	public static final int item_category_title = 0x7f030045;
	public static final int item_center_popup = 0x7f03004c;
	public static final int item_color = 0x7f030050;
	public static final int item_configure_normal = 0x7f030051;
	public static final int item_configure_progressbar = 0x7f030052;
	public static final int item_configure_spinner = 0x7f030053;
	public static final int item_configure_switcher = 0x7f030054;
	public static final int item_download_header = 0x7f030058;
	public static final int item_download_task = 0x7f030059;
	public static final int item_downloaded = 0x7f03005a;
	public static final int item_downloading = 0x7f03005b;
	public static final int item_font_list = 0x7f03005e;
	public static final int item_grid = 0x7f03005f;
	public static final int item_image_selector = 0x7f030063;
	public static final int item_list_engine = 0x7f030065;
	public static final int item_local_app = 0x7f030066;
	public static final int item_luck_banner = 0x7f030068;
	public static final int item_luck_list = 0x7f030069;
	public static final int item_media = 0x7f03006a;
	public static final int item_paper_detail = 0x7f030070;
	public static final int item_paper_list = 0x7f030071;
	public static final int item_ringtone_list = 0x7f030073;
	public static final int item_screen_small = 0x7f030074;
	public static final int item_search_app = 0x7f030075;
	public static final int item_search_contact = 0x7f030076;
	public static final int item_search_history = 0x7f030077;
	public static final int item_search_hot = 0x7f030078;
	public static final int item_search_widget = 0x7f030079;
	public static final int item_select_one_number = 0x7f03007b;
	public static final int item_side_layout = 0x7f03007e;
	public static final int item_store_category = 0x7f03007f;
	public static final int item_text_clear_history = 0x7f030080;
	public static final int item_theme_comment = 0x7f030081;
	public static final int item_theme_feature = 0x7f030082;
	public static final int item_theme_list = 0x7f030083;
	public static final int layout_bottom_banner = 0x7f03008b;
	public static final int layout_brightness = 0x7f03008e;
	public static final int layout_camera = 0x7f03008f;
	public static final int layout_download = 0x7f03009a;
	public static final int layout_download_empty = 0x7f03009b;
	public static final int layout_download_list = 0x7f03009c;
	public static final int layout_edit_color = 0x7f03009e;
	public static final int layout_font_list_page = 0x7f0300a3;
	public static final int layout_gridview = 0x7f0300a5;
	public static final int layout_image_selector = 0x7f0300a9;
	public static final int layout_listview_footloading = 0x7f0300b1;
	public static final int layout_main_search_recommend = 0x7f0300b7;
	public static final int layout_maincolor = 0x7f0300b8;
	public static final int layout_paper_detail = 0x7f0300c1;
	public static final int layout_paper_grid = 0x7f0300c2;
	public static final int layout_recycler_view = 0x7f0300c7;
	public static final int layout_search_default = 0x7f0300c9;
	public static final int layout_search_hot = 0x7f0300ca;
	public static final int layout_search_main = 0x7f0300cb;
	public static final int layout_search_page = 0x7f0300cc;
	public static final int layout_search_recomment = 0x7f0300cd;
	public static final int layout_search_simple_activity = 0x7f0300ce;
	public static final int layout_search_weather = 0x7f0300cf;
	public static final int layout_select_number = 0x7f0300d2;
	public static final int layout_status_bar_panel = 0x7f0300d8;
	public static final int layout_status_bar_tools = 0x7f0300d9;
	public static final int layout_store_category = 0x7f0300da;
	public static final int layout_store_image_preview = 0x7f0300db;
	public static final int layout_store_list_page = 0x7f0300dc;
	public static final int layout_store_local_grid = 0x7f0300dd;
	public static final int layout_store_preview_pager = 0x7f0300de;
	public static final int layout_theme_comment = 0x7f0300df;
	public static final int layout_theme_comment_list = 0x7f0300e0;
	public static final int layout_theme_detail2 = 0x7f0300e1;
	public static final int layout_theme_grid = 0x7f0300e2;
	public static final int layout_theme_save = 0x7f0300e3;
	public static final int layout_theme_share = 0x7f0300e4;
	public static final int layout_words_grid = 0x7f0300ea;
	/**
	 * layout_words_grid (0x7f0300ea) and layout_words_grids (0x7f0300eb) differ by one letter and
	 * by one in value. Both are plain ints, so swapping them still compiles and only shows up at
	 * run time.
	 */
	public static final int layout_words_grids = 0x7f0300eb;
	public static final int ls__inc_data_view = 0x7f0300ef;
	public static final int ls__inc_empty = 0x7f0300f0;
	public static final int ls__inc_error = 0x7f0300f1;
	public static final int ls__inc_listview = 0x7f0300f2;
	public static final int ls__inc_loading = 0x7f0300f3;
	/**
	 * These fields are plain ints, so the compiler accepts a MenuIds constant wherever one of
	 * these is expected. Only the upper half tells the two sets apart by value: main is 0x7f0300f4
	 * while menu_theme_local is 0x7f100017.
	 */
	public static final int main = 0x7f0300f4;
	public static final int menu_engine_list = 0x7f0300f6;
	public static final int notification = 0x7f0300f7;
	public static final int notification_bg = 0x7f0300f8;
	public static final int notification_style1 = 0x7f0300f9;
	public static final int preference_list_fragment = 0x7f0300fc;
	public static final int preference_select_dialog = 0x7f0300fd;
	public static final int preference_widget_button = 0x7f0300fe;
	public static final int preference_widget_checkbox = 0x7f0300ff;
	/**
	 * The lower half crosses from 0xff to 0x100 at this entry, so it spans 16 bits, not one byte.
	 * Code that kept only the low byte would turn preference_widget_description (0x7f030100) into
	 * 0x00, the same as base_container.
	 */
	public static final int preference_widget_description = 0x7f030100;
	public static final int preference_widget_edittext = 0x7f030101;
	public static final int preference_widget_image_choose = 0x7f030102;
	public static final int preference_widget_seekbar = 0x7f030103;
	public static final int preference_widget_spinner = 0x7f030104;
	public static final int preference_widget_switch = 0x7f030105;
	public static final int preference_wp8 = 0x7f030106;
	public static final int pull_to_refresh_header_horizontal = 0x7f030107;
	public static final int pull_to_refresh_header_vertical = 0x7f030108;
	public static final int render_type_default = 0x7f030109;
	public static final int render_type_text = 0x7f03010a;
	public static final int slider_layout = 0x7f03010b;
	public static final int umeng_common_download_notification = 0x7f030110;
	/**
	 * umeng_update_dialog holds the largest value in the class, 0x7f030111. A range test from
	 * base_container up to this constant therefore covers every layout field here, though it also
	 * admits the unnamed values in the gaps.
	 */
	public static final int umeng_update_dialog = 0x7f030111;
}
