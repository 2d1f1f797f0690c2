/*
 * Maps dimension names to fixed int ids as inlined static final constants. A changed value reaches
 * reading classes only after they are recompiled. Fields are mostly in name order, and ids are not
 * guaranteed to rise with position.
 */
package com.lansavik.module.appstore;

public final class DimenRes {
    public static final int activity_horizontal_margin = 2131361813;
    public static final int activity_vertical_margin = 2131361814;
    public static final int app_icon_size = 2131361815;
    public static final int btn_height = 2131361817;
    public static final int btn_max_width = 2131361818;
    public static final int button_size = 2131361819;
    public static final int cardview_compat_inset_shadow = 2131361820;
    public static final int cardview_default_elevation = 2131361821;
    public static final int cardview_default_radius = 2131361822;
    public static final int colorItemSize = 2131361832;
    public static final int color_stroke = 2131361833;
    public static final int container_padding = 2131361862;
    public static final int default_center_margin = 2131361863;
    public static final int default_gap = 2131361864;
    public static final int download_padding_8 = 2131361873;
    /**
     * These two ids (2131361803, 2131361804) are lower than the entries around them.
     */
    public static final int fit_navigation_bar = 2131361803;
    public static final int fit_status_bar = 2131361804;
    public static final int gallery_icon_size = 2131361874;
    public static final int header_footer_left_right_padding = 2131361875;
    public static final int header_footer_top_bottom_padding = 2131361876;
    public static final int indicator_corner_radius = 2131361877;
    public static final int indicator_internal_padding = 2131361878;
    public static final int indicator_right_padding = 2131361879;
    public static final int itemSize = 2131361880;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361881;
    public static final int locus_stroke_width = 2131361882;
    public static final int loginItemSize = 2131361883;
    /**
     * menu_bar_height and menu_bar_padding sit in a lower id range than the other menu_bar fields
     * beside them.
     */
    public static final int menu_bar_height = 2131361798;
    public static final int menu_bar_item_divider = 2131361884;
    public static final int menu_bar_main_text_height = 2131361885;
    public static final int menu_bar_padding = 2131361799;
    public static final int menu_bar_text_height = 2131361886;

    public static final int menu_list_item_divider = 2131361800;
    public static final int menu_list_item_margin = 2131361887;
    public static final int menu_trigger_distance = 2131361888;
    public static final int navigation_bar_height = 2131361889;
    public static final int notification_style1_button_height = 2131361890;
    public static final int notification_style1_button_icon_size = 2131361891;
    public static final int notification_style1_button_textsize = 2131361892;
    public static final int notification_style1_icon_size = 2131361893;
    public static final int notification_style1_message_textsize = 2131361894;
    public static final int notification_style1_time_textsize = 2131361895;
    public static final int notification_style1_title_textsize = 2131361896;
    public static final int picker_view_max_size = 2131361897;
    public static final int preference_breadcrumb_paddingLeft = 2131361898;
    public static final int preference_breadcrumb_paddingRight = 2131361899;
    public static final int preference_child_padding_side = 2131361900;
    public static final int preference_fragment_padding_bottom = 2131361901;
    public static final int preference_fragment_padding_side = 2131361902;
    public static final int preference_icon_minWidth = 2131361903;
    public static final int preference_item_padding_bottom = 2131361904;
    public static final int preference_item_padding_inner = 2131361905;
    public static final int preference_item_padding_side = 2131361906;
    public static final int preference_item_padding_top = 2131361907;
    public static final int preference_screen_bottom_margin = 2131361908;
    public static final int preference_screen_header_padding_side = 2131361909;
    public static final int preference_screen_header_vertical_padding = 2131361910;
    /**
     * Listed before preference_screen_side_margin even though its id is one higher, so field order
     * and id order differ here.
     */
    public static final int preference_screen_side_margin_negative = 2131361912;
    public static final int preference_screen_side_margin = 2131361911;
    public static final int preference_screen_top_margin = 2131361913;
    public static final int preference_widget_width = 2131361914;
    public static final int progress_window_circle = 2131361915;
    public static final int screen_height_download = 2131361916;
    public static final int screen_height_middle = 2131361917;
    public static final int screen_height_small = 2131361918;
    public static final int screen_width_download = 2131361919;
    public static final int screen_width_middle = 2131361920;
    public static final int screen_width_small = 2131361921;
    public static final int scroll_bar_size = 2131361922;
    public static final int shape_stroke_width = 2131361923;

    /**
     * Both spinner padding ids fall in the low range also used by fit_status_bar and
     * menu_bar_height.
     */
    public static final int spinner_item_padding_bottom = 2131361807;
    public static final int spinner_item_padding_top = 2131361808;
    public static final int status_bar_height = 2131361924;
    public static final int text_big = 2131361927;
    public static final int text_huge = 2131361928;

    public static final int text_middle = 2131361929;
    public static final int text_normal = 2131361930;
    public static final int text_small = 2131361931;
    public static final int text_x_huge = 2131361932;
    public static final int text_x_small = 2131361933;
    public static final int tool_panel_content_title_font_size = 2131361934;
    public static final int tool_panel_icon_size = 2131361935;
    public static final int tool_panel_title_font_size = 2131361936;
    /**
     * The ids jump from tool_panel_title_font_size at 2131361936 to view_padding at 2131361997,
     * and then rise by one to the end.
     */
    public static final int view_padding = 2131361997;
    public static final int weight_check_height = 2131361998;
    public static final int weight_check_text_padding = 2131361999;
    public static final int weight_check_width = 2131362000;
    public static final int weight_editor_height = 2131362001;
    public static final int weight_editor_padding = 2131362002;
    public static final int weight_switch_height = 2131362003;
    public static final int weight_switch_width = 2131362004;
    public static final int weight_thumb_height = 2131362005;
    public static final int weight_thumb_width = 2131362006;
}
