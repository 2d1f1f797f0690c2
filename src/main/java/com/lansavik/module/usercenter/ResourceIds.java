/*
 * Gives fixed int ids readable names, with one public static final field per id, so that code can
 * write ResourceIds.title instead of 2131689738. Each field has a literal initializer, which makes
 * it a Java constant variable: javac copies the number into every class that reads it, so changing
 * a value here has no effect on those classes until they are recompiled, and any field can be used
 * as a switch case label. The class has no methods, no mutable state and no call order to respect.
 * The fields appear sorted by name in character-code order, with upper-case names such as
 * Accordion first. The values are grouped in numeric blocks that follow a different order, so
 * neighbouring lines seldom hold neighbouring numbers.
 */
package com.lansavik.module.usercenter;

/**
 * 资源id辅助类
 */
public final class ResourceIds {

    /**
     * Accordion through ZoomOutSlide hold the sixteen consecutive values 2131689558 to 2131689573,
     * and here value order matches name order. Accordion is the lowest and each later line adds
     * one, so ZoomOutSlide is 2131689558 + 15. A test such as value >= Accordion && value <=
     * ZoomOutSlide covers exactly these sixteen names only while that contiguity holds.
     */
    public static final int Accordion = 2131689558;
    public static final int Background2Foreground = 2131689559;
    public static final int CubeIn = 2131689560;
    public static final int Default = 2131689561;
    public static final int DepthPage = 2131689562;
    public static final int Fade = 2131689563;
    public static final int FlipHorizontal = 2131689564;
    public static final int FlipPage = 2131689565;
    public static final int Foreground2Background = 2131689566;
    public static final int RotateDown = 2131689567;
    public static final int RotateUp = 2131689568;
    public static final int Stack = 2131689569;
    public static final int Tablet = 2131689570;
    public static final int ZoomIn = 2131689571;
    public static final int ZoomOut = 2131689572;
    public static final int ZoomOutSlide = 2131689573;
    /**
     * The seven abs_ names span 2131689618 to 2131689624, but not in name order.
     * abs_main_menu_content is the lowest at 2131689618, abs_layout_icon_content is 2131689619 and
     * abs_layout_custom_content is 2131689620. After that, abs_overflow_view,
     * abs_sub_menu_content, abs_wp_bar_item_icon and abs_wp_bar_item_text rise by one each, so
     * sorting these names does not sort their values.
     */
    public static final int abs_layout_custom_content = 2131689620;
    public static final int abs_layout_icon_content = 2131689619;
    public static final int abs_main_menu_content = 2131689618;
    public static final int abs_overflow_view = 2131689621;
    public static final int abs_sub_menu_content = 2131689622;
    public static final int abs_wp_bar_item_icon = 2131689623;
    public static final int abs_wp_bar_item_text = 2131689624;
    public static final int action = 2131689779;
    /**
     * adjust_height and adjust_width take 2131689535 and 2131689536, directly after top at
     * 2131689534, followed by none at 2131689537. They continue the value block that begins with
     * alignBounds rather than sitting beside the other names starting with a.
     */
    public static final int adjust_height = 2131689535;
    public static final int adjust_width = 2131689536;
    public static final int agreement = 2131690165;
    /**
     * alignBounds, alignMargins, bottom, center_horizontal, center_vertical, clip_horizontal,
     * clip_vertical, end, fill, fill_horizontal, fill_vertical, left, right, start and top form a
     * run of fifteen names whose values rise by one in name order, from 2131689520 to 2131689534.
     * Their lines are spread through the alphabetical listing, so the numbers, not the positions,
     * show which names belong together.
     */
    public static final int alignBounds = 2131689520;
    public static final int alignMargins = 2131689521;
    /**
     * all_app, all_app_icon and all_app_text are 2131690131, 2131690132 and 2131690133: a base
     * name, then its _icon and _text names. The pattern continues upward with wifi at 2131690134,
     * mobile at 2131690137, ring at 2131690140, torch at 2131690143 and more at 2131690146, each
     * base three above the last. For each of these bases the _icon value is base + 1 and the _text
     * value is base + 2, for example torch_text = 2131690143 + 2 = 2131690145.
     */
    public static final int all_app = 2131690131;
    public static final int all_app_icon = 2131690132;
    public static final int all_app_text = 2131690133;
    public static final int app_icon = 2131689724;
    public static final int app_label = 2131689810;
    public static final int app_name = 2131689730;
    public static final int app_size = 2131689732;
    public static final int app_title = 2131689725;
    public static final int author = 2131690155;
    public static final int auto = 2131689507;
    /**
     * auto_focus at 2131689472 opens a run of thirty-five consecutive values whose order follows
     * the names, ending at webview, 2131689506. Inside the run, the gap between two values equals
     * the gap between their positions in it. For example, decode_succeeded minus decode is
     * 2131689475 − 2131689473 = 2, and tag_1 is 2131689501.
     */
    public static final int auto_focus = 2131689472;
    public static final int bg = 2131689778;
    public static final int black_bg = 2131689713;
    public static final int both = 2131689545;
    public static final int bottom = 2131689522;
    public static final int bottom_layout = 2131689594;
    public static final int bottom_panel_layout = 2131689659;
    public static final int bottom_view = 2131689588;
    public static final int box_count = 2131689574;
    public static final int btn_cancel_scan = 2131689875;
    public static final int btn_complete = 2131689974;
    public static final int btn_history_clear = 2131689968;
    public static final int btn_share = 2131689931;
    public static final int button = 2131689575;
    /**
     * The digits in button1, button2 and button3 do not follow their values. button2 is
     * 2131689607, button3 is 2131689609 and button1 is 2131689611. button_divider1 at 2131689608
     * and button_divider2 at 2131689610 fall between them, and buttonPanel at 2131689606 sits just
     * below. Plain button is 2131689575, outside this group, so none of these can be derived from
     * another by its suffix.
     */
    public static final int button1 = 2131689611;
    public static final int button2 = 2131689607;
    public static final int button3 = 2131689609;
    public static final int buttonPanel = 2131689606;
    public static final int button_divider1 = 2131689608;
    public static final int button_divider2 = 2131689610;
    public static final int call = 2131689832;
    public static final int category_list = 2131690149;
    public static final int category_more_btn = 2131689740;
    public static final int category_title = 2131689739;
    public static final int center = 2131689515;
    public static final int center_horizontal = 2131689523;
    public static final int center_vertical = 2131689524;
    public static final int check = 2131689761;
    /**
     * check_apply_unlock is 2131689705, check_apply_lock 2131689706, check_save_theme 2131689707
     * and check_delete_file 2131689708. This value order differs from the name order, and
     * txt_font_dialog at 2131689704 sits just below the group.
     */
    public static final int check_apply_lock = 2131689706;
    public static final int check_apply_unlock = 2131689705;
    public static final int check_delete_file = 2131689708;
    public static final int check_save_theme = 2131689707;
    public static final int checkbox = 2131690221;
    public static final int child_relativelayout = 2131689815;
    public static final int clip_horizontal = 2131689525;
    public static final int clip_vertical = 2131689526;
    public static final int close = 2131689868;
    public static final int color_picker = 2131689913;
    public static final int color_square = 2131689768;
    /**
     * The twenty-five com_facebook_ names lie between com_facebook_picker_list_view at 2131689632
     * and com_facebook_usersettingsfragment_login_button at 2131689657. The one value in that span
     * not taken by a com_facebook_ name is 2131689647, which belongs to picker_subtitle, far away
     * in the listing. A range test over this span therefore also matches picker_subtitle.
     */
    public static final int com_facebook_body_frame = 2131689650;
    public static final int com_facebook_button_xout = 2131689652;
    public static final int com_facebook_login_activity_progress_bar = 2131689634;
    public static final int com_facebook_picker_activity_circle = 2131689633;
    public static final int com_facebook_picker_checkbox = 2131689636;
    public static final int com_facebook_picker_checkbox_stub = 2131689640;
    public static final int com_facebook_picker_divider = 2131689644;
    public static final int com_facebook_picker_done_button = 2131689643;
    public static final int com_facebook_picker_image = 2131689637;
    public static final int com_facebook_picker_list_section_header = 2131689641;
    public static final int com_facebook_picker_list_view = 2131689632;
    public static final int com_facebook_picker_profile_pic_stub = 2131689638;
    public static final int com_facebook_picker_row_activity_circle = 2131689635;
    public static final int com_facebook_picker_search_text = 2131689649;
    public static final int com_facebook_picker_title = 2131689639;
    public static final int com_facebook_picker_title_bar = 2131689646;
    public static final int com_facebook_picker_title_bar_stub = 2131689645;
    public static final int com_facebook_picker_top_bar = 2131689642;
    public static final int com_facebook_search_bar_view = 2131689648;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131689654;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131689653;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131689651;
    public static final int com_facebook_usersettingsfragment_login_button = 2131689657;
    public static final int com_facebook_usersettingsfragment_logo_image = 2131689655;
    public static final int com_facebook_usersettingsfragment_profile_name = 2131689656;
    public static final int comment_list = 2131690153;
    public static final int comments = 2131690160;
    public static final int container = 2131689590;
    public static final int content = 2131689843;
    public static final int contentPanel = 2131689601;
    public static final int content_container = 2131689587;
    public static final int control_panel = 2131689660;
    public static final int cover = 2131689829;
    /**
     * The crop and filter names form one block from image at 2131689658 to save at 2131689675.
     * Within it, crop_control is 2131689661, crop_restore 2131689662 and crop_ok 2131689663, while
     * crop_func sits later at 2131689672, next to rotate_func at 2131689673 and filter_func at
     * 2131689674.
     */
    public static final int crop_control = 2131689661;
    public static final int crop_func = 2131689672;
    public static final int crop_ok = 2131689663;
    public static final int crop_restore = 2131689662;
    public static final int custom = 2131689605;
    public static final int customPanel = 2131689604;
    /**
     * daimajia_indicator_wrapper stands apart at 2131689723. daimajia_slider_image at 2131690233
     * and daimajia_slider_viewpager at 2131690236 share a block with loading_bar at 2131690234 and
     * description_layout at 2131690235.
     */
    public static final int daimajia_indicator_wrapper = 2131689723;
    public static final int daimajia_slider_image = 2131690233;
    public static final int daimajia_slider_viewpager = 2131690236;
    public static final int dark = 2131689510;
    public static final int data_btn_introduce = 2131689899;
    public static final int data_btn_share = 2131689900;
    public static final int date = 2131689749;
    public static final int decode = 2131689473;
    public static final int decode_failed = 2131689474;
    public static final int decode_succeeded = 2131689475;
    public static final int decrement = 2131689476;
    /**
     * The six default_ indicator names run from 2131690237 to 2131690242, directly after
     * daimajia_slider_viewpager, but not in name order. default_center_bottom_indicator is the
     * lowest, followed one apart by the bottom_right, bottom_left, center_top, center_top_right
     * and center_top_left variants.
     */
    public static final int default_bottom_left_indicator = 2131690239;
    public static final int default_bottom_right_indicator = 2131690238;
    public static final int default_center_bottom_indicator = 2131690237;
    public static final int default_center_top_indicator = 2131690240;
    public static final int default_center_top_left_indicator = 2131690242;
    public static final int default_center_top_right_indicator = 2131690241;
    public static final int delete = 2131689780;
    public static final int description = 2131690164;
    public static final int description_layout = 2131690235;
    public static final int description_panel = 2131690163;
    /**
     * The twenty-two dgts__ names take every value from 2131689682 to 2131689703, one each. A
     * check of value >= dgts__confirmationEditText && value <= dgts__state_success therefore
     * covers every dgts__ value. openSource sits just below at 2131689681 and txt_font_dialog just
     * above at 2131689704.
     */
    public static final int dgts__confirmationEditText = 2131689682;
    public static final int dgts__countryCode = 2131689695;
    public static final int dgts__createAccount = 2131689683;
    public static final int dgts__dismiss_button = 2131689693;
    public static final int dgts__error_text = 2131689692;
    public static final int dgts__error_title = 2131689691;
    public static final int dgts__find_your_friends = 2131689687;
    public static final int dgts__header_image = 2131689686;
    public static final int dgts__logo_icon = 2131689699;
    public static final int dgts__logo_name = 2131689700;
    public static final int dgts__not_now = 2131689689;
    public static final int dgts__okay = 2131689690;
    public static final int dgts__phoneNumberEditText = 2131689696;
    public static final int dgts__resendConfirmation = 2131689684;
    public static final int dgts__sendCodeButton = 2131689697;
    public static final int dgts__state_button = 2131689701;
    public static final int dgts__state_progress = 2131689702;
    public static final int dgts__state_success = 2131689703;
    public static final int dgts__termsText = 2131689698;
    public static final int dgts__termsTextCreateAccount = 2131689685;
    public static final int dgts__try_another_phone = 2131689694;
    public static final int dgts__upload_contacts = 2131689688;
    public static final int disable_description = 2131690224;
    public static final int disabled = 2131689546;
    public static final int discard = 2131689670;
    public static final int download_info = 2131690158;
    public static final int download_list = 2131689904;
    public static final int download_status = 2131690159;
    public static final int download_times = 2131689807;
    public static final int drawable_color = 2131689477;
    public static final int drawable_disable = 2131689478;
    public static final int drawable_focused_color = 2131689479;
    public static final int drawable_shape = 2131689480;
    public static final int edit = 2131689481;
    public static final int edit_color = 2131689712;
    public static final int edit_theme_comment = 2131690151;
    public static final int edit_theme_name = 2131690166;
    /**
     * empty at 2131689482 belongs to the run opened by auto_focus. emtpy_icon, spelled as it
     * stands, sits with empty_text and empty_reload at 2131689720, 2131689721 and 2131689722, so
     * references must use the emtpy_ spelling exactly.
     */
    public static final int empty = 2131689482;
    public static final int empty_reload = 2131689722;
    public static final int empty_text = 2131689721;
    public static final int emtpy_icon = 2131689720;
    public static final int encode_failed = 2131689483;
    public static final int encode_succeeded = 2131689484;
    public static final int end = 2131689527;
    public static final int engine_icon = 2131689808;
    public static final int engine_name = 2131689809;
    public static final int et_nick_name = 2131689973;
    public static final int feedback = 2131690162;
    public static final int fill = 2131689528;
    public static final int fill_horizontal = 2131689529;
    public static final int fill_vertical = 2131689530;
    public static final int filter_control = 2131689667;
    public static final int filter_func = 2131689674;
    public static final int fl_inner = 2131690228;
    public static final int fl_search_result = 2131690041;
    public static final int flip = 2131689552;
    /**
     * fontLoaderFont, fontLoaderFontFamily and fontLoaderFontStyle are 2131689485 to 2131689487,
     * inside the auto_focus run. font_thumbnail, font_name and font_size are 2131689793,
     * 2131689795 and 2131689796 in another block, and font_edit_manage at 2131690318 lies among
     * the menu_ values.
     */
    public static final int fontLoaderFont = 2131689485;
    public static final int fontLoaderFontFamily = 2131689486;
    public static final int fontLoaderFontStyle = 2131689487;
    public static final int font_edit_manage = 2131690318;
    public static final int font_name = 2131689795;
    public static final int font_size = 2131689796;
    public static final int font_thumbnail = 2131689793;
    public static final int footer_container = 2131689711;
    public static final int fragmenttitle = 2131689589;
    public static final int function_panel = 2131689669;
    public static final int functions = 2131689671;
    public static final int galleryFilter = 2131689668;
    public static final int global_view = 2131689792;
    public static final int grid_custom_color = 2131689972;
    /**
     * grid_login_other at 2131689954 sits inside the login block, between login_text_otherlogin at
     * 2131689953 and login_text_country at 2131689955.
     */
    public static final int grid_login_other = 2131689954;
    public static final int grid_main_color = 2131689970;
    public static final int grid_search_hot = 2131690038;
    public static final int grid_share_data = 2131690067;
    public static final int gridview = 2131689488;
    public static final int gv_apps = 2131689924;
    public static final int head = 2131690193;
    public static final int header_container = 2131689709;
    public static final int height = 2131689583;
    public static final int horizontal = 2131689518;
    /**
     * ib_arrow1, ib_arrow2 and ib_arrow3 are 2131690181, 2131690184 and 2131690187, three apart.
     * Each one comes right after an rl_ and tv_ pair: rl_today_task and tv_today_task_tip at
     * 2131690179 and 2131690180, rl_messages and tv_messages_tip at 2131690182 and 2131690183, and
     * rl_account_setting and tv_account_setting_tip at 2131690185 and 2131690186.
     */
    public static final int ib_arrow1 = 2131690181;
    public static final int ib_arrow2 = 2131690184;
    public static final int ib_arrow3 = 2131690187;
    public static final int ib_bar_code = 2131689834;
    public static final int ib_search = 2131689835;
    public static final int ib_task_icon = 2131689845;
    public static final int ico_title = 2131689812;
    public static final int icon = 2131689729;
    public static final int iconIM = 2131690194;
    public static final int icon_download = 2131689731;
    public static final int image = 2131689658;
    public static final int imageView = 2131690245;
    public static final int image_data_head = 2131689852;
    public static final int image_item = 2131689804;
    public static final int image_login_type = 2131689811;
    public static final int imageview_icon = 2131690209;
    public static final int img_edit = 2131689912;
    public static final int imgfilter = 2131689719;
    public static final int imgv = 2131689826;
    public static final int increment = 2131689489;
    public static final int indicator = 2131690050;
    public static final int info_panel = 2131689785;
    public static final int info_switcher = 2131690156;
    public static final int inline = 2131689577;
    public static final int invalid = 2131689511;
    public static final int invisible = 2131689541;
    public static final int is_applying = 2131689794;
    public static final int item_line = 2131689844;
    public static final int item_result = 2131689774;
    public static final int item_switcher = 2131689775;
    public static final int item_tips = 2131689771;
    public static final int item_title = 2131689769;
    public static final int item_touch_helper_previous_elevation = 2131689490;
    public static final int iv_head = 2131689856;
    public static final int iv_qrcode = 2131690047;
    public static final int iv_refresh = 2131690053;
    public static final int iv_search = 2131690045;
    public static final int iv_settings = 2131690055;
    public static final int iv_voice = 2131690046;
    public static final int iv_weather_bg = 2131690043;
    public static final int iv_weather_performance = 2131690057;
    public static final int large = 2131689578;
    public static final int launch_product_query = 2131689491;
    public static final int layout_coins = 2131689896;
    public static final int layout_container = 2131690048;
    public static final int layout_hot_words = 2131689966;
    public static final int layout_rating_items = 2131689629;
    public static final int layout_search_hot = 2131689885;
    public static final int left = 2131689531;
    public static final int leftSpacer = 2131689492;
    public static final int light = 2131689512;
    public static final int line = 2131689715;
    /**
     * line1 to line4 are 2131689855, 2131689857, 2131689859 and 2131689861, two apart. iv_head,
     * tv_nick_name, tv_account and tv_platform fill the value right after each, at 2131689856,
     * 2131689858, 2131689860 and 2131689862.
     */
    public static final int line1 = 2131689855;
    public static final int line2 = 2131689857;
    public static final int line3 = 2131689859;
    public static final int line4 = 2131689861;
    public static final int lineChart = 2131689891;
    public static final int linear_main = 2131690039;
    /**
     * The settings panel names come in triples of linearlayout_, wpimageview_ and wptextview_ with
     * the same suffix. Each triple takes three consecutive values in that order; for airplane_mode
     * they are 2131690083, 2131690084 and 2131690085. Fifteen triples fill 2131690083 to
     * 2131690127 in the order airplane_mode, data, wifi, ringtone, vibrate, wifi_hotspot,
     * rotate_screen, bluetooth, gps, automatic_brightness, brightness, light, application_manager,
     * settings, data_usage. The linearlayout_ value at zero-based position n is therefore
     * 2131690083 + 3n; gps, at position 8, gives 2131690107.
     */
    public static final int linearlayout_airplane_mode = 2131690083;
    public static final int linearlayout_application_manager = 2131690119;
    public static final int linearlayout_automatic_brightness = 2131690110;
    public static final int linearlayout_bluetooth = 2131690104;
    public static final int linearlayout_brightness = 2131690113;
    public static final int linearlayout_brightness_change = 2131690129;
    public static final int linearlayout_data = 2131690086;
    public static final int linearlayout_data_usage = 2131690125;
    public static final int linearlayout_detail = 2131690213;
    /**
     * linearlayout_dummy at 2131690128 and linearlayout_brightness_change at 2131690129 follow the
     * triples, and wpseekbar_brightness_change at 2131690130 comes right after them.
     * linearlayout_panel_root at 2131690081 and wptextview_panel_title at 2131690082 sit just
     * before the first triple.
     */
    public static final int linearlayout_dummy = 2131690128;
    public static final int linearlayout_gps = 2131690107;
    public static final int linearlayout_ignore = 2131690214;
    public static final int linearlayout_light = 2131690116;
    public static final int linearlayout_panel_root = 2131690081;
    public static final int linearlayout_ringtone = 2131690092;
    /**
     * linearlayout_root at 2131689871 is outside the panel block and sits next to
     * wpseekbar_brightness at 2131689872.
     */
    public static final int linearlayout_root = 2131689871;
    public static final int linearlayout_rotate_screen = 2131690101;
    public static final int linearlayout_settings = 2131690122;
    public static final int linearlayout_vibrate = 2131690095;
    public static final int linearlayout_wifi = 2131690089;
    public static final int linearlayout_wifi_hotspot = 2131690098;
    public static final int link = 2131690222;
    public static final int list = 2131689710;
    public static final int list_history = 2131689969;
    public static final int ll_coins = 2131690171;
    public static final int ll_favourite = 2131690176;
    public static final int ll_search = 2131689733;
    public static final int ll_search_box = 2131690051;
    public static final int ll_share = 2131690173;
    public static final int ll_top_bg = 2131690169;
    public static final int ll_weather = 2131690052;
    public static final int loading_bar = 2131690234;
    public static final int loading_indicator = 2131689938;
    /**
     * The login_ names, together with grid_login_other, fill 2131689953 to 2131689963 in a value
     * order unlike their name order. The sequence is login_text_country 2131689955,
     * login_text_username 2131689956, login_edit_country 2131689957, login_edit_username
     * 2131689958, login_text_password 2131689959 and login_edit_password 2131689960.
     * login_btn_start, login_btn_register and login_btn_forget_password then take 2131689961 to
     * 2131689963.
     */
    public static final int login_btn_forget_password = 2131689963;
    public static final int login_btn_register = 2131689962;
    public static final int login_btn_start = 2131689961;
    public static final int login_edit_country = 2131689957;
    public static final int login_edit_password = 2131689960;
    public static final int login_edit_username = 2131689958;
    public static final int login_text_country = 2131689955;
    public static final int login_text_otherlogin = 2131689953;
    public static final int login_text_password = 2131689959;
    public static final int login_text_username = 2131689956;
    public static final int lucky = 2131689901;
    public static final int lv_numbers = 2131690064;
    public static final int mMenuView = 2131689595;
    public static final int manualOnly = 2131689547;
    /**
     * menu1, menu2 and menu3 are 2131690199, 2131690202 and 2131690205, and each is followed by
     * its menuIM and menuText partner. So menuIM2 is menu2 + 1 and menuText2 is 2131690202 + 2 =
     * 2131690204. menuL at 2131690198 sits just below menu1.
     */
    public static final int menu1 = 2131690199;
    public static final int menu2 = 2131690202;
    public static final int menu3 = 2131690205;
    public static final int menuIM1 = 2131690200;
    public static final int menuIM2 = 2131690203;
    public static final int menuIM3 = 2131690206;
    public static final int menuL = 2131690198;
    public static final int menuText1 = 2131690201;
    public static final int menuText2 = 2131690204;
    public static final int menuText3 = 2131690207;
    /**
     * The menu_ names fall between 2131690306 for menu_add and 2131690337 for menu_register, but
     * are not listed in value order: menu_search is 2131690307, menu_download_manager 2131690308
     * and menu_delete 2131690309. font_edit_manage at 2131690318 lies inside this span, while
     * menu_listview at 2131690192 lies well outside it, so a prefix alone does not tell which
     * block a name belongs to. 2131690337 is still 15793310 below the int limit of 2147483647.
     */
    public static final int menu_add = 2131690306;
    public static final int menu_add_favourite = 2131690333;
    public static final int menu_apply = 2131690321;
    public static final int menu_cancel = 2131690314;
    public static final int menu_comment = 2131690330;
    public static final int menu_crop = 2131690320;
    public static final int menu_delete = 2131690309;
    public static final int menu_delete_show = 2131690325;
    public static final int menu_down = 2131690331;
    public static final int menu_download_cancel = 2131690316;
    public static final int menu_download_manager = 2131690308;
    public static final int menu_download_paper = 2131690323;
    public static final int menu_download_setting = 2131690315;
    public static final int menu_edit = 2131690322;
    public static final int menu_listview = 2131690192;
    public static final int menu_local_phone = 2131690324;
    public static final int menu_my_share = 2131690335;
    public static final int menu_ok = 2131690319;
    public static final int menu_register = 2131690337;
    public static final int menu_save = 2131690327;
    public static final int menu_save_share = 2131690336;
    public static final int menu_search = 2131690307;
    public static final int menu_select = 2131690326;
    public static final int menu_setting = 2131690332;
    public static final int menu_share = 2131690328;
    public static final int menu_sign_out = 2131690329;
    public static final int menu_theme_store = 2131690334;
    public static final int message = 2131689603;
    /**
     * head 2131690193, iconIM 2131690194, titleTV 2131690195, timeTV 2131690196 and messageTV
     * 2131690197 are consecutive, in an order unrelated to their names.
     */
    public static final int messageTV = 2131690197;
    public static final int middle = 2131689782;
    public static final int mixed = 2131689513;
    public static final int mobile = 2131690137;
    public static final int mobile_icon = 2131690138;
    public static final int mobile_text = 2131690139;
    public static final int more = 2131690146;
    public static final int more_icon = 2131690147;
    public static final int more_text = 2131690148;
    public static final int name = 2131689800;
    /**
     * auto, no and yes are 2131689507, 2131689508 and 2131689509. dark, invalid, light, mixed,
     * preference and center follow at 2131689510 to 2131689515.
     */
    public static final int no = 2131689508;
    public static final int no_record = 2131689903;
    public static final int none = 2131689537;
    public static final int normal = 2131689579;
    public static final int normal_info = 2131690157;
    public static final int notice = 2131690161;
    /**
     * notification_large_icon 2131690215, notification_title 2131690216, notification_text
     * 2131690217 and notification_small_icon 2131690218 are consecutive, but in a suffix order
     * that differs from their name order.
     */
    public static final int notification_large_icon = 2131690215;
    public static final int notification_small_icon = 2131690218;
    public static final int notification_text = 2131690217;
    public static final int notification_title = 2131690216;
    public static final int number = 2131689837;
    public static final int onDown = 2131689555;
    public static final int onTap = 2131689556;
    public static final int onUp = 2131689557;
    public static final int openSource = 2131689681;
    public static final int outmost_container = 2131689585;
    public static final int oval = 2131689543;
    public static final int pager = 2131690150;
    public static final int pager_words = 2131690049;
    /**
     * view_pager at 2131690009 precedes the password_ block, which runs from
     * password_layout_country at 2131690010 to password_btn_next at 2131690017. password_btn_next
     * is listed first among them yet holds the highest value, while password_edit_phone_prefix at
     * 2131690012 sits below password_edit_phone at 2131690013.
     */
    public static final int password_btn_next = 2131690017;
    public static final int password_btn_verify = 2131690016;
    public static final int password_edit_phone = 2131690013;
    public static final int password_edit_phone_prefix = 2131690012;
    public static final int password_edit_verify = 2131690015;
    public static final int password_layout_country = 2131690010;
    public static final int password_text_phone = 2131690011;
    public static final int password_text_verify = 2131690014;
    public static final int photo = 2131689831;
    public static final int picker_subtitle = 2131689647;
    public static final int play = 2131689830;
    public static final int preference = 2131689514;
    public static final int prefs = 2131690227;
    public static final int preview_view = 2131689873;
    public static final int price = 2131689806;
    public static final int progress = 2131689781;
    public static final int progress_alpha = 2131689915;
    public static final int progress_color = 2131689914;
    public static final int progress_img = 2131689596;
    public static final int progress_view = 2131689631;
    public static final int progressbar = 2131689939;
    /**
     * The ptr_classic_ names take 2131689676 to 2131689680 in the order header_text, header_title,
     * header_last_update, rotate_view, progressbar. The shortest name,
     * ptr_classic_header_rotate_view, is 2131689679, not the lowest.
     */
    public static final int ptr_classic_header_rotate_view = 2131689679;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131689678;
    public static final int ptr_classic_header_rotate_view_header_text = 2131689676;
    public static final int ptr_classic_header_rotate_view_header_title = 2131689677;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131689680;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom are 2131689548 to
     * 2131689551 in name order. disabled and manualOnly precede them at 2131689546 and 2131689547,
     * and flip, rotate and stroke follow at 2131689552 to 2131689554.
     */
    public static final int pullDownFromTop = 2131689548;
    public static final int pullFromEnd = 2131689549;
    public static final int pullFromStart = 2131689550;
    public static final int pullUpFromBottom = 2131689551;
    /**
     * fl_inner at 2131690228 is followed by pull_to_refresh_image, pull_to_refresh_progress,
     * pull_to_refresh_text and pull_to_refresh_sub_text at 2131690229 to 2131690232.
     * pull_to_refresh_text is below pull_to_refresh_sub_text even though it sorts after it.
     */
    public static final int pull_to_refresh_image = 2131690229;
    public static final int pull_to_refresh_progress = 2131690230;
    public static final int pull_to_refresh_sub_text = 2131690232;
    public static final int pull_to_refresh_text = 2131690231;
    public static final int quit = 2131689493;
    public static final int rating = 2131689786;
    public static final int rating_box = 2131690152;
    public static final int rect = 2131689544;
    public static final int recyclerView = 2131689494;
    /**
     * The thirteen register_ names fill 2131690024 to 2131690036 one apart, in the order
     * text_country, edit_country, edit_phone, edit_verify, btn_code, text_nickname, edit_nickname,
     * text_password, edit_password, text_password_ensure, edit_password_ensure,
     * checkbox_agreement, text_agreement. register_btn_code is listed first, yet its value is the
     * fifth, 2131690028.
     */
    public static final int register_btn_code = 2131690028;
    public static final int register_checkbox_agreement = 2131690035;
    public static final int register_edit_country = 2131690025;
    public static final int register_edit_nickname = 2131690030;
    public static final int register_edit_password = 2131690032;
    public static final int register_edit_password_ensure = 2131690034;
    public static final int register_edit_phone = 2131690026;
    public static final int register_edit_verify = 2131690027;
    public static final int register_text_agreement = 2131690036;
    public static final int register_text_country = 2131690024;
    public static final int register_text_nickname = 2131690029;
    public static final int register_text_password = 2131690031;
    public static final int register_text_password_ensure = 2131690033;
    public static final int restart_preview = 2131689495;
    public static final int return_scan_result = 2131689496;
    public static final int right = 2131689532;
    public static final int rightSpacer = 2131689497;
    public static final int ring = 2131690140;
    public static final int ring_icon = 2131690141;
    public static final int ring_text = 2131690142;
    public static final int rl_account_setting = 2131690185;
    public static final int rl_messages = 2131690182;
    public static final int rl_today_task = 2131690179;
    public static final int rl_top_layout = 2131690042;
    public static final int rootView = 2131690208;
    public static final int rotate = 2131689553;
    public static final int rotateLeft = 2131689665;
    public static final int rotateRight = 2131689666;
    public static final int rotate_control = 2131689664;
    public static final int rotate_func = 2131689673;
    public static final int runtime = 2131689718;
    public static final int save = 2131689675;
    public static final int screen = 2131689798;
    public static final int screen_layout = 2131689805;
    /**
     * scrollView at 2131689602 and scrollview at 2131689498 differ only in letter case. Java
     * identifiers are case sensitive, so these are two separate constants, and writing one in
     * place of the other compiles without error but yields the other number.
     */
    public static final int scrollView = 2131689602;
    public static final int scrollview = 2131689498;
    public static final int search_book_contents_failed = 2131689499;
    public static final int search_book_contents_succeeded = 2131689500;
    public static final int search_key = 2131689734;
    /**
     * seekBar at 2131689772 and seekbar at 2131690223 likewise differ only in case and hold
     * unrelated values; spinner01 at 2131689773 is the neighbour of seekBar.
     */
    public static final int seekBar = 2131689772;
    public static final int seekbar = 2131690223;
    public static final int seesee = 2131689902;
    public static final int select_dialog_listview = 2131689617;
    public static final int side_bar = 2131689840;
    public static final int side_index = 2131689839;
    public static final int size = 2131689783;
    public static final int slider = 2131689726;
    public static final int small = 2131689580;
    public static final int sms = 2131689777;
    public static final int space = 2131689597;
    public static final int speed = 2131689784;
    public static final int spinner01 = 2131689773;
    public static final int standard = 2131689576;
    public static final int start = 2131689533;
    public static final int status = 2131689787;
    public static final int stroke = 2131689554;
    public static final int stub_empty = 2131690190;
    public static final int summary = 2131690220;
    public static final int switchWidget = 2131690225;
    /**
     * tag_1, tag_2, tag_3 and tag_category are 2131689501 to 2131689504. Here the digit suffixes
     * do follow the values, unlike button1 to button3.
     */
    public static final int tag_1 = 2131689501;
    public static final int tag_2 = 2131689502;
    public static final int tag_3 = 2131689503;
    public static final int tag_category = 2131689504;
    public static final int task_list = 2131690168;
    public static final int text = 2131689756;
    /**
     * text_data_name 2131689894, text_data_account 2131689895, layout_coins 2131689896,
     * text_data_coins 2131689897 and text_data_useful 2131689898 are consecutive.
     * data_btn_introduce and data_btn_share continue at 2131689899 and 2131689900, followed by
     * lucky, seesee, no_record and download_list up to 2131689904.
     */
    public static final int text_data_account = 2131689895;
    public static final int text_data_coins = 2131689897;
    public static final int text_data_name = 2131689894;
    public static final int text_data_useful = 2131689898;
    public static final int text_loading = 2131689940;
    public static final int text_titleView = 2131689814;
    /**
     * rootView 2131690208, imageview_icon 2131690209, textview_title 2131690210, textview_time
     * 2131690211 and textview_message 2131690212 are consecutive. linearlayout_detail and
     * linearlayout_ignore follow at 2131690213 and 2131690214.
     */
    public static final int textview_message = 2131690212;
    public static final int textview_time = 2131690211;
    public static final int textview_title = 2131690210;
    public static final int timeTV = 2131690196;
    public static final int title = 2131689738;
    public static final int titleTV = 2131690195;
    public static final int title_icon = 2131689599;
    public static final int title_message = 2131689600;
    public static final int title_panel = 2131689598;
    public static final int top = 2131689534;
    public static final int top_view = 2131689586;
    public static final int torch = 2131690143;
    public static final int torch_icon = 2131690144;
    public static final int torch_text = 2131690145;
    public static final int tv_account = 2131689860;
    public static final int tv_account_setting_tip = 2131690186;
    public static final int tv_chart_title = 2131689890;
    public static final int tv_coins = 2131690172;
    /**
     * tv_coins_amount 2131689889, tv_chart_title 2131689890, lineChart 2131689891 and
     * tv_coins_tips 2131689892 are consecutive, while tv_coins at 2131690172 and tv_coins_count at
     * 2131689764 belong to other blocks despite the shared prefix.
     */
    public static final int tv_coins_amount = 2131689889;
    public static final int tv_coins_count = 2131689764;
    public static final int tv_coins_tips = 2131689892;
    public static final int tv_do_now = 2131689849;
    public static final int tv_favourite = 2131690178;
    public static final int tv_favourite_amount = 2131690177;
    public static final int tv_local_photo = 2131689714;
    public static final int tv_login_for_click = 2131690170;
    public static final int tv_message = 2131689763;
    public static final int tv_messages_tip = 2131690183;
    public static final int tv_nick_name = 2131689858;
    public static final int tv_platform = 2131689862;
    public static final int tv_refresh = 2131690054;
    public static final int tv_share = 2131690175;
    public static final int tv_share_amount = 2131690174;
    public static final int tv_take_photo = 2131689716;
    public static final int tv_task_des = 2131689848;
    public static final int tv_task_points = 2131689847;
    public static final int tv_task_tip = 2131690167;
    public static final int tv_task_title = 2131689846;
    public static final int tv_today_task_tip = 2131690180;
    public static final int tv_value = 2131689765;
    /**
     * The weather and search names run from rl_top_layout at 2131690042 to tv_weather_air at
     * 2131690061, with iv_ and tv_ names interleaved. For example, tv_weather_current_temperature
     * is 2131690056, iv_weather_performance 2131690057 and tv_weather_city 2131690058.
     * websit_linearlayout, spelled as it stands, sits just before this run at 2131690037.
     */
    public static final int tv_weather_air = 2131690061;
    public static final int tv_weather_city = 2131690058;
    public static final int tv_weather_current_temperature = 2131690056;
    public static final int tv_weather_performance = 2131690060;
    public static final int tv_weather_temperature = 2131690059;
    public static final int tv_web_name = 2131689813;
    public static final int tv_website = 2131689797;
    /**
     * The sixteen tw__ names lie between 2131690243 for tw__web_view and 2131690259 for
     * tw__author_attribution. The one value in that span not taken by a tw__ name is 2131690245,
     * held by imageView, so a range test across the tw__ block also matches imageView.
     */
    public static final int tw__allow_btn = 2131690248;
    public static final int tw__author_attribution = 2131690259;
    public static final int tw__not_now_btn = 2131690247;
    public static final int tw__share_email_desc = 2131690246;
    public static final int tw__spinner = 2131690244;
    public static final int tw__tweet_author_avatar = 2131690251;
    public static final int tw__tweet_author_full_name = 2131690252;
    public static final int tw__tweet_author_screen_name = 2131690255;
    public static final int tw__tweet_author_verified = 2131690253;
    public static final int tw__tweet_media = 2131690250;
    public static final int tw__tweet_share = 2131690258;
    public static final int tw__tweet_text = 2131690257;
    public static final int tw__tweet_timestamp = 2131690256;
    public static final int tw__tweet_view = 2131690249;
    public static final int tw__twitter_logo = 2131690254;
    public static final int tw__web_view = 2131690243;
    public static final int txt_color_value = 2131689911;
    public static final int txt_custom = 2131689971;
    public static final int txt_font_dialog = 2131689704;
    public static final int txt_history = 2131689967;
    public static final int txt_history_item = 2131689833;
    public static final int txt_hot_refresh = 2131689965;
    public static final int txt_hot_search = 2131689964;
    /**
     * txt_message 2131689625, txt_progress 2131689626, txt_rating 2131689627 and txt_rating_count
     * 2131689628 are consecutive. layout_rating_items 2131689629, txt_rating_level 2131689630 and
     * progress_view 2131689631 follow, so the txt_rating names are not contiguous.
     */
    public static final int txt_message = 2131689625;
    public static final int txt_progress = 2131689626;
    public static final int txt_rating = 2131689627;
    public static final int txt_rating_count = 2131689628;
    public static final int txt_rating_level = 2131689630;
    public static final int typeface = 2131689505;
    /**
     * The sixteen umeng_ names take every value from 2131690260 to 2131690275, directly after the
     * tw__ block. The eight umeng_common_ names occupy 2131690260 to 2131690267 and the eight
     * umeng_update_ names 2131690268 to 2131690275, so each sub-prefix forms its own contiguous
     * range.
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
    public static final int user_device = 2131689842;
    public static final int user_name = 2131689841;
    public static final int value = 2131689838;
    /**
     * vertical at 2131689519 sits just above horizontal at 2131689518 and just below alignBounds
     * at 2131689520.
     */
    public static final int vertical = 2131689519;
    public static final int view_color = 2131689770;
    public static final int view_container = 2131689717;
    public static final int view_pager = 2131690009;
    public static final int viewfinder_view = 2131689874;
    /**
     * invisible 2131689541 and visible 2131689542 are adjacent, followed by oval, rect and both at
     * 2131689543 to 2131689545.
     */
    public static final int visible = 2131689542;
    public static final int vs_web_content = 2131690040;
    public static final int web = 2131690189;
    public static final int web_content = 2131690188;
    public static final int websit_linearlayout = 2131690037;
    public static final int webview = 2131689506;
    public static final int widget_frame = 2131690226;
    public static final int width = 2131689584;
    public static final int wifi = 2131690134;
    public static final int wifi_icon = 2131690135;
    public static final int wifi_text = 2131690136;
    /**
     * The wp_ names form three separate groups. wp_pager, wp_rootView and wp_content are
     * 2131689591 to 2131689593, right after container at 2131689590. wp_root_content,
     * wp_title_panel, wp_title, wp_title_custom_panel and wp_pager_tab take 2131689612 to
     * 2131689616, just after button1. wp_scrollview stands alone at 2131690154.
     */
    public static final int wp_content = 2131689593;
    public static final int wp_pager = 2131689591;
    public static final int wp_pager_tab = 2131689616;
    public static final int wp_rootView = 2131689592;
    public static final int wp_root_content = 2131689612;
    public static final int wp_scrollview = 2131690154;
    public static final int wp_title = 2131689614;
    public static final int wp_title_custom_panel = 2131689615;
    public static final int wp_title_panel = 2131689613;
    public static final int wpimageview_airplane_mode = 2131690084;
    public static final int wpimageview_application_manager = 2131690120;
    public static final int wpimageview_automatic_brightness = 2131690111;
    public static final int wpimageview_bluetooth = 2131690105;
    public static final int wpimageview_brightness = 2131690114;
    public static final int wpimageview_data = 2131690087;
    public static final int wpimageview_data_usage = 2131690126;
    public static final int wpimageview_gps = 2131690108;
    public static final int wpimageview_light = 2131690117;
    public static final int wpimageview_ringtone = 2131690093;
    public static final int wpimageview_rotate_screen = 2131690102;
    public static final int wpimageview_settings = 2131690123;
    public static final int wpimageview_vibrate = 2131690096;
    public static final int wpimageview_wifi = 2131690090;
    public static final int wpimageview_wifi_hotspot = 2131690099;
    /**
     * The two wpseekbar_ names are far apart: wpseekbar_brightness_change minus
     * wpseekbar_brightness is 2131690130 − 2131689872 = 258.
     */
    public static final int wpseekbar_brightness = 2131689872;
    public static final int wpseekbar_brightness_change = 2131690130;
    public static final int wptextview_airplane_mode = 2131690085;
    public static final int wptextview_application_manager = 2131690121;
    public static final int wptextview_automatic_brightness = 2131690112;
    public static final int wptextview_bluetooth = 2131690106;
    public static final int wptextview_brightness = 2131690115;
    public static final int wptextview_data = 2131690088;
    public static final int wptextview_data_usage = 2131690127;
    public static final int wptextview_gps = 2131690109;
    public static final int wptextview_light = 2131690118;
    /**
     * wptextview_panel_title at 2131690082 is the only one of the sixteen wptextview_ names
     * outside the fifteen panel triples.
     */
    public static final int wptextview_panel_title = 2131690082;
    public static final int wptextview_ringtone = 2131690094;
    public static final int wptextview_rotate_screen = 2131690103;
    public static final int wptextview_settings = 2131690124;
    public static final int wptextview_vibrate = 2131690097;
    public static final int wptextview_wifi = 2131690091;
    public static final int wptextview_wifi_hotspot = 2131690100;
    /**
     * yes, at 2131689509, is the last line but not the highest value. Adding a name after it keeps
     * the character-code order only if that name sorts after yes.
     */
    public static final int yes = 2131689509;
}
