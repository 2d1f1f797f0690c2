/*
 * A table of 190 public static final int fields named after layouts, with no behaviour of its own;
 * callers pick a value by field name. Most fields are constant expressions, which referencing
 * classes embed at compile time, so changing one of those numbers takes effect in other classes
 * only after they are recompiled. Sixteen fields are declared without a value and filled in by the
 * static block at the end. Those are read from this class at run time, and none of them can be
 * used as a switch case label.
 */
package com.lansavik.module.usercenter;

/**
 * Final and holding only static fields; nothing here depends on an instance.
 */
public final class UserCenterLayouts {
    /**
     * Values start at 2130903040 and rise by exactly one per field from here through dialog_view
     * (2130903096): 57 fields take 57 consecutive values, counting dialog_select_photo, whose
     * value comes from the static block.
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
    public static final int com_facebook_friendpickerfragment = 2130903061;
    public static final int com_facebook_login_activity_layout = 2130903062;
    public static final int com_facebook_picker_activity_circle_row = 2130903063;
    public static final int com_facebook_picker_checkbox = 2130903064;
    public static final int com_facebook_picker_image = 2130903065;
    public static final int com_facebook_picker_list_row = 2130903066;
    public static final int com_facebook_picker_list_section_header = 2130903067;
    public static final int com_facebook_picker_search_box = 2130903068;
    public static final int com_facebook_picker_title_bar = 2130903069;
    public static final int com_facebook_picker_title_bar_stub = 2130903070;
    public static final int com_facebook_placepickerfragment = 2130903071;
    public static final int com_facebook_placepickerfragment_list_row = 2130903072;
    public static final int com_facebook_search_bar_layout = 2130903073;
    public static final int com_facebook_tooltip_bubble = 2130903074;
    public static final int com_facebook_usersettingsfragment = 2130903075;
    public static final int cropimage = 2130903076;
    public static final int cube_ptr_classic_default_header = 2130903077;
    public static final int cube_ptr_simple_loading = 2130903078;
    public static final int custom_notification = 2130903079;
    public static final int dgts__activity_confirmation = 2130903080;
    public static final int dgts__activity_contacts = 2130903081;
    public static final int dgts__activity_failure = 2130903082;
    public static final int dgts__activity_phone_number = 2130903083;
    public static final int dgts__activity_pin_code = 2130903084;
    public static final int dgts__country_row = 2130903085;
    public static final int dgts__state_button = 2130903086;
    public static final int dialog_apply_font = 2130903087;
    public static final int dialog_apply_ring = 2130903088;
    public static final int dialog_apply_theme = 2130903089;
    public static final int dialog_default_theme = 2130903090;
    public static final int dialog_delete = 2130903091;
    public static final int dialog_grid = 2130903092;
    public static final int dialog_input_color = 2130903093;
    public static final int dialog_list = 2130903094;
    /**
     * Blank final; the static block gives it 2130903095, which sits between dialog_list
     * (2130903094) and dialog_view (2130903096) and keeps the opening run of values unbroken.
     */
    public static final int dialog_select_photo;
    public static final int dialog_view = 2130903096;
    public static final int filter_main = 2130903097;
    public static final int inc_list_error = 2130903098;
    public static final int indicator_layout = 2130903099;
    /**
     * The first gap: no field holds 2130903100, so item_app_banner at 2130903101 is 2 above
     * indicator_layout, and 2130903102 and 2130903103 are skipped before item_app_list.
     */
    public static final int item_app_banner = 2130903101;
    public static final int item_app_list = 2130903104;
    public static final int item_category_title = 2130903109;
    public static final int item_center_popup = 2130903116;
    /**
     * Assigned 2130903117 in the static block, one above item_center_popup (2130903116); no field
     * holds 2130903118, so item_collect_theme at 2130903119 is not the next value.
     */
    public static final int item_chart_marker_view;
    public static final int item_collect_theme = 2130903119;
    public static final int item_color = 2130903120;
    public static final int item_configure_normal = 2130903121;
    public static final int item_configure_progressbar = 2130903122;
    public static final int item_configure_spinner = 2130903123;
    public static final int item_configure_switcher = 2130903124;
    public static final int item_download_header = 2130903128;
    public static final int item_download_task = 2130903129;
    public static final int item_downloaded = 2130903130;
    public static final int item_downloading = 2130903131;
    public static final int item_font_list = 2130903134;
    public static final int item_grid = 2130903135;
    public static final int item_image_selector = 2130903139;
    public static final int item_list_engine = 2130903141;
    public static final int item_local_app = 2130903142;
    /**
     * Gets 2130903143 from the static block, between item_local_app (2130903142) and
     * item_luck_banner (2130903144), so its value fits the neighbouring numbers even though its
     * declaration has none.
     */
    public static final int item_login_type;
    public static final int item_luck_banner = 2130903144;
    public static final int item_luck_list = 2130903145;
    public static final int item_media = 2130903146;
    public static final int item_paper_detail = 2130903152;
    public static final int item_paper_list = 2130903153;
    public static final int item_ringtone_list = 2130903155;
    public static final int item_screen_small = 2130903156;
    public static final int item_search_app = 2130903157;
    public static final int item_search_contact = 2130903158;
    public static final int item_search_history = 2130903159;
    public static final int item_search_hot = 2130903160;
    public static final int item_search_widget = 2130903161;
    public static final int item_select_one_number = 2130903163;
    public static final int item_share_theme = 2130903165;
    public static final int item_side_layout = 2130903166;
    public static final int item_store_category = 2130903167;
    public static final int item_text_clear_history = 2130903168;
    public static final int item_theme_comment = 2130903169;
    public static final int item_theme_feature = 2130903170;
    public static final int item_theme_list = 2130903171;
    /**
     * item_today_task (2130903172) and item_user_theme (2130903173), set in the static block, run
     * on directly from item_theme_list (2130903171).
     */
    public static final int item_today_task;
    public static final int item_user_theme;
    /**
     * Assigned 2130903176 in the static block; code that needs this value as a compile-time
     * constant, such as a case label, must compare it in an if-else chain instead.
     */
    public static final int layout_account_setting;
    public static final int layout_bottom_banner = 2130903179;
    public static final int layout_brightness = 2130903182;
    public static final int layout_camera = 2130903183;
    public static final int layout_coins_center;
    public static final int layout_collection = 2130903190;
    public static final int layout_data;
    public static final int layout_download = 2130903194;
    public static final int layout_download_empty = 2130903195;
    public static final int layout_download_list = 2130903196;
    public static final int layout_edit_color = 2130903198;
    public static final int layout_favourite;
    public static final int layout_font_list_page = 2130903203;
    public static final int layout_gridview = 2130903205;
    public static final int layout_image_selector = 2130903209;
    public static final int layout_invite;
    public static final int layout_listview_footloading = 2130903217;
    /**
     * layout_login is 2130903221 and layout_login_fragment is 2130903222, so a field set in the
     * static block can sit one below a field that the compiler inlines.
     */
    public static final int layout_login;
    public static final int layout_login_fragment = 2130903222;
    public static final int layout_main_search_recommend = 2130903223;
    public static final int layout_maincolor = 2130903224;
    public static final int layout_modify_user_name;
    public static final int layout_paper_detail = 2130903233;
    public static final int layout_paper_grid = 2130903234;
    public static final int layout_password;
    public static final int layout_recycler_view = 2130903239;
    public static final int layout_register;
    public static final int layout_search_default = 2130903241;
    public static final int layout_search_hot = 2130903242;
    public static final int layout_search_main = 2130903243;
    public static final int layout_search_page = 2130903244;
    public static final int layout_search_recomment = 2130903245;
    public static final int layout_search_simple_activity = 2130903246;
    public static final int layout_search_weather = 2130903247;
    public static final int layout_select_number = 2130903250;
    public static final int layout_share = 2130903252;
    public static final int layout_status_bar_panel = 2130903256;
    public static final int layout_status_bar_tools = 2130903257;
    public static final int layout_store_category = 2130903258;
    public static final int layout_store_image_preview = 2130903259;
    public static final int layout_store_list_page = 2130903260;
    public static final int layout_store_local_grid = 2130903261;
    public static final int layout_store_preview_pager = 2130903262;
    public static final int layout_theme_comment = 2130903263;
    public static final int layout_theme_comment_list = 2130903264;
    public static final int layout_theme_detail2 = 2130903265;
    public static final int layout_theme_grid = 2130903266;
    public static final int layout_theme_save = 2130903267;
    public static final int layout_theme_share = 2130903268;
    /**
     * layout_today_task (2130903269) and layout_user_center (2130903271) leave 2130903270 held by
     * no field, and layout_web follows at 2130903272.
     */
    public static final int layout_today_task;
    public static final int layout_user_center;
    public static final int layout_web = 2130903272;
    public static final int layout_words_grid = 2130903274;
    public static final int layout_words_grids = 2130903275;
    /**
     * No field holds 2130903276 to 2130903278, so this group starts 4 above layout_words_grids
     * (2130903275) and runs from 2130903279 to 2130903283.
     */
    public static final int ls__inc_data_view = 2130903279;
    public static final int ls__inc_empty = 2130903280;
    public static final int ls__inc_error = 2130903281;
    public static final int ls__inc_listview = 2130903282;
    public static final int ls__inc_loading = 2130903283;
    public static final int main = 2130903284;
    public static final int menu_engine_list = 2130903286;
    public static final int notification = 2130903287;
    public static final int notification_bg = 2130903288;
    public static final int notification_style1 = 2130903289;
    public static final int notification_view = 2130903290;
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
    public static final int render_type_default = 2130903305;
    public static final int render_type_text = 2130903306;
    public static final int slider_layout = 2130903307;
    public static final int tw__activity_oauth = 2130903308;
    public static final int tw__activity_share_email = 2130903309;
    public static final int tw__tweet = 2130903310;
    public static final int tw__tweet_compact = 2130903311;
    public static final int umeng_common_download_notification = 2130903312;
    /**
     * The largest value in the class, 2130903313; it and the field before it close the table with
     * consecutive values.
     */
    public static final int umeng_update_dialog = 2130903313;

    static {
        // The sixteen blank finals are assigned here, once each, in the order they are declared.
        // Until this block has run, static code in this class that read any of them would see 0.
        // Reading one from another class first initializes this class, which runs the block.
        dialog_select_photo = 2130903095;
        item_chart_marker_view = 2130903117;
        item_login_type = 2130903143;
        item_today_task = 2130903172;
        item_user_theme = 2130903173;
        layout_account_setting = 2130903176;
        layout_coins_center = 2130903189;
        layout_data = 2130903193;
        layout_favourite = 2130903201;
        layout_invite = 2130903210;
        layout_login = 2130903221;
        layout_modify_user_name = 2130903225;
        layout_password = 2130903235;
        layout_register = 2130903240;
        layout_today_task = 2130903269;
        layout_user_center = 2130903271;
    }
}
