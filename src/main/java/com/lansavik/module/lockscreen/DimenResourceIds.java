/*
 * Maps names of size entries to fixed int identifiers stored as public static final fields, read
 * by other code through the class name. Values run from 2131361798 to 2131362006 and each is
 * distinct, but fields follow alphabetical order rather than numeric order. Every field except
 * status_icon_height and status_icon_width is a compile-time constant that callers copy in when
 * they compile, so changing one means recompiling those callers.
 */
package com.lansavik.module.lockscreen;

/**
 * 尺寸资源ID
 */
public final class DimenResourceIds {
    public static final int activity_horizontal_margin = 2131361813;
    public static final int activity_vertical_margin = 2131361814;
    public static final int app_icon_size = 2131361815;
    public static final int btn_height = 2131361817;
    public static final int btn_max_width = 2131361818;
    /**
     * The three cardview entries take 2131361820 to 2131361822; 2131361816 and 2131361819 belong
     * to no field here.
     */
    public static final int cardview_compat_inset_shadow = 2131361820;
    public static final int cardview_default_elevation = 2131361821;
    public static final int cardview_default_radius = 2131361822;
    public static final int cell_divider = 2131361806;
    public static final int container_padding = 2131361862;
    public static final int default_center_margin = 2131361863;
    public static final int default_gap = 2131361864;
    /**
     * fit_navigation_bar and fit_status_bar hold 2131361803 and 2131361804, far below their
     * alphabetical neighbours (2131361864 above, 2131361874 below), so the number range alone does
     * not reveal which group a field belongs to.
     */
    public static final int fit_navigation_bar = 2131361803;
    public static final int fit_status_bar = 2131361804;
    public static final int gallery_icon_size = 2131361874;
    public static final int header_footer_left_right_padding = 2131361875;
    public static final int header_footer_top_bottom_padding = 2131361876;
    public static final int indicator_corner_radius = 2131361877;
    public static final int indicator_internal_padding = 2131361878;
    public static final int indicator_right_padding = 2131361879;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361881;
    public static final int locus_stroke_width = 2131361882;
    /**
     * The menu fields are split across two runs: menu_bar_height, menu_bar_padding and
     * menu_list_item_divider take 2131361798, 2131361799 and 2131361800, while the other menu
     * fields sit at 2131361884 to 2131361888.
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
    public static final int preference_screen_side_margin = 2131361911;
    /**
     * A separate identifier, 2131361912, one above preference_screen_side_margin's 2131361911. Its
     * value is not computed from that field, so editing one leaves the other as it is.
     */
    public static final int preference_screen_side_margin_negative = 2131361912;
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
     * The spinner paddings take 2131361807 and 2131361808, right after cell_divider's 2131361806,
     * rather than near status_bar_height's 2131361924.
     */
    public static final int spinner_item_padding_bottom = 2131361807;
    public static final int spinner_item_padding_top = 2131361808;
    public static final int status_bar_height = 2131361924;
    /**
     * Declared blank and assigned in the static block, this field and status_icon_width are not
     * compile-time constants. Callers read them when the class initialises, and they cannot be
     * case labels in a switch.
     */
    public static final int status_icon_height;
    public static final int status_icon_width;
    public static final int text_big = 2131361927;
    public static final int text_huge = 2131361928;
    public static final int text_middle = 2131361929;
    public static final int text_normal = 2131361930;
    public static final int text_small = 2131361931;
    public static final int text_x_huge = 2131361932;
    public static final int text_x_small = 2131361933;
    /**
     * The jump from text_x_small's 2131361933 to 2131361992 leaves 58 values that no field in this
     * class holds.
     */
    public static final int umeng_fb_item_content_size = 2131361992;
    public static final int umeng_fb_item_height = 2131361993;
    public static final int umeng_fb_item_line_height = 2131361994;
    public static final int umeng_fb_item_time_size = 2131361995;
    public static final int umeng_fb_spinner_padding_left = 2131361996;
    public static final int view_padding = 2131361997;
    /**
     * The weight fields run contiguously from 2131361998 to 2131362006, the largest value here,
     * still below Integer.MAX_VALUE of 2147483647.
     */
    public static final int weight_check_height = 2131361998;
    public static final int weight_check_text_padding = 2131361999;
    public static final int weight_check_width = 2131362000;
    public static final int weight_editor_height = 2131362001;
    public static final int weight_editor_padding = 2131362002;
    public static final int weight_switch_height = 2131362003;
    public static final int weight_switch_width = 2131362004;
    public static final int weight_thumb_height = 2131362005;
    public static final int weight_thumb_width = 2131362006;

    static {
        // Assigns 2131361925 and 2131361926, which fill the gap between status_bar_height's
        // 2131361924 and text_big's 2131361927, keeping all values distinct.
        status_icon_height = 2131361925;
        status_icon_width = 2131361926;
    }
}
