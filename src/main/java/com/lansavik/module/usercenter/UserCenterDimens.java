/*
 * A flat table of 191 public static final int fields, one named value each, with no methods and no
 * instance state; other code reads a value by naming its field. All fields except
 * screen_height_small and screen_width_small get their value on the declaration line, so they are
 * constant expressions that the compiler copies into any class that uses them. Those two are blank
 * finals set by the static block at the end, so they are read at run time once the class has been
 * initialized. Fields are ordered by name, not by value.
 */
package com.lansavik.module.usercenter;

/**
 * Declared final, so it cannot be subclassed; with no constructor declared, the compiler supplies
 * a public no-argument one, but every member is static and an instance holds no data.
 */
public final class UserCenterDimens {
    /**
     * Values here lie within about 16 million of Integer.MAX_VALUE (2147483647), so treat them as
     * labels to compare, not quantities to add: 2131361813 + 2131361814 is 4262723627, which wraps
     * past the int limit to -32243669.
     */
    public static final int activity_horizontal_margin = 2131361813;
    public static final int activity_vertical_margin = 2131361814;
    public static final int app_icon_size = 2131361815;
    /**
     * Values are not contiguous: app_icon_size is 2131361815 and btn_height is 2131361817, and no
     * field in the class holds 2131361816, so a field's value cannot be found by adding 1 to its
     * neighbour's.
     */
    public static final int btn_height = 2131361817;
    public static final int btn_max_width = 2131361818;
    public static final int button_size = 2131361819;
    public static final int cardview_compat_inset_shadow = 2131361820;
    public static final int cardview_default_elevation = 2131361821;
    public static final int cardview_default_radius = 2131361822;
    public static final int colorItemSize = 2131361832;
    public static final int color_stroke = 2131361833;
    public static final int com_facebook_likeboxcountview_border_radius = 2131361834;
    public static final int com_facebook_likeboxcountview_border_width = 2131361835;
    public static final int com_facebook_likeboxcountview_caret_height = 2131361836;
    public static final int com_facebook_likeboxcountview_caret_width = 2131361837;
    public static final int com_facebook_likeboxcountview_text_padding = 2131361838;
    public static final int com_facebook_likeboxcountview_text_size = 2131361839;
    public static final int com_facebook_likebutton_compound_drawable_padding = 2131361840;
    public static final int com_facebook_likebutton_padding_bottom = 2131361841;
    public static final int com_facebook_likebutton_padding_left = 2131361842;
    public static final int com_facebook_likebutton_padding_right = 2131361843;
    public static final int com_facebook_likebutton_padding_top = 2131361844;
    public static final int com_facebook_likebutton_text_size = 2131361845;
    public static final int com_facebook_likeview_edge_padding = 2131361846;
    public static final int com_facebook_likeview_internal_padding = 2131361847;
    public static final int com_facebook_likeview_text_size = 2131361848;
    public static final int com_facebook_loginview_compound_drawable_padding = 2131361849;
    public static final int com_facebook_loginview_padding_bottom = 2131361850;
    public static final int com_facebook_loginview_padding_left = 2131361851;
    public static final int com_facebook_loginview_padding_right = 2131361852;
    public static final int com_facebook_loginview_padding_top = 2131361853;
    public static final int com_facebook_loginview_text_size = 2131361854;
    /**
     * Declaration order does not follow value order: this field comes after the loginview group,
     * which ends at 2131361854, yet it holds 2131361792, the smallest value in the class, so code
     * must not assume values rise down the list.
     */
    public static final int com_facebook_picker_divider_width = 2131361792;
    public static final int com_facebook_picker_place_image_size = 2131361855;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131361856;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131361857;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131361858;
    public static final int com_facebook_tooltip_horizontal_padding = 2131361859;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131361860;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131361861;
    public static final int container_padding = 2131361862;
    public static final int default_center_margin = 2131361863;
    public static final int default_gap = 2131361864;
    public static final int dgts__country_code_margin_bottom = 2131361865;
    public static final int dgts__margin_bottom = 2131361866;
    public static final int dgts__padding_container = 2131361867;
    public static final int dgts__padding_title = 2131361868;
    public static final int dgts__permissions_margin_bottom = 2131361869;
    public static final int dgts__progress_bar_side_length = 2131361870;
    public static final int dgts__terms_text_size = 2131361871;
    public static final int dgts__title_text_size = 2131361872;
    public static final int download_padding_8 = 2131361873;
    /**
     * These two values (2131361803, 2131361804) belong to the low block of values that the name
     * ordering scatters through the class, along with some menu_bar, spinner_item and
     * tw__login_btn fields further down.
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
     * menu_bar_height (2131361798) and menu_bar_padding (2131361799) come from the low block,
     * while menu_bar_item_divider between them holds 2131361884, so fields with a shared prefix
     * need not share a value range.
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
    public static final int preference_screen_side_margin = 2131361911;
    public static final int preference_screen_side_margin_negative = 2131361912;
    public static final int preference_screen_top_margin = 2131361913;
    public static final int preference_widget_width = 2131361914;
    public static final int progress_window_circle = 2131361915;
    public static final int screen_height_download = 2131361916;
    public static final int screen_height_middle = 2131361917;
    /**
     * Blank final with no value on this line, so it is not a constant expression. Its value,
     * 2131361918, is assigned in the static block, and each read is a field access rather than an
     * embedded number. As a result it cannot be a switch case label or an annotation element
     * value.
     */
    public static final int screen_height_small;
    public static final int screen_width_download = 2131361919;
    public static final int screen_width_middle = 2131361920;
    /**
     * Same form as screen_height_small. Its value, 2131361921, falls between screen_width_middle
     * (2131361920) and scroll_bar_size (2131361922), so the screen_ and scroll values run on
     * without a hole.
     */
    public static final int screen_width_small;
    public static final int scroll_bar_size = 2131361922;
    public static final int shape_stroke_width = 2131361923;
    public static final int spinner_item_padding_bottom = 2131361807;
    public static final int spinner_item_padding_top = 2131361808;
    public static final int status_bar_height = 2131361924;
    /**
     * No field holds 2131361925 or 2131361926, the two values between status_bar_height and
     * text_big; the text_ sizes then run from 2131361927 to 2131361933 with no gap.
     */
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
    public static final int tw__btn_bar_margin_left = 2131361937;
    public static final int tw__btn_bar_margin_right = 2131361938;
    public static final int tw__compact_tweet_attribution_line_margin_right = 2131361939;
    public static final int tw__compact_tweet_avatar_margin_left = 2131361940;
    public static final int tw__compact_tweet_avatar_margin_right = 2131361941;
    public static final int tw__compact_tweet_avatar_margin_top = 2131361942;
    public static final int tw__compact_tweet_container_padding_bottom = 2131361943;
    public static final int tw__compact_tweet_container_padding_top = 2131361944;
    public static final int tw__compact_tweet_full_name_margin_top = 2131361945;
    public static final int tw__compact_tweet_logo_margin_right = 2131361946;
    public static final int tw__compact_tweet_logo_margin_top = 2131361947;
    /**
     * Despite its name, this is an int like the rest and holds 2131361948, not a ratio, so it
     * cannot be used directly as a multiplier.
     */
    public static final int tw__compact_tweet_media_aspect_ratio = 2131361948;
    public static final int tw__compact_tweet_media_margin_bottom = 2131361949;
    public static final int tw__compact_tweet_media_margin_right = 2131361950;
    public static final int tw__compact_tweet_media_margin_top = 2131361951;
    public static final int tw__compact_tweet_screen_name_layout_width = 2131361952;
    public static final int tw__compact_tweet_screen_name_margin_bottom = 2131361953;
    public static final int tw__compact_tweet_screen_name_margin_top = 2131361954;
    public static final int tw__compact_tweet_screen_name_padding_left = 2131361955;
    public static final int tw__compact_tweet_text_margin_left = 2131361956;
    public static final int tw__compact_tweet_text_margin_right = 2131361957;
    public static final int tw__compact_tweet_text_margin_top = 2131361958;
    public static final int tw__compact_tweet_timestamp_margin_top = 2131361959;
    public static final int tw__font_size_large = 2131361960;
    /**
     * Placed here by name but valued from the low block: tw__login_btn_drawable_padding through
     * tw__login_btn_text_size take 2131361793 to 2131361797, except tw__login_btn_radius, which
     * holds 2131361961.
     */
    public static final int tw__login_btn_drawable_padding = 2131361793;
    public static final int tw__login_btn_height = 2131361794;
    public static final int tw__login_btn_left_padding = 2131361795;
    public static final int tw__login_btn_radius = 2131361961;
    public static final int tw__login_btn_right_padding = 2131361796;
    public static final int tw__login_btn_text_size = 2131361797;
    public static final int tw__padding_permission_horizontal_container = 2131361801;
    public static final int tw__padding_permission_vertical_container = 2131361962;
    public static final int tw__permission_description_text_size = 2131361963;
    public static final int tw__permission_title_text_size = 2131361964;
    public static final int tw__text_size_large = 2131361965;
    public static final int tw__text_size_medium = 2131361966;
    public static final int tw__tweet_action_layout_margin_top = 2131361967;
    public static final int tw__tweet_avatar_margin_left = 2131361968;
    public static final int tw__tweet_avatar_margin_right = 2131361969;
    public static final int tw__tweet_avatar_margin_top = 2131361970;
    public static final int tw__tweet_avatar_size = 2131361971;
    public static final int tw__tweet_container_padding_bottom = 2131361972;
    public static final int tw__tweet_container_padding_top = 2131361973;
    public static final int tw__tweet_container_width = 2131361974;
    public static final int tw__tweet_full_name_margin_top = 2131361975;
    public static final int tw__tweet_logo_margin_right = 2131361976;
    public static final int tw__tweet_logo_margin_top = 2131361977;
    public static final int tw__tweet_screen_name_margin_bottom = 2131361978;
    public static final int tw__tweet_screen_name_margin_top = 2131361979;
    public static final int tw__tweet_share_extra_bottom_margin = 2131361980;
    public static final int tw__tweet_share_extra_top_margin = 2131361981;
    public static final int tw__tweet_share_layout_height = 2131361982;
    public static final int tw__tweet_share_margin_left = 2131361983;
    public static final int tw__tweet_share_padding_bottom = 2131361984;
    public static final int tw__tweet_text_margin_left = 2131361985;
    public static final int tw__tweet_text_margin_right = 2131361986;
    public static final int tw__tweet_text_margin_top = 2131361987;
    public static final int tw__tweet_timestamp_margin_top = 2131361988;
    public static final int tw__tweet_timestamp_padding_left = 2131361989;
    public static final int tw__tweet_verified_check_padding_left = 2131361990;
    public static final int tw__tweet_verified_margin_bottom = 2131361991;
    /**
     * Values 2131361992 to 2131361996 belong to no field, so view_padding at 2131361997 is 6 above
     * tw__tweet_verified_margin_bottom (2131361991).
     */
    public static final int view_padding = 2131361997;
    /**
     * The nine weight_ fields take 2131361998 to 2131362006, one value each in declaration order,
     * ending with the largest value in the class.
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
        // Static initializers run in textual order when the class is first initialized, so both
        // blank finals read as 0 until this block runs; static code placed above it that read them
        // would see 0. Reading either field from another class triggers that initialization first.
        screen_height_small = 2131361918;
        // Each blank final must be assigned exactly once in the static initializers or the class
        // does not compile, so removing or duplicating either assignment is a compile error.
        screen_width_small = 2131361921;
    }
}
