/*
 * Assigns a fixed int identifier to each view name through public static final fields, with no
 * methods. Fields with an initializer in the declaration are compile-time constants that are
 * copied into the classes that read them. The rest are blank finals set once in the static
 * initializer and fetched from this class at run time, and the first such read initializes the
 * class. Names are listed alphabetically while the numbers follow no order along the list, so ids
 * must be referenced by name. Several names differ only in letter case and hold different numbers.
 */
package com.lansavik.baseui;

public final class ViewIds {
    /**
     * First of a group of blank finals whose values come from the static block. In that block
     * abs_main_menu_content at 2131689618 through abs_wp_bar_item_text at 2131689624 form a run of
     * consecutive numbers, though the alphabetical order here differs from the numeric one.
     */
    public static final int abs_layout_custom_content;
    public static final int abs_layout_icon_content;
    public static final int abs_main_menu_content;
    public static final int abs_overflow_view;
    public static final int abs_sub_menu_content;
    public static final int abs_wp_bar_item_icon;
    public static final int abs_wp_bar_item_text;
    public static final int action;
    /**
     * Inline constant, so a switch over view ids can use it as a case label; that is not possible
     * for the blank finals such as action above.
     */
    public static final int adjust_height = 2131689535;
    public static final int adjust_width = 2131689536;
    public static final int alignBounds = 2131689520;
    public static final int alignMargins = 2131689521;
    public static final int auto = 2131689507;
    public static final int both = 2131689545;
    public static final int bottom = 2131689522;
    public static final int bottom_layout;
    public static final int bottom_view = 2131689588;
    public static final int button;
    /**
     * The numbers don't follow the name suffixes: button2 is 2131689607, button_divider1
     * 2131689608, button3 2131689609, button_divider2 2131689610 and button1 2131689611. The digit
     * in a name therefore says nothing about numeric order.
     */
    public static final int button1;
    public static final int button2;
    public static final int button3;
    public static final int buttonPanel;
    public static final int button_divider1;
    public static final int button_divider2;
    public static final int center = 2131689515;
    public static final int center_horizontal = 2131689523;
    public static final int center_vertical = 2131689524;
    public static final int checkbox;
    public static final int clip_horizontal = 2131689525;
    public static final int clip_vertical = 2131689526;
    public static final int close;
    public static final int container;
    public static final int contentPanel;
    public static final int content_container = 2131689587;
    public static final int custom;
    public static final int customPanel;
    public static final int dark = 2131689510;
    public static final int decrement = 2131689476;
    public static final int description;
    public static final int disable_description;
    public static final int disabled = 2131689546;
    /**
     * drawable_color, drawable_disable and drawable_shape get 2131689477, 2131689478 and
     * 2131689480 in the static block, while drawable_focused_color holds 2131689479 inline. One
     * consecutive run is thus split between the two forms of declaration.
     */
    public static final int drawable_color;
    public static final int drawable_disable;
    public static final int drawable_focused_color = 2131689479;
    public static final int drawable_shape;
    public static final int edit = 2131689481;
    public static final int empty = 2131689482;
    public static final int end = 2131689527;
    public static final int fill = 2131689528;
    public static final int fill_horizontal = 2131689529;
    public static final int fill_vertical = 2131689530;
    public static final int fl_inner = 2131690228;
    public static final int flip = 2131689552;
    public static final int fontLoaderFont = 2131689485;
    public static final int fontLoaderFontFamily = 2131689486;
    public static final int fontLoaderFontStyle = 2131689487;
    public static final int footer_container = 2131689711;
    public static final int fragmenttitle;
    public static final int grid_search_hot;
    public static final int gridview = 2131689488;
    public static final int header_container = 2131689709;
    public static final int horizontal = 2131689518;
    public static final int ib_bar_code = 2131689834;
    public static final int ib_search = 2131689835;
    public static final int icon;
    public static final int iconIM;
    public static final int image;
    public static final int imageview_icon;
    public static final int increment = 2131689489;
    public static final int indicator;
    public static final int invalid = 2131689511;
    public static final int item_result;
    public static final int item_switcher;
    public static final int item_tips;
    public static final int item_title;
    public static final int item_touch_helper_previous_elevation = 2131689490;
    public static final int layout_container = 2131690048;
    public static final int layout_rating_items;
    public static final int layout_search_hot = 2131689885;
    public static final int left = 2131689531;
    public static final int leftSpacer = 2131689492;
    public static final int light = 2131689512;
    public static final int line;
    public static final int linearlayout_detail;
    public static final int linearlayout_ignore;
    public static final int linearlayout_root;
    public static final int link;
    public static final int list = 2131689710;
    public static final int list_history;
    public static final int ll_search = 2131689733;
    public static final int mMenuView;
    /**
     * both, disabled, manualOnly, pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom
     * hold the consecutive inline values 2131689545 to 2131689551.
     */
    public static final int manualOnly = 2131689547;
    /**
     * In the static block the menu ids run from menuL at 2131690198 up to menuText3 at 2131690207,
     * with each numbered menu followed by its menuIM and menuText entries. For example, menu2 is
     * 2131690202, menuIM2 2131690203 and menuText2 2131690204.
     */
    public static final int menu1;
    public static final int menu2;
    public static final int menu3;
    public static final int menuIM1;
    public static final int menuIM2;
    public static final int menuIM3;
    public static final int menuL;
    public static final int menuText1;
    public static final int menuText2;
    public static final int menuText3;
    public static final int message;
    public static final int messageTV;
    public static final int mixed = 2131689513;
    public static final int no = 2131689508;
    public static final int none = 2131689537;
    public static final int onDown = 2131689555;
    public static final int onTap = 2131689556;
    public static final int onUp = 2131689557;
    public static final int openSource = 2131689681;
    public static final int outmost_container = 2131689585;
    public static final int pager_words;
    public static final int preference = 2131689514;
    public static final int prefs;
    public static final int progress_img;
    public static final int progress_view;
    public static final int ptr_classic_header_rotate_view = 2131689679;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131689678;
    public static final int ptr_classic_header_rotate_view_header_text = 2131689676;
    public static final int ptr_classic_header_rotate_view_header_title = 2131689677;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131689680;
    public static final int pullDownFromTop = 2131689548;
    public static final int pullFromEnd = 2131689549;
    public static final int pullFromStart = 2131689550;
    public static final int pullUpFromBottom = 2131689551;
    public static final int pull_to_refresh_image = 2131690229;
    public static final int pull_to_refresh_progress = 2131690230;
    /**
     * pull_to_refresh_text is 2131690231 and pull_to_refresh_sub_text is 2131690232, so the
     * alphabetical listing puts these two in reverse numeric order.
     */
    public static final int pull_to_refresh_sub_text = 2131690232;
    public static final int pull_to_refresh_text = 2131690231;
    public static final int recyclerView = 2131689494;
    public static final int right = 2131689532;
    public static final int rightSpacer;
    public static final int rootView;
    public static final int rotate = 2131689553;
    /**
     * scrollView (2131689602, set in the static block) and scrollview (2131689498, inline) are
     * separate fields that differ only in case. Using one in place of the other still compiles but
     * names a different id.
     */
    public static final int scrollView;
    public static final int scrollview = 2131689498;
    public static final int search_key = 2131689734;
    /**
     * The same case trap holds here: seekBar is assigned 2131689772 in the static block and
     * seekbar 2131690223, two unrelated numbers.
     */
    public static final int seekBar;
    public static final int seekbar;
    public static final int select_dialog_listview = 2131689617;
    public static final int side_bar;
    public static final int side_index;
    public static final int space;
    public static final int spinner01;
    public static final int start = 2131689533;
    public static final int stroke = 2131689554;
    public static final int summary;
    public static final int switchWidget;
    /**
     * tag_1, tag_2 and tag_3 are consecutive inline values, 2131689501 to 2131689503.
     */
    public static final int tag_1 = 2131689501;
    public static final int tag_2 = 2131689502;
    public static final int tag_3 = 2131689503;
    public static final int text;
    public static final int textview_message;
    public static final int textview_time;
    public static final int textview_title;
    public static final int timeTV;
    public static final int title;
    public static final int titleTV;
    public static final int title_icon = 2131689599;
    public static final int title_message;
    public static final int title_panel;
    public static final int top = 2131689534;
    public static final int top_view = 2131689586;
    public static final int tv_coins_count;
    public static final int tv_message;
    public static final int txt_history;
    public static final int txt_history_item;
    public static final int txt_hot_refresh;
    public static final int txt_hot_search;
    public static final int txt_message;
    public static final int txt_progress;
    public static final int txt_rating;
    public static final int txt_rating_count;
    public static final int txt_rating_level;
    public static final int typeface = 2131689505;
    /**
     * The sixteen inline ids from here through the update wifi indicator cover every number from
     * 2131690260 to 2131690275 with no gap. Their order by name differs from their order by
     * number: the icon view is 2131690260 and the progress bar 2131690267.
     */
    public static final int umeng_common_icon_view = 2131690260;
    public static final int umeng_common_notification = 2131690264;
    public static final int umeng_common_notification_controller = 2131690261;
    public static final int umeng_common_progress_bar = 2131690267;
    public static final int umeng_common_progress_text = 2131690266;
    public static final int umeng_common_rich_notification_cancel = 2131690263;
    public static final int umeng_common_rich_notification_continue = 2131690262;
    public static final int umeng_common_title = 2131690265;
    public static final int umeng_update_content = 2131690271;
    public static final int umeng_update_frame = 2131690268;
    public static final int umeng_update_id_cancel = 2131690274;
    public static final int umeng_update_id_check = 2131690272;
    public static final int umeng_update_id_close = 2131690270;
    public static final int umeng_update_id_ignore = 2131690275;
    public static final int umeng_update_id_ok = 2131690273;
    public static final int umeng_update_wifi_indicator = 2131690269;
    public static final int vertical = 2131689519;
    public static final int view_color;
    public static final int view_container = 2131689717;
    public static final int webview;
    public static final int widget_frame;
    public static final int wp_content;
    public static final int wp_pager;
    public static final int wp_pager_tab;
    public static final int wp_rootView;
    public static final int wp_root_content;
    public static final int wp_title;
    public static final int wp_title_custom_panel;
    public static final int wp_title_panel;
    /**
     * yes at 2131689509 lies between no (2131689508) and dark (2131689510), and invalid, light and
     * mixed continue the run to 2131689513.
     */
    public static final int yes = 2131689509;

    static {
        abs_layout_custom_content = 2131689620;
        abs_layout_icon_content = 2131689619;
        abs_main_menu_content = 2131689618;
        abs_overflow_view = 2131689621;
        abs_sub_menu_content = 2131689622;
        abs_wp_bar_item_icon = 2131689623;
        abs_wp_bar_item_text = 2131689624;
        action = 2131689779;
        bottom_layout = 2131689594;
        button = 2131689575;
        button1 = 2131689611;
        button2 = 2131689607;
        button3 = 2131689609;
        buttonPanel = 2131689606;
        button_divider1 = 2131689608;
        button_divider2 = 2131689610;
        checkbox = 2131690221;
        close = 2131689868;
        container = 2131689590;
        contentPanel = 2131689601;
        custom = 2131689605;
        customPanel = 2131689604;
        description = 2131690164;
        disable_description = 2131690224;
        drawable_color = 2131689477;
        drawable_disable = 2131689478;
        drawable_shape = 2131689480;
        fragmenttitle = 2131689589;
        grid_search_hot = 2131690038;
        icon = 2131689729;
        iconIM = 2131690194;
        image = 2131689658;
        imageview_icon = 2131690209;
        indicator = 2131690050;
        item_result = 2131689774;
        item_switcher = 2131689775;
        item_tips = 2131689771;
        item_title = 2131689769;
        layout_rating_items = 2131689629;
        line = 2131689715;
        linearlayout_detail = 2131690213;
        linearlayout_ignore = 2131690214;
        linearlayout_root = 2131689871;
        link = 2131690222;
        list_history = 2131689969;
        mMenuView = 2131689595;
        menu1 = 2131690199;
        menu2 = 2131690202;
        menu3 = 2131690205;
        menuIM1 = 2131690200;
        menuIM2 = 2131690203;
        menuIM3 = 2131690206;
        menuL = 2131690198;
        menuText1 = 2131690201;
        menuText2 = 2131690204;
        menuText3 = 2131690207;
        message = 2131689603;
        messageTV = 2131690197;
        pager_words = 2131690049;
        prefs = 2131690227;
        progress_img = 2131689596;
        progress_view = 2131689631;
        rightSpacer = 2131689497;
        rootView = 2131690208;
        scrollView = 2131689602;
        seekBar = 2131689772;
        seekbar = 2131690223;
        side_bar = 2131689840;
        side_index = 2131689839;
        space = 2131689597;
        spinner01 = 2131689773;
        summary = 2131690220;
        switchWidget = 2131690225;
        text = 2131689756;
        textview_message = 2131690212;
        textview_time = 2131690211;
        textview_title = 2131690210;
        timeTV = 2131690196;
        title = 2131689738;
        titleTV = 2131690195;
        title_message = 2131689600;
        title_panel = 2131689598;
        tv_coins_count = 2131689764;
        tv_message = 2131689763;
        txt_history = 2131689967;
        txt_history_item = 2131689833;
        txt_hot_refresh = 2131689965;
        txt_hot_search = 2131689964;
        txt_message = 2131689625;
        txt_progress = 2131689626;
        txt_rating = 2131689627;
        txt_rating_count = 2131689628;
        txt_rating_level = 2131689630;
        view_color = 2131689770;
        // webview gets 2131689506, one above the inline typeface at 2131689505, so a nearby number
        // may belong to either form of declaration.
        webview = 2131689506;
        widget_frame = 2131690226;
        wp_content = 2131689593;
        wp_pager = 2131689591;
        wp_pager_tab = 2131689616;
        wp_rootView = 2131689592;
        wp_root_content = 2131689612;
        wp_title = 2131689614;
        wp_title_custom_panel = 2131689615;
        // wp_title_panel, wp_title, wp_title_custom_panel and wp_pager_tab take 2131689613 to
        // 2131689616, directly after wp_root_content at 2131689612. The next number, 2131689617,
        // is the inline select_dialog_listview.
        wp_title_panel = 2131689613;
    }
}
