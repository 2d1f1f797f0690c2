/*
 * Holds nothing but a flat table of named int constants: no method computes, reads or stores
 * anything, so callers use the fields only by name. Fields are laid out by name in character-code
 * order, which puts the uppercase KEY_, LICENSE_ and UM names first and places color_10 before
 * color_2. Values follow a separate order built from runs that rise by one, and neighbouring lines
 * often come from different runs, so a field's place in the file does not predict its value. Each
 * field is a compile-time constant, which javac copies into every class that reads it.
 */
package com.lansavik.module.configure;

/**
 * Final and made only of static fields, so the table cannot be subclassed and has no per-instance
 * state. Values fall into two long chains plus a few scattered runs. The first chain covers
 * 2131165184 to 2131166185: it starts with the common_ names, then mostly climbs in name order
 * from app_store_ to wp_widget_, and closes with theme_user_agreement. The second chain covers
 * 2131166186 to 2131166375 with no value skipped, from configure_animation_drag through the UM
 * names. Later comments use these two labels. Because every field is a constant, editing a number
 * reaches a calling class only once that class is recompiled too.
 */
public final class Strings {

    /**
     * Public and empty. An instance can be created but carries nothing, because every member is
     * static and is reached as Strings.NAME; the constructor neither checks nor initialises
     * anything.
     */
    public Strings() {
    }
    
    /**
     * Begins a run of 60 consecutive values, from 2131166466 here to 2131166525 at
     * LICENSE_CHECK_TIME, which lies above the second chain. Within the run, value equals
     * 2131166466 plus the distance from this line. KEY_LOCK_PWD is 26 lines down, so 2131166466 +
     * 26 = 2131166492. Each number is still a separate literal rather than an offset, so inserting
     * a new name here would not renumber the others; the new name simply would not fit the
     * pattern.
     */
    public static final int KEY_APP_ALPHABG = 2131166466;
    public static final int KEY_APP_ALPHAFG = 2131166467;
    public static final int KEY_APP_DISPLAY = 2131166468;
    public static final int KEY_APP_INDEX_BG = 2131166469;
    public static final int KEY_APP_ITEM_BG = 2131166470;
    public static final int KEY_APP_NAVGATION = 2131166471;
    public static final int KEY_APP_SORT = 2131166472;
    public static final int KEY_APP_TEXT_COLOR = 2131166473;
    public static final int KEY_CELL_ALPHA = 2131166474;
    public static final int KEY_CELL_ANIMA = 2131166475;
    public static final int KEY_CELL_BLANK = 2131166476;
    public static final int KEY_CELL_CLICKANIM = 2131166477;
    public static final int KEY_CELL_COUNT = 2131166478;
    public static final int KEY_CELL_EDITABLE = 2131166479;
    public static final int KEY_CELL_FGALPHA = 2131166480;
    public static final int KEY_CELL_GAP = 2131166481;
    public static final int KEY_CELL_SCALE = 2131166482;
    public static final int KEY_CELL_STYLE = 2131166483;
    public static final int KEY_CELL_TEXTALPHA = 2131166484;
    public static final int KEY_HELP_STEP = 2131166485;
    public static final int KEY_HIDDEN_APP_PWD = 2131166486;
    public static final int KEY_LANGUAGE = 2131166487;
    public static final int KEY_LOCK_BAR = 2131166488;
    public static final int KEY_LOCK_BG = 2131166489;
    public static final int KEY_LOCK_EMAIL = 2131166490;
    public static final int KEY_LOCK_GAP = 2131166491;
    public static final int KEY_LOCK_PWD = 2131166492;
    public static final int KEY_LOCK_SOUND = 2131166493;
    public static final int KEY_LOCK_STYLE = 2131166494;
    public static final int KEY_LOCK_TEXT_COLOR = 2131166495;
    public static final int KEY_PAPER_BG = 2131166496;
    public static final int KEY_REMENBER_EMAIL = 2131166497;
    public static final int KEY_REQUEST_CHECKED = 2131166498;
    public static final int KEY_REQUEST_STATICTICS = 2131166499;
    public static final int KEY_SCREEN_OREITATION = 2131166500;
    public static final int KEY_SEARCH_DEF = 2131166501;
    public static final int KEY_SEARCH_HIDDEN_APP = 2131166502;
    public static final int KEY_SETTING_STYLE = 2131166503;
    public static final int KEY_SHOW_LOCKSCREEN_RESTART = 2131166504;
    public static final int KEY_SMART_UNLOCK = 2131166505;
    public static final int KEY_STATUS_BATTEY = 2131166506;
    public static final int KEY_STATUS_DISPLAY_RANGE = 2131166507;
    public static final int KEY_STATUS_HOLD_TIME = 2131166508;
    public static final int KEY_STATUS_SMS = 2131166509;
    public static final int KEY_STATUS_TOAST = 2131166510;
    public static final int KEY_STATUS_TTIME = 2131166511;
    public static final int KEY_THEME_BAR = 2131166512;
    public static final int KEY_THEME_COLOR = 2131166513;
    public static final int KEY_THEME_LOCKSTYLE = 2131166514;
    public static final int KEY_THEME_PAPER = 2131166515;
    public static final int KEY_TRANS_STATUS_BAR = 2131166516;
    public static final int KEY_UNLOCK_SOUND = 2131166517;
    /**
     * KEY_VERSION, KEY_VERSION_CUR and KEY_VERSION_HIT hold 2131166518, 2131166519 and 2131166520.
     * A name that extends another by a suffix sorts straight after it, so within this run a prefix
     * family is contiguous both in the file and in value.
     */
    public static final int KEY_VERSION = 2131166518;
    public static final int KEY_VERSION_CUR = 2131166519;
    public static final int KEY_VERSION_HIT = 2131166520;
    public static final int KEY_WORKSPACE_OPENMENU = 2131166521;
    public static final int KEY_WORKSPACE_OVERSCROLL = 2131166522;
    public static final int KEY_WP_AD = 2131166523;
    /**
     * The LICENSE_ pair carries on the same run with no gap: KEY_WP_AD is 2131166523, and these
     * two are 2131166524 and 2131166525. So the 60-value run crosses a change of prefix, and a
     * check for KEY_ names cannot rely on a value range ending at KEY_WP_AD.
     */
    public static final int LICENSE_CHECK = 2131166524;
    public static final int LICENSE_CHECK_TIME = 2131166525;
    /**
     * Fourteen UM constants, 2131166362 to 2131166375, close the second chain even though they
     * print near the top of the file. The four loading_ names hold the values just before them,
     * 2131166358 to 2131166361. The nearest KEY_ value is 91 higher (2131166466 - 2131166375), so
     * sorting these fields by value would not keep the file's order.
     */
    public static final int UMAppUpdate = 2131166362;
    public static final int UMBreak_Network = 2131166363;
    public static final int UMDialog_InstallAPK = 2131166364;
    public static final int UMGprsCondition = 2131166365;
    public static final int UMIgnore = 2131166366;
    public static final int UMNewVersion = 2131166367;
    public static final int UMNotNow = 2131166368;
    public static final int UMTargetSize = 2131166369;
    public static final int UMToast_IsUpdating = 2131166370;
    public static final int UMUpdateCheck = 2131166371;
    public static final int UMUpdateContent = 2131166372;
    public static final int UMUpdateNow = 2131166373;
    public static final int UMUpdateSize = 2131166374;
    public static final int UMUpdateTitle = 2131166375;
    /**
     * Ten constants, the app_store_ names and application_name, take 2131165216 to 2131165225. In
     * the first chain they come right after common_signin_button_text_long at 2131165215, which
     * prints about two hundred lines further down. The chain puts common_ ahead of them even
     * though "app" sorts before "common" in the layout.
     */
    public static final int app_store_cannot_find_app = 2131165216;
    public static final int app_store_class_app = 2131165217;
    public static final int app_store_game = 2131165218;
    public static final int app_store_main_title = 2131165219;
    public static final int app_store_more = 2131165220;
    public static final int app_store_necessary_app = 2131165221;
    public static final int app_store_recommet_app = 2131165222;
    public static final int app_store_search = 2131165223;
    public static final int app_store_title_scan_result = 2131165224;
    /**
     * Ends the app_store run at 2131165225. The chain's next value, 2131165226, belongs to color_0
     * three lines down, while the two auth_ names printed in between lie outside both chains.
     */
    public static final int application_name = 2131165225;
    /**
     * 2131166527 and 2131166528 sit just past LICENSE_CHECK_TIME (2131166525), not near their file
     * neighbours, which hold values around 2131165225. Adjacency in the file says nothing about
     * adjacency in value.
     */
    public static final int auth_google_play_services_client_facebook_display_name = 2131166527;
    public static final int auth_google_play_services_client_google_display_name = 2131166528;
    /**
     * Starts 166 color_ constants, color_0 through color_99, valued 2131165226 to 2131165391 in
     * name order, not by suffix number. Names compare one character at a time, so color_1 is
     * followed by color_10, then color_100 to color_109, then color_11, and so on. So color_0 + n
     * does not give color_n. color_10 is color_0 + 2 = 2131165228, while color_2 is color_0 + 78 =
     * 2131165304. Code that looks colours up by number needs an explicit table of these fields,
     * not arithmetic on color_0.
     */
    public static final int color_0 = 2131165226;
    public static final int color_1 = 2131165227;
    public static final int color_10 = 2131165228;
    /**
     * Third in the run although its suffix is 100: "color_100" sorts right after "color_10", so
     * its value is 2131165226 + 3 = 2131165229.
     */
    public static final int color_100 = 2131165229;
    public static final int color_101 = 2131165230;
    public static final int color_102 = 2131165231;
    public static final int color_103 = 2131165232;
    public static final int color_104 = 2131165233;
    public static final int color_105 = 2131165234;
    public static final int color_106 = 2131165235;
    public static final int color_107 = 2131165236;
    public static final int color_108 = 2131165237;
    public static final int color_109 = 2131165238;
    public static final int color_11 = 2131165239;
    public static final int color_110 = 2131165240;
    public static final int color_111 = 2131165241;
    public static final int color_112 = 2131165242;
    public static final int color_113 = 2131165243;
    public static final int color_114 = 2131165244;
    public static final int color_115 = 2131165245;
    public static final int color_116 = 2131165246;
    public static final int color_117 = 2131165247;
    public static final int color_118 = 2131165248;
    public static final int color_119 = 2131165249;
    public static final int color_12 = 2131165250;
    public static final int color_120 = 2131165251;
    public static final int color_121 = 2131165252;
    public static final int color_122 = 2131165253;
    public static final int color_123 = 2131165254;
    public static final int color_124 = 2131165255;
    public static final int color_125 = 2131165256;
    public static final int color_126 = 2131165257;
    public static final int color_127 = 2131165258;
    public static final int color_128 = 2131165259;
    public static final int color_129 = 2131165260;
    public static final int color_13 = 2131165261;
    public static final int color_130 = 2131165262;
    public static final int color_131 = 2131165263;
    public static final int color_132 = 2131165264;
    public static final int color_133 = 2131165265;
    public static final int color_134 = 2131165266;
    public static final int color_135 = 2131165267;
    public static final int color_136 = 2131165268;
    public static final int color_137 = 2131165269;
    public static final int color_138 = 2131165270;
    public static final int color_139 = 2131165271;
    public static final int color_14 = 2131165272;
    public static final int color_140 = 2131165273;
    public static final int color_141 = 2131165274;
    public static final int color_142 = 2131165275;
    public static final int color_143 = 2131165276;
    public static final int color_144 = 2131165277;
    public static final int color_145 = 2131165278;
    public static final int color_146 = 2131165279;
    public static final int color_147 = 2131165280;
    public static final int color_148 = 2131165281;
    public static final int color_149 = 2131165282;
    public static final int color_15 = 2131165283;
    public static final int color_150 = 2131165284;
    public static final int color_151 = 2131165285;
    public static final int color_152 = 2131165286;
    public static final int color_153 = 2131165287;
    public static final int color_154 = 2131165288;
    public static final int color_155 = 2131165289;
    public static final int color_156 = 2131165290;
    public static final int color_157 = 2131165291;
    public static final int color_158 = 2131165292;
    public static final int color_159 = 2131165293;
    public static final int color_16 = 2131165294;
    public static final int color_160 = 2131165295;
    public static final int color_161 = 2131165296;
    public static final int color_162 = 2131165297;
    public static final int color_163 = 2131165298;
    public static final int color_164 = 2131165299;
    public static final int color_165 = 2131165300;
    /**
     * color_165 at 2131165300 is the highest suffix here that starts with 16, so color_17 follows
     * it directly at 2131165301; no name in the table sorts between them.
     */
    public static final int color_17 = 2131165301;
    public static final int color_18 = 2131165302;
    public static final int color_19 = 2131165303;
    /**
     * Sits 78 places into the run. Every name from color_0 through color_19 sorts first: color_0,
     * color_1, color_10 to color_19 and color_100 to color_165, which makes 1 + 1 + 10 + 66 = 78.
     * So its value is 2131165226 + 78 = 2131165304.
     */
    public static final int color_2 = 2131165304;
    public static final int color_20 = 2131165305;
    public static final int color_21 = 2131165306;
    public static final int color_22 = 2131165307;
    public static final int color_23 = 2131165308;
    public static final int color_24 = 2131165309;
    public static final int color_25 = 2131165310;
    public static final int color_26 = 2131165311;
    public static final int color_27 = 2131165312;
    public static final int color_28 = 2131165313;
    public static final int color_29 = 2131165314;
    public static final int color_3 = 2131165315;
    public static final int color_30 = 2131165316;
    public static final int color_31 = 2131165317;
    public static final int color_32 = 2131165318;
    public static final int color_33 = 2131165319;
    public static final int color_34 = 2131165320;
    public static final int color_35 = 2131165321;
    public static final int color_36 = 2131165322;
    public static final int color_37 = 2131165323;
    public static final int color_38 = 2131165324;
    public static final int color_39 = 2131165325;
    public static final int color_4 = 2131165326;
    public static final int color_40 = 2131165327;
    public static final int color_41 = 2131165328;
    public static final int color_42 = 2131165329;
    public static final int color_43 = 2131165330;
    public static final int color_44 = 2131165331;
    public static final int color_45 = 2131165332;
    public static final int color_46 = 2131165333;
    public static final int color_47 = 2131165334;
    public static final int color_48 = 2131165335;
    public static final int color_49 = 2131165336;
    public static final int color_5 = 2131165337;
    public static final int color_50 = 2131165338;
    public static final int color_51 = 2131165339;
    public static final int color_52 = 2131165340;
    public static final int color_53 = 2131165341;
    public static final int color_54 = 2131165342;
    public static final int color_55 = 2131165343;
    public static final int color_56 = 2131165344;
    public static final int color_57 = 2131165345;
    public static final int color_58 = 2131165346;
    public static final int color_59 = 2131165347;
    public static final int color_6 = 2131165348;
    public static final int color_60 = 2131165349;
    public static final int color_61 = 2131165350;
    public static final int color_62 = 2131165351;
    public static final int color_63 = 2131165352;
    public static final int color_64 = 2131165353;
    public static final int color_65 = 2131165354;
    public static final int color_66 = 2131165355;
    public static final int color_67 = 2131165356;
    public static final int color_68 = 2131165357;
    public static final int color_69 = 2131165358;
    public static final int color_7 = 2131165359;
    public static final int color_70 = 2131165360;
    public static final int color_71 = 2131165361;
    public static final int color_72 = 2131165362;
    public static final int color_73 = 2131165363;
    public static final int color_74 = 2131165364;
    public static final int color_75 = 2131165365;
    public static final int color_76 = 2131165366;
    public static final int color_77 = 2131165367;
    public static final int color_78 = 2131165368;
    public static final int color_79 = 2131165369;
    public static final int color_8 = 2131165370;
    public static final int color_80 = 2131165371;
    public static final int color_81 = 2131165372;
    public static final int color_82 = 2131165373;
    public static final int color_83 = 2131165374;
    public static final int color_84 = 2131165375;
    public static final int color_85 = 2131165376;
    public static final int color_86 = 2131165377;
    public static final int color_87 = 2131165378;
    public static final int color_88 = 2131165379;
    public static final int color_89 = 2131165380;
    /**
     * Last single-digit suffix, at 2131165226 + 155 = 2131165381. Only color_90 to color_99
     * follow, taking 2131165382 to 2131165391, which ends the numbered colour names.
     */
    public static final int color_9 = 2131165381;
    public static final int color_90 = 2131165382;
    public static final int color_91 = 2131165383;
    public static final int color_92 = 2131165384;
    public static final int color_93 = 2131165385;
    public static final int color_94 = 2131165386;
    public static final int color_95 = 2131165387;
    public static final int color_96 = 2131165388;
    public static final int color_97 = 2131165389;
    public static final int color_98 = 2131165390;
    public static final int color_99 = 2131165391;
    /**
     * Carries on the colour run with no gap: color_99 is 2131165391, color_custom is 2131165392,
     * and the nine colorpicker_ constants take 2131165393 to 2131165401. The whole stretch from
     * color_0 to colorpicker_transparency is one unbroken run of 176 values, because "color_"
     * sorts before "colorp".
     */
    public static final int color_custom = 2131165392;
    public static final int colorpicker_add_custom = 2131165393;
    public static final int colorpicker_color_gamut = 2131165394;
    public static final int colorpicker_color_select = 2131165395;
    public static final int colorpicker_common_color = 2131165396;
    public static final int colorpicker_confirm_delete = 2131165397;
    public static final int colorpicker_current = 2131165398;
    public static final int colorpicker_custom_color = 2131165399;
    public static final int colorpicker_input_tip = 2131165400;
    public static final int colorpicker_transparency = 2131165401;
    /**
     * Thirty-two common_ constants take 2131165184 to 2131165215, the bottom of the first chain.
     * app_store_ continues that chain at 2131165216, then color_ and colorpicker_. So in value the
     * order is common_, app_store_, application_name, color_, colorpicker_, while the file prints
     * common_ last of these.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131165184;
    public static final int common_android_wear_update_text = 2131165185;
    public static final int common_android_wear_update_title = 2131165186;
    public static final int common_google_play_services_api_unavailable_text = 2131165187;
    public static final int common_google_play_services_enable_button = 2131165188;
    public static final int common_google_play_services_enable_text = 2131165189;
    public static final int common_google_play_services_enable_title = 2131165190;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131165191;
    public static final int common_google_play_services_install_button = 2131165192;
    public static final int common_google_play_services_install_text_phone = 2131165193;
    public static final int common_google_play_services_install_text_tablet = 2131165194;
    public static final int common_google_play_services_install_title = 2131165195;
    public static final int common_google_play_services_invalid_account_text = 2131165196;
    public static final int common_google_play_services_invalid_account_title = 2131165197;
    public static final int common_google_play_services_needs_enabling_title = 2131165198;
    public static final int common_google_play_services_network_error_text = 2131165199;
    public static final int common_google_play_services_network_error_title = 2131165200;
    public static final int common_google_play_services_notification_needs_update_title = 2131165201;
    public static final int common_google_play_services_notification_ticker = 2131165202;
    public static final int common_google_play_services_sign_in_failed_text = 2131165203;
    public static final int common_google_play_services_sign_in_failed_title = 2131165204;
    public static final int common_google_play_services_unknown_issue = 2131165205;
    public static final int common_google_play_services_unsupported_text = 2131165206;
    public static final int common_google_play_services_unsupported_title = 2131165207;
    public static final int common_google_play_services_update_button = 2131165208;
    public static final int common_google_play_services_update_text = 2131165209;
    public static final int common_google_play_services_update_title = 2131165210;
    public static final int common_google_play_services_updating_text = 2131165211;
    public static final int common_google_play_services_updating_title = 2131165212;
    public static final int common_open_on_phone = 2131165213;
    public static final int common_signin_button_text = 2131165214;
    public static final int common_signin_button_text_long = 2131165215;
    /**
     * Valued 2131166532, outside both chains and far from the configure_ values that follow.
     * "config_" sorts before "configure_" because '_' has a lower character code than 'u'.
     */
    public static final int config_contact_unnamed = 2131166532;
    /**
     * The configure_ names draw from two chains that interleave line by line. Most extend the
     * colorpicker run of the first chain, starting at 2131165402 here and rising by one up to
     * configure_widget at 2131165566. The rest take second-chain values, starting at 2131166186
     * with configure_animation_drag. So the value can jump by hundreds between neighbouring lines,
     * as from configure_animation_cell_click (2131165403) to configure_animation_drag
     * (2131166186).
     */
    public static final int configure_add_cell_tip = 2131165402;
    public static final int configure_animation_cell_click = 2131165403;
    /**
     * First value of the second chain, 2131166186. Its next two values go to
     * configure_animation_frame (2131166187) and configure_animation_slide (2131166188), while
     * configure_animation_global_display keeps the first chain going at 2131165404 between them.
     */
    public static final int configure_animation_drag = 2131166186;
    public static final int configure_animation_frame = 2131166187;
    public static final int configure_animation_global_display = 2131165404;
    public static final int configure_animation_slide = 2131166188;
    public static final int configure_animation_tips = 2131165405;
    public static final int configure_animation_transition = 2131165406;
    public static final int configure_app_cell_bind = 2131165407;
    public static final int configure_app_color = 2131165408;
    public static final int configure_app_follow_theme = 2131165409;
    public static final int configure_app_hide = 2131165410;
    public static final int configure_app_hide_tip = 2131165411;
    public static final int configure_app_hide_warning = 2131165412;
    public static final int configure_app_index = 2131165413;
    public static final int configure_app_list_android = 2131165414;
    public static final int configure_app_list_wp8 = 2131165415;
    public static final int configure_app_notification = 2131165416;
    public static final int configure_app_notification_setting = 2131165417;
    public static final int configure_app_notification_setting_tips = 2131165418;
    public static final int configure_app_notify_type = 2131165419;
    public static final int configure_app_setting = 2131165420;
    public static final int configure_app_status_hide = 2131165421;
    public static final int configure_app_status_setting_tips = 2131165422;
    public static final int configure_applist = 2131165423;
    public static final int configure_applist_sort = 2131165424;
    public static final int configure_applist_sort_frequency = 2131165425;
    public static final int configure_applist_sort_install = 2131165426;
    public static final int configure_applist_sort_letter = 2131165427;
    public static final int configure_applist_style = 2131165428;
    public static final int configure_applist_style_system = 2131165429;
    /**
     * Takes 2131166189 from the second chain. Its neighbours configure_applist_style_system
     * (2131165429) and configure_applist_style_wp8 (2131165430) stay consecutive in the first
     * chain, so removing this name would not change either neighbour.
     */
    public static final int configure_applist_style_system_icon_only = 2131166189;
    public static final int configure_applist_style_wp8 = 2131165430;
    public static final int configure_auto_locate = 2131165431;
    public static final int configure_background = 2131165432;
    public static final int configure_background_dynamic_wallpaper = 2131165433;
    public static final int configure_background_setting = 2131165434;
    public static final int configure_background_start = 2131165435;
    public static final int configure_background_tips = 2131165436;
    public static final int configure_background_transparency = 2131165437;
    public static final int configure_background_wallpaper = 2131165438;
    public static final int configure_cell = 2131165439;
    public static final int configure_cell_alpha = 2131165440;
    public static final int configure_cell_animation = 2131165441;
    public static final int configure_cell_background_alpha = 2131165442;
    public static final int configure_cell_color = 2131165443;
    public static final int configure_cell_column = 2131165444;
    public static final int configure_cell_delete_success = 2131165445;
    public static final int configure_cell_foreground_alpha = 2131165446;
    public static final int configure_cell_gap = 2131165447;
    public static final int configure_cell_gap_setting = 2131165448;
    public static final int configure_cell_launch_animation = 2131165449;
    public static final int configure_cell_long_touch = 2131165450;
    public static final int configure_cell_managing = 2131165451;
    public static final int configure_cell_managing_tips = 2131165452;
    public static final int configure_cell_notification = 2131165453;
    public static final int configure_cell_notification_tips = 2131165454;
    public static final int configure_cell_setting = 2131165455;
    public static final int configure_cell_setting_tips = 2131165456;
    public static final int configure_cell_text_alpha = 2131165457;
    public static final int configure_cell_unit_size = 2131165458;
    public static final int configure_city_auto_locate = 2131165459;
    public static final int configure_city_input_hint = 2131165460;
    public static final int configure_city_setting = 2131165461;
    public static final int configure_city_weather = 2131165462;
    public static final int configure_default_launcher_setting = 2131165463;
    public static final int configure_default_launcher_setting_tips = 2131165464;
    public static final int configure_desktop = 2131165465;
    public static final int configure_desktop_restore_ask = 2131165466;
    public static final int configure_display_always = 2131165467;
    public static final int configure_display_time_10 = 2131165468;
    public static final int configure_display_time_15 = 2131165469;
    public static final int configure_display_time_20 = 2131165470;
    public static final int configure_display_time_3 = 2131165471;
    public static final int configure_display_time_5 = 2131165472;
    /**
     * Seven names, configure_download_mobile through configure_enable_for_wp, take 2131166190 to
     * 2131166196 in a row. In this stretch the second chain advances by one per line, and the
     * first chain pauses.
     */
    public static final int configure_download_mobile = 2131166190;
    public static final int configure_download_mobile_continue = 2131166191;
    public static final int configure_download_mobile_tips = 2131166192;
    public static final int configure_download_mobile_wait = 2131166193;
    public static final int configure_download_root = 2131166194;
    public static final int configure_download_wifi = 2131166195;
    public static final int configure_enable_for_wp = 2131166196;
    /**
     * configure_font_setting takes up the first chain again at 2131165473, one past
     * configure_display_time_5 (2131165472) seven lines earlier; the seven second-chain lines in
     * between use no first-chain value.
     */
    public static final int configure_font_setting = 2131165473;
    public static final int configure_foreground_transparency = 2131165474;
    public static final int configure_fragment_animation = 2131165475;
    public static final int configure_fragment_applist = 2131165476;
    public static final int configure_fragment_desktop = 2131165477;
    public static final int configure_general = 2131165478;
    public static final int configure_icon_background_alpha = 2131165479;
    public static final int configure_icon_background_color = 2131165480;
    public static final int configure_icon_transparency = 2131165481;
    public static final int configure_initialize = 2131165482;
    public static final int configure_initialize_tip = 2131165483;
    public static final int configure_join_us = 2131166197;
    public static final int configure_join_us_tips = 2131166198;
    public static final int configure_keyguard = 2131165484;
    public static final int configure_keyguard_android = 2131165485;
    public static final int configure_keyguard_apply_success = 2131165486;
    public static final int configure_keyguard_bind_notice = 2131165487;
    public static final int configure_keyguard_boot = 2131165488;
    public static final int configure_keyguard_boot_tips = 2131165489;
    public static final int configure_keyguard_iphone = 2131165490;
    public static final int configure_keyguard_lock_sound = 2131165491;
    public static final int configure_keyguard_lock_sound_tips = 2131165492;
    public static final int configure_keyguard_password = 2131165493;
    /**
     * configure_keyguard_password_setting takes 2131166199 from the second chain. It splits
     * configure_keyguard_password (2131165493) from configure_keyguard_password_tips (2131165494),
     * which stay consecutive in the first chain.
     */
    public static final int configure_keyguard_password_setting = 2131166199;
    public static final int configure_keyguard_password_tips = 2131165494;
    public static final int configure_keyguard_password_tips_off = 2131165495;
    public static final int configure_keyguard_password_tips_on = 2131165496;
    public static final int configure_keyguard_show_status_bar = 2131166200;
    public static final int configure_keyguard_style = 2131165497;
    public static final int configure_keyguard_unlock_sound = 2131165498;
    public static final int configure_keyguard_unlock_sound_tips = 2131165499;
    public static final int configure_keyguard_wallpaper = 2131165500;
    public static final int configure_keyguard_wallpaper_tips = 2131165501;
    public static final int configure_keyguard_wp8 = 2131165502;
    public static final int configure_keyguard_wp8_tips = 2131165503;
    /**
     * The two configure_language_ names take 2131166201 and 2131166202.
     * configure_keyguard_wp8_tips (2131165503) before them and
     * configure_lockscreen_android_choosed (2131165504) after them remain one apart.
     */
    public static final int configure_language_auto_type = 2131166201;
    public static final int configure_language_setting = 2131166202;
    public static final int configure_lockscreen_android_choosed = 2131165504;
    public static final int configure_lockscreen_enabled = 2131165505;
    public static final int configure_lockscreen_enabled_subtitle = 2131165506;
    public static final int configure_lockscreen_notification = 2131165507;
    public static final int configure_lockscreen_notification_tips = 2131165508;
    public static final int configure_lockscreen_sound = 2131165509;
    public static final int configure_manage_notification = 2131165510;
    public static final int configure_more = 2131165511;
    public static final int configure_no_notification = 2131165512;
    public static final int configure_notification = 2131165513;
    public static final int configure_notification_display_time = 2131165514;
    public static final int configure_notification_permission_tips = 2131165515;
    public static final int configure_notification_show = 2131165516;
    public static final int configure_notification_tips = 2131165517;
    public static final int configure_password_dismatch = 2131165518;
    public static final int configure_password_retry = 2131165519;
    public static final int configure_password_set_success = 2131165520;
    public static final int configure_password_setting = 2131165521;
    public static final int configure_password_setting_or_modify = 2131165522;
    public static final int configure_password_tips = 2131165523;
    public static final int configure_password_wrong_retry = 2131165524;
    public static final int configure_popup_notification = 2131165525;
    public static final int configure_popup_notification_tips = 2131165526;
    public static final int configure_push_notification = 2131165527;
    public static final int configure_restore = 2131165528;
    public static final int configure_save_restore_theme = 2131165529;
    public static final int configure_save_restore_theme_tip = 2131165530;
    public static final int configure_search_app_hide = 2131165531;
    public static final int configure_select = 2131165532;
    public static final int configure_select_city = 2131165533;
    public static final int configure_select_image = 2131165534;
    /**
     * 2131166458 lies outside both chains. The next first-chain value, 2131165535, goes to
     * configure_shortcut on the following line, one past configure_select_image at 2131165534.
     */
    public static final int configure_select_single_contact = 2131166458;
    public static final int configure_shortcut = 2131165535;
    public static final int configure_show_in_list_and_search = 2131165536;
    public static final int configure_show_system_apps = 2131165537;
    public static final int configure_show_system_apps_count = 2131165538;
    public static final int configure_show_weather_info = 2131165539;
    public static final int configure_single_app = 2131165540;
    public static final int configure_sound = 2131165541;
    public static final int configure_start_and_theme_setting = 2131165542;
    public static final int configure_status = 2131165543;
    public static final int configure_status_tips = 2131165544;
    public static final int configure_statusbar = 2131165545;
    public static final int configure_statusbar_alpha = 2131165546;
    public static final int configure_statusbar_alpha_tips = 2131165547;
    public static final int configure_statusbar_battery_percent = 2131165548;
    public static final int configure_statusbar_display_time = 2131165549;
    public static final int configure_statusbar_display_time_pref = 2131165550;
    public static final int configure_statusbar_global = 2131165551;
    public static final int configure_statusbar_notice = 2131165552;
    public static final int configure_statusbar_notification_tips = 2131165553;
    public static final int configure_statusbar_style = 2131165554;
    public static final int configure_statusbar_style_android = 2131165555;
    public static final int configure_statusbar_style_hide = 2131165556;
    public static final int configure_statusbar_style_wp8 = 2131165557;
    public static final int configure_statusbar_wp8 = 2131165558;
    public static final int configure_statusbar_wp8_tips = 2131165559;
    public static final int configure_text_color = 2131165560;
    public static final int configure_text_transparency = 2131165561;
    public static final int configure_theme_color = 2131165562;
    /**
     * configure_toolbox (2131166203), configure_wallpaper_enable (2131166204) and
     * configure_weather_not_available (2131166205) are the last configure_ values of the second
     * chain. The first-chain entries around them keep counting, from configure_weather_city at
     * 2131165563 to configure_widget at 2131165566.
     */
    public static final int configure_toolbox = 2131166203;
    public static final int configure_wallpaper_enable = 2131166204;
    public static final int configure_weather_city = 2131165563;
    public static final int configure_weather_not_available = 2131166205;
    public static final int configure_weather_setting = 2131165564;
    public static final int configure_weather_tile = 2131165565;
    /**
     * Closes the configure_ part of the first chain at 2131165566. The chain picks up again with
     * download_action_cancel at 2131165604, 38 higher, so not every number between two first-chain
     * neighbours belongs to a field here.
     */
    public static final int configure_widget = 2131165566;
    /**
     * download_ names mix both chains again. The action, apply_theme, apply_wallpaper, confirm,
     * error, state and tip entries rise through the first chain from 2131165604 to 2131165641.
     * apply_ring, the category_ names, empty, lucky, the menu_clear_ names, menu_setting, seesee
     * and select_null take 2131166206 to 2131166218 from the second. download_menu_cancel stands
     * apart from both at 2131166456.
     */
    public static final int download_action_cancel = 2131165604;
    public static final int download_action_continue = 2131165605;
    public static final int download_action_continue_lite = 2131165606;
    public static final int download_action_download = 2131165607;
    public static final int download_action_download_free = 2131165608;
    public static final int download_action_downloading = 2131165609;
    public static final int download_action_install = 2131165610;
    public static final int download_action_one_key_lite1 = 2131165611;
    public static final int download_action_one_key_lite2 = 2131165612;
    public static final int download_action_open = 2131165613;
    public static final int download_action_pause = 2131165614;
    public static final int download_action_select = 2131165615;
    public static final int download_apply_ring = 2131166206;
    public static final int download_apply_theme = 2131165616;
    public static final int download_apply_wallpaper = 2131165617;
    /**
     * The five download_category_ names run 2131166207 to 2131166211, an unbroken piece of the
     * second chain. download_apply_theme and download_apply_wallpaper just above them keep the
     * first chain at 2131165616 and 2131165617.
     */
    public static final int download_category_app = 2131166207;
    public static final int download_category_desktop_wallpaper = 2131166208;
    public static final int download_category_keyguard_wallpaper = 2131166209;
    public static final int download_category_ring = 2131166210;
    public static final int download_category_theme = 2131166211;
    public static final int download_confirm_delete = 2131165618;
    public static final int download_confirm_delete_record = 2131165619;
    public static final int download_delete_local_file = 2131165620;
    public static final int download_empty = 2131166212;
    public static final int download_error = 2131165621;
    public static final int download_exception = 2131165622;
    public static final int download_file_percent = 2131165623;
    public static final int download_file_success = 2131165624;
    public static final int download_fragment_downloading = 2131165625;
    public static final int download_fragment_history = 2131165626;
    public static final int download_lucky = 2131166213;
    /**
     * Holds 2131166456, outside both chains. Yet download_menu_clear_downloaded,
     * download_menu_clear_downloading and download_menu_setting just after it return to the second
     * chain at 2131166214 to 2131166216.
     */
    public static final int download_menu_cancel = 2131166456;
    public static final int download_menu_clear_downloaded = 2131166214;
    public static final int download_menu_clear_downloading = 2131166215;
    public static final int download_menu_setting = 2131166216;
    public static final int download_module_name = 2131165627;
    public static final int download_percent = 2131165628;
    public static final int download_prepare_percent = 2131165629;
    public static final int download_seesee = 2131166217;
    public static final int download_select_null = 2131166218;
    /**
     * From download_state_completed to download_tip_finish_download the first chain runs unbroken,
     * 2131165630 to 2131165641. font_default_font carries it on at 2131165642.
     */
    public static final int download_state_completed = 2131165630;
    public static final int download_state_completed1 = 2131165631;
    public static final int download_state_downloading = 2131165632;
    public static final int download_state_installed = 2131165633;
    public static final int download_state_paused = 2131165634;
    public static final int download_state_prepare = 2131165635;
    public static final int download_state_uninstall = 2131165636;
    public static final int download_state_uninstalled = 2131165637;
    public static final int download_state_wait = 2131165638;
    public static final int download_tip_begin_download = 2131165639;
    public static final int download_tip_file_deleted = 2131165640;
    public static final int download_tip_finish_download = 2131165641;
    /**
     * Ten font_ constants take 2131165642 to 2131165651, all consecutive in the first chain with
     * no second-chain value among them. global_apply continues at 2131165652.
     */
    public static final int font_default_font = 2131165642;
    public static final int font_do_apply = 2131165643;
    public static final int font_download_continue = 2131165644;
    public static final int font_download_failed = 2131165645;
    public static final int font_market_local = 2131165646;
    public static final int font_market_main_title = 2131165647;
    public static final int font_market_online = 2131165648;
    public static final int font_tip_delete_local = 2131165649;
    public static final int font_tip_download_start = 2131165650;
    public static final int font_tip_download_stop = 2131165651;
    /**
     * global_ names run through the first chain from 2131165652 to global_user at 2131165729. Four
     * of them come from the second chain instead, in name order: global_edit_manage 2131166219,
     * global_finish 2131166220, global_search_refresh 2131166221 and global_select_all 2131166222.
     */
    public static final int global_apply = 2131165652;
    public static final int global_appstore_no_found = 2131165653;
    public static final int global_browser_no_found = 2131165654;
    public static final int global_buy_failure = 2131165655;
    public static final int global_buy_success_start_download = 2131165656;
    public static final int global_cancel = 2131165657;
    public static final int global_category = 2131165658;
    public static final int global_category_highest_rating = 2131165659;
    public static final int global_category_hot_free = 2131165660;
    public static final int global_category_hot_pay = 2131165661;
    public static final int global_category_local = 2131165662;
    public static final int global_category_newest = 2131165663;
    public static final int global_clear_history = 2131165664;
    public static final int global_close = 2131165665;
    public static final int global_closed = 2131165666;
    public static final int global_coins_not_enough = 2131165667;
    public static final int global_color_black = 2131165668;
    public static final int global_color_white = 2131165669;
    public static final int global_confirm_buy = 2131165670;
    public static final int global_continue = 2131165671;
    public static final int global_default = 2131165672;
    public static final int global_default_city = 2131165673;
    public static final int global_default_system = 2131165674;
    public static final int global_delete = 2131165675;
    public static final int global_device_unsupport_voiceinput = 2131165676;
    public static final int global_dialog_title = 2131165677;
    public static final int global_download_times = 2131165678;
    /**
     * Takes 2131166219 from the second chain, one past download_select_null (2131166218). The
     * first-chain entries around it, global_download_times (2131165678) and global_favorites
     * (2131165679), stay one apart.
     */
    public static final int global_edit_manage = 2131166219;
    public static final int global_favorites = 2131165679;
    public static final int global_finish = 2131166220;
    public static final int global_free = 2131165680;
    public static final int global_get_coins = 2131165681;
    public static final int global_get_it = 2131165682;
    public static final int global_gold_coin = 2131165683;
    public static final int global_hot_words = 2131165684;
    public static final int global_hours_ago = 2131165685;
    public static final int global_input_keyword = 2131165686;
    public static final int global_last_update = 2131165687;
    public static final int global_load_empty = 2131165688;
    public static final int global_load_error = 2131165689;
    public static final int global_loading = 2131165690;
    public static final int global_minutes_ago = 2131165691;
    public static final int global_mobile_warning = 2131165692;
    public static final int global_msg_user_token_invalid = 2131165693;
    public static final int global_multi_list_divider = 2131165694;
    public static final int global_net_error = 2131165695;
    public static final int global_network_check = 2131165696;
    public static final int global_next = 2131165697;
    public static final int global_no_data = 2131165698;
    public static final int global_no_storage_card = 2131165699;
    public static final int global_not_enough_space = 2131165700;
    public static final int global_ok = 2131165701;
    public static final int global_opened = 2131165702;
    public static final int global_preparing_card = 2131165703;
    public static final int global_pull_down = 2131165704;
    public static final int global_pull_down_to_refresh = 2131165705;
    public static final int global_rating = 2131165706;
    public static final int global_rating_box_count = 2131165707;
    public static final int global_refresh_complete = 2131165708;
    public static final int global_refreshing = 2131165709;
    public static final int global_release_to_refresh = 2131165710;
    public static final int global_reload = 2131165711;
    public static final int global_save = 2131165712;
    public static final int global_sd_lack_capacity = 2131165713;
    public static final int global_sd_unmount = 2131165714;
    public static final int global_search_history = 2131165715;
    public static final int global_search_refresh = 2131166221;
    public static final int global_search_result_null = 2131165716;
    public static final int global_seconds_ago = 2131165717;
    public static final int global_select = 2131165718;
    public static final int global_select_all = 2131166222;
    public static final int global_setting = 2131165719;
    public static final int global_share = 2131165720;
    public static final int global_submit = 2131165721;
    public static final int global_summary = 2131165722;
    public static final int global_tip_login_for_shopping = 2131165723;
    public static final int global_tip_processing = 2131165724;
    public static final int global_to_select = 2131165725;
    public static final int global_unknown = 2131165726;
    public static final int global_unknown_error = 2131165727;
    public static final int global_update_mintus = 2131165728;
    public static final int global_user = 2131165729;
    /**
     * imageedit_ (2131165730 to 2131165735) and keyguard_ (2131165736 to 2131165744) carry on
     * straight from global_user (2131165729). Together they form fifteen first-chain values with
     * no break across the two prefixes.
     */
    public static final int imageedit_confirm_cut = 2131165730;
    public static final int imageedit_load_filter_error = 2131165731;
    public static final int imageedit_load_image_error = 2131165732;
    public static final int imageedit_processing = 2131165733;
    public static final int imageedit_rendering = 2131165734;
    public static final int imageedit_restore = 2131165735;
    public static final int keyguard_action_anchor_disable = 2131165736;
    public static final int keyguard_action_anchor_enable = 2131165737;
    public static final int keyguard_action_hide = 2131165738;
    public static final int keyguard_action_show = 2131165739;
    public static final int keyguard_element_battery_charging = 2131165740;
    public static final int keyguard_element_battery_full = 2131165741;
    public static final int keyguard_element_battery_low = 2131165742;
    public static final int keyguard_element_weather_pm2_5 = 2131165743;
    public static final int keyguard_notification_description = 2131165744;
    /**
     * launcher_ names use the first chain from 2131165745 here to launcher_title_alpha at
     * 2131165858. Scattered among them, 25 names take the second chain's 2131166223 to 2131166247,
     * in name order and with none skipped, starting at launcher_add_system_widget_success.
     * launcher_load_contact_error lies outside both at 2131166459.
     */
    public static final int launcher_add_app_success = 2131165745;
    public static final int launcher_add_cell_success = 2131165746;
    public static final int launcher_add_shortcut_success = 2131165747;
    public static final int launcher_add_system_widget_success = 2131166223;
    public static final int launcher_align_center = 2131165748;
    public static final int launcher_align_left = 2131165749;
    public static final int launcher_align_right = 2131165750;
    public static final int launcher_alpha_value = 2131165751;
    public static final int launcher_app_list = 2131165752;
    public static final int launcher_app_search_hint = 2131165753;
    public static final int launcher_background_alpha = 2131165754;
    public static final int launcher_banner_btn_rating = 2131166224;
    public static final int launcher_banner_msg_rating = 2131166225;
    public static final int launcher_bind_app = 2131165755;
    public static final int launcher_cannot_bind_app = 2131165756;
    public static final int launcher_cannot_find_app = 2131165757;
    public static final int launcher_cannot_resize = 2131165758;
    public static final int launcher_cell_alarm = 2131165759;
    public static final int launcher_cell_alpha = 2131165760;
    public static final int launcher_cell_app_bind = 2131165761;
    public static final int launcher_cell_appcenter = 2131165762;
    public static final int launcher_cell_browser = 2131165763;
    public static final int launcher_cell_calculator = 2131165764;
    public static final int launcher_cell_calendar = 2131165765;
    public static final int launcher_cell_camera = 2131165766;
    public static final int launcher_cell_can_not_add_widget = 2131166226;
    public static final int launcher_cell_clock = 2131165767;
    public static final int launcher_cell_config_common = 2131165768;
    public static final int launcher_cell_config_gallery = 2131165769;
    public static final int launcher_cell_config_text = 2131165770;
    public static final int launcher_cell_contact = 2131165771;
    public static final int launcher_cell_contacts = 2131165772;
    public static final int launcher_cell_date_format = 2131165773;
    public static final int launcher_cell_dial = 2131165774;
    /**
     * launcher_cell_dialog_msg_delete_cell (2131166227) and the three launcher_cell_edit_ names
     * after launcher_cell_edit (2131166228 to 2131166230) come from the second chain.
     * launcher_cell_display_error, launcher_cell_display_name and launcher_cell_edit keep the
     * first chain at 2131165775 to 2131165777.
     */
    public static final int launcher_cell_dialog_msg_delete_cell = 2131166227;
    public static final int launcher_cell_display_error = 2131165775;
    public static final int launcher_cell_display_name = 2131165776;
    public static final int launcher_cell_edit = 2131165777;
    public static final int launcher_cell_edit_disable_app = 2131166228;
    public static final int launcher_cell_edit_disable_size = 2131166229;
    public static final int launcher_cell_edit_text_1x1_tip = 2131166230;
    public static final int launcher_cell_email = 2131165778;
    public static final int launcher_cell_facebook = 2131165779;
    public static final int launcher_cell_filemanager = 2131165780;
    public static final int launcher_cell_folder = 2131165781;
    public static final int launcher_cell_folder_tools = 2131165782;
    public static final int launcher_cell_gallery = 2131165783;
    public static final int launcher_cell_gallery_tips = 2131165784;
    public static final int launcher_cell_google_plus = 2131165785;
    public static final int launcher_cell_ic_menu = 2131165786;
    public static final int launcher_cell_icon = 2131165787;
    public static final int launcher_cell_instagram = 2131165788;
    public static final int launcher_cell_light = 2131165789;
    public static final int launcher_cell_lock = 2131165790;
    public static final int launcher_cell_luck = 2131166231;
    public static final int launcher_cell_maps = 2131165791;
    public static final int launcher_cell_menu = 2131165792;
    public static final int launcher_cell_menu_clear_all_gallery = 2131165793;
    public static final int launcher_cell_menu_delete_cell = 2131166232;
    public static final int launcher_cell_message = 2131165794;
    public static final int launcher_cell_msg_gallery_delete = 2131165795;
    public static final int launcher_cell_music = 2131165796;
    public static final int launcher_cell_name = 2131165797;
    public static final int launcher_cell_news = 2131165798;
    public static final int launcher_cell_notes = 2131165799;
    public static final int launcher_cell_phone = 2131165800;
    public static final int launcher_cell_picture = 2131165801;
    public static final int launcher_cell_qq = 2131165802;
    public static final int launcher_cell_resize = 2131165803;
    public static final int launcher_cell_resize_value = 2131165804;
    public static final int launcher_cell_ring = 2131165805;
    public static final int launcher_cell_save_change = 2131165806;
    public static final int launcher_cell_search = 2131165807;
    public static final int launcher_cell_settings = 2131165808;
    public static final int launcher_cell_share = 2131165809;
    public static final int launcher_cell_superclear = 2131165810;
    public static final int launcher_cell_text_color = 2131165811;
    public static final int launcher_cell_text_name = 2131165812;
    public static final int launcher_cell_text_position = 2131165813;
    public static final int launcher_cell_theme = 2131165814;
    public static final int launcher_cell_time = 2131165815;
    public static final int launcher_cell_twitter = 2131165816;
    public static final int launcher_cell_video = 2131165817;
    public static final int launcher_cell_wallpaper = 2131165818;
    public static final int launcher_cell_weather = 2131165819;
    public static final int launcher_cell_weather_load = 2131166233;
    public static final int launcher_cell_weibo = 2131165820;
    public static final int launcher_cell_weixin = 2131165821;
    public static final int launcher_city_setting = 2131165822;
    public static final int launcher_color_name = 2131165823;
    public static final int launcher_common_icons = 2131165824;
    public static final int launcher_dialog_msg_delete_folder = 2131166234;
    public static final int launcher_download_app = 2131165825;
    public static final int launcher_folder_add_app_tip = 2131166235;
    public static final int launcher_font_load_error = 2131165826;
    public static final int launcher_foreground_alpha = 2131165827;
    /**
     * Six second-chain values in a row, 2131166236 to 2131166241, run from
     * launcher_gallery_delete_selected_pic through launcher_guide_folder4.
     * launcher_iamge_scale_center then takes up the first chain again at 2131165828.
     */
    public static final int launcher_gallery_delete_selected_pic = 2131166236;
    public static final int launcher_gallery_manage = 2131166237;
    public static final int launcher_guide_folder1 = 2131166238;
    public static final int launcher_guide_folder2 = 2131166239;
    public static final int launcher_guide_folder3 = 2131166240;
    public static final int launcher_guide_folder4 = 2131166241;
    public static final int launcher_iamge_scale_center = 2131165828;
    public static final int launcher_icon_input_keyword = 2131165829;
    public static final int launcher_icon_position = 2131165830;
    public static final int launcher_icon_search_result = 2131165831;
    public static final int launcher_image_scale_auto = 2131165832;
    public static final int launcher_image_scale_fitxy = 2131165833;
    public static final int launcher_list_menu_add_to_desktop = 2131165834;
    public static final int launcher_list_menu_app_detail = 2131165835;
    public static final int launcher_list_menu_hide = 2131165836;
    public static final int launcher_list_menu_uninstall = 2131165837;
    /**
     * 2131166459 lies one above configure_select_single_contact (2131166458), outside both chains.
     * launcher_menu_add_cell on the next line continues the first chain at 2131165838, one past
     * launcher_list_menu_uninstall.
     */
    public static final int launcher_load_contact_error = 2131166459;
    public static final int launcher_menu_add_cell = 2131165838;
    public static final int launcher_menu_desk_configure = 2131165839;
    public static final int launcher_menu_edit_mode = 2131165840;
    public static final int launcher_menu_hide = 2131165841;
    public static final int launcher_menu_keyguard_configure = 2131165842;
    public static final int launcher_menu_list_char_index = 2131165843;
    public static final int launcher_menu_list_setting = 2131165844;
    public static final int launcher_menu_more = 2131165845;
    public static final int launcher_menu_sort = 2131165846;
    public static final int launcher_menu_style = 2131165847;
    public static final int launcher_menu_switch = 2131165848;
    public static final int launcher_menu_system_setting = 2131165849;
    public static final int launcher_menu_theme_store = 2131165850;
    public static final int launcher_menu_wallpaper = 2131165851;
    public static final int launcher_no_relative_app = 2131166242;
    public static final int launcher_pic_unset_tips = 2131165852;
    public static final int launcher_pic_unset_warning = 2131165853;
    public static final int launcher_search_app = 2131166243;
    public static final int launcher_search_apptip = 2131166244;
    public static final int launcher_select_icon = 2131165854;
    public static final int launcher_select_local = 2131165855;
    public static final int launcher_set_default = 2131165856;
    public static final int launcher_set_default_right_now = 2131165857;
    public static final int launcher_shuffle_empty = 2131166245;
    public static final int launcher_shuffle_error = 2131166246;
    /**
     * Last launcher_ value of the first chain, 2131165858. lock_access_pattern_cleared takes up
     * that chain at 2131165859, skipping the four loading_ lines printed between them.
     */
    public static final int launcher_title_alpha = 2131165858;
    public static final int launcher_title_folder_add_app = 2131166247;
    /**
     * The four loading_ values, 2131166358 to 2131166361, belong to the second chain but out of
     * name order. They come right after wallpaper_menu_beautify (2131166357) near the end of the
     * file and lead into the UM constants at 2131166362 near its top.
     */
    public static final int loading_empty = 2131166358;
    public static final int loading_error = 2131166359;
    public static final int loading_error2 = 2131166360;
    public static final int loading_loading = 2131166361;
    /**
     * lock_ names mostly use the first chain, 2131165859 to 2131165895. Seven come from the second
     * chain: lock_access_pattern_cell_added 2131166248, lock_create_password_ok 2131166249, the
     * three lock_pwd_email_ names 2131166250 to 2131166252, lock_wrong_password 2131166253 and
     * lock_wrong_pattern 2131166254.
     */
    public static final int lock_access_pattern_cell_added = 2131166248;
    public static final int lock_access_pattern_cleared = 2131165859;
    public static final int lock_access_pattern_detected = 2131165860;
    public static final int lock_access_pattern_start = 2131165861;
    public static final int lock_choose_password_style = 2131165862;
    public static final int lock_click_for_input_again = 2131165863;
    public static final int lock_click_for_input_new_password = 2131165864;
    public static final int lock_click_for_input_old_password = 2131165865;
    public static final int lock_click_for_input_password = 2131165866;
    public static final int lock_confirm = 2131165867;
    public static final int lock_continue = 2131165868;
    public static final int lock_create_password = 2131165869;
    public static final int lock_create_password_ok = 2131166249;
    public static final int lock_create_password_tips = 2131165870;
    public static final int lock_create_pattern = 2131165871;
    public static final int lock_create_pattern_again = 2131165872;
    public static final int lock_delete_input = 2131165873;
    public static final int lock_hide_app = 2131165874;
    public static final int lock_input_password = 2131165875;
    public static final int lock_ios_num_style = 2131165876;
    public static final int lock_manage_password = 2131165877;
    public static final int lock_modify_password = 2131165878;
    public static final int lock_next_step = 2131165879;
    public static final int lock_notification = 2131165880;
    public static final int lock_password_for_hide_app = 2131165881;
    public static final int lock_password_for_notification = 2131165882;
    public static final int lock_password_needed = 2131165883;
    public static final int lock_password_usefor = 2131165884;
    public static final int lock_pattern_incorrect_too_short = 2131165885;
    public static final int lock_pattern_style = 2131165886;
    public static final int lock_pwd_email_content = 2131166250;
    public static final int lock_pwd_email_error = 2131166251;
    public static final int lock_pwd_email_title = 2131166252;
    public static final int lock_retry = 2131165887;
    public static final int lock_safety_protection = 2131165888;
    public static final int lock_selected = 2131165889;
    public static final int lock_set_password = 2131165890;
    public static final int lock_set_success = 2131165891;
    public static final int lock_tip = 2131165892;
    public static final int lock_two_inputs_inconsistent = 2131165893;
    public static final int lock_wp8_num_style = 2131165894;
    public static final int lock_wrong_input = 2131165895;
    public static final int lock_wrong_password = 2131166253;
    public static final int lock_wrong_pattern = 2131166254;
    /**
     * All fifteen lockscreen_ constants come from the second chain, 2131166255 to 2131166269,
     * following lock_wrong_pattern at 2131166254 with no gap. ring_store_ring_default continues
     * that chain at 2131166270.
     */
    public static final int lockscreen_airplane_mode = 2131166255;
    public static final int lockscreen_application_manager = 2131166256;
    public static final int lockscreen_automatic_brightness = 2131166257;
    public static final int lockscreen_bluetooth = 2131166258;
    public static final int lockscreen_brightness = 2131166259;
    public static final int lockscreen_data = 2131166260;
    public static final int lockscreen_data_usage = 2131166261;
    public static final int lockscreen_gps = 2131166262;
    public static final int lockscreen_light = 2131166263;
    public static final int lockscreen_ringtone = 2131166264;
    public static final int lockscreen_rotate_screen = 2131166265;
    public static final int lockscreen_settings = 2131166266;
    public static final int lockscreen_vibrate = 2131166267;
    public static final int lockscreen_wifi = 2131166268;
    public static final int lockscreen_wifi_hotspot = 2131166269;
    /**
     * 2131166544 leaves 16,317,103 before Integer.MAX_VALUE (2147483647). Int arithmetic that adds
     * more than that to this value wraps to a negative number without an exception, and in a
     * constant expression that happens silently at compile time.
     */
    public static final int module = 2131166544;
    /**
     * The four notification_ constants take 2131166460 to 2131166463, one past
     * launcher_load_contact_error (2131166459). wp_widget_name_favor_contact continues at
     * 2131166464 and qr_tip at 2131166465.
     */
    public static final int notification_delete_item = 2131166460;
    public static final int notification_detail = 2131166461;
    public static final int notification_ignore = 2131166462;
    public static final int notification_show_info = 2131166463;
    /**
     * Three plugins_ names, 2131166402 to 2131166404, begin a run above the second chain, whose
     * last value is 2131166375. The search_ entries continue it at 2131166405. Beyond them, uc_,
     * umeng_common_ and scattered single names climb towards qr_tip at 2131166465.
     */
    public static final int plugins_downloading_cleaner = 2131166402;
    public static final int plugins_get_plugin_error_cleaner = 2131166403;
    public static final int plugins_init_cleaner = 2131166404;
    /**
     * The three bottom-pull labels take 2131166453 to 2131166455, after wp_widget_name_one_cleaner
     * (2131166452). The three plain pull labels on the following lines use first-chain values
     * 2131165896 to 2131165898, so the two label sets are not a fixed distance apart.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131166453;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131166454;
    public static final int pull_to_refresh_from_bottom_release_label = 2131166455;
    /**
     * Continues the first chain from lock_wrong_input (2131165895) and hands on to
     * ring_store_can_not_play at 2131165899, so these labels sit between lock_ and ring_store_
     * values just as their names do.
     */
    public static final int pull_to_refresh_pull_label = 2131165896;
    public static final int pull_to_refresh_refreshing_label = 2131165897;
    public static final int pull_to_refresh_release_label = 2131165898;
    /**
     * 2131166465 is one below KEY_APP_ALPHABG (2131166466). The value that comes right before the
     * KEY_ run's first value therefore prints far down the file, not just above it.
     */
    public static final int qr_tip = 2131166465;
    /**
     * ring_store_ names keep the first chain from 2131165899 to 2131165909. Only
     * ring_store_ring_default is different: it takes second-chain 2131166270, right after the last
     * lockscreen_ value.
     */
    public static final int ring_store_can_not_play = 2131165899;
    public static final int ring_store_down_load_ring = 2131165900;
    public static final int ring_store_get_ring_url = 2131165901;
    public static final int ring_store_hot_free = 2131165902;
    public static final int ring_store_local_save = 2131165903;
    public static final int ring_store_new_onsale = 2131165904;
    public static final int ring_store_ring_default = 2131166270;
    public static final int ring_store_ring_download_finish = 2131165905;
    public static final int ring_store_ring_downloading = 2131165906;
    public static final int ring_store_ring_not_exist = 2131165907;
    public static final int ring_store_ring_url_err = 2131165908;
    public static final int ring_store_select_tittle = 2131165909;
    /**
     * search_ names alternate between two sources. The module_name, num_columns, searchbar_hint,
     * select_one_number, show_more_, tip_ and title_ entries take first-chain 2131165910 to
     * 2131165919. The rest continue the plugins run, from search_engine_baidu at 2131166405 up to
     * search_weather_update_sec at 2131166422.
     */
    public static final int search_engine_baidu = 2131166405;
    public static final int search_engine_bing = 2131166406;
    public static final int search_engine_google = 2131166407;
    public static final int search_engine_yahoo = 2131166408;
    public static final int search_input_hint = 2131166409;
    public static final int search_module_name = 2131165910;
    public static final int search_num_columns = 2131165911;
    public static final int search_result = 2131166410;
    public static final int search_result_app = 2131166411;
    public static final int search_searchbar_hint = 2131165912;
    public static final int search_select_engine = 2131166412;
    public static final int search_select_one_number = 2131165913;
    public static final int search_setting = 2131166413;
    public static final int search_show_more_apps = 2131165914;
    public static final int search_show_more_contacts = 2131165915;
    public static final int search_show_on_applist = 2131166414;
    public static final int search_tip_net_error = 2131165916;
    public static final int search_tip_no_browser = 2131165917;
    public static final int search_title_app = 2131165918;
    public static final int search_title_contact = 2131165919;
    /**
     * The three search_voice_ names (2131166415 to 2131166417) and the five search_weather_ names
     * (2131166418 to 2131166422) are eight consecutive values. uc_apply_now takes up the run at
     * 2131166423.
     */
    public static final int search_voice_not_find = 2131166415;
    public static final int search_voice_start = 2131166416;
    public static final int search_voice_unmount = 2131166417;
    public static final int search_weather_air = 2131166418;
    public static final int search_weather_update_day = 2131166419;
    public static final int search_weather_update_hour = 2131166420;
    public static final int search_weather_update_min = 2131166421;
    public static final int search_weather_update_sec = 2131166422;
    /**
     * setting_ names use the first chain from 2131165920 to setting_words_capacity at 2131165963.
     * Nine of them take second-chain values 2131166271 to 2131166279, one past
     * ring_store_ring_default: the four from setting_guide_summary to setting_input_email, then
     * setting_next_step, setting_send_pass_to_email, and setting_translation through
     * setting_try_now.
     */
    public static final int setting_bbs = 2131165920;
    public static final int setting_bbs_hint = 2131165921;
    public static final int setting_check_update = 2131165922;
    public static final int setting_checking_update = 2131165923;
    public static final int setting_confirm_quit = 2131165924;
    public static final int setting_current_is_newest = 2131165925;
    public static final int setting_current_version = 2131165926;
    public static final int setting_download_new_version = 2131165927;
    public static final int setting_feedback_contact = 2131165928;
    public static final int setting_feedback_hint = 2131165929;
    public static final int setting_feedback_welcome_words = 2131165930;
    public static final int setting_fragment_about_us = 2131165931;
    public static final int setting_fragment_about_wp8 = 2131165932;
    public static final int setting_fragment_common = 2131165933;
    public static final int setting_fragment_faq = 2131165934;
    public static final int setting_fragment_feedback = 2131165935;
    public static final int setting_fragment_feedback_tips = 2131165936;
    public static final int setting_get_new_version = 2131165937;
    /**
     * setting_guide_summary, setting_guide_title, setting_ignore and setting_input_email take
     * 2131166271 to 2131166274 in a row. setting_instruction returns to the first chain at
     * 2131165938, one past setting_get_new_version.
     */
    public static final int setting_guide_summary = 2131166271;
    public static final int setting_guide_title = 2131166272;
    public static final int setting_ignore = 2131166273;
    public static final int setting_input_email = 2131166274;
    public static final int setting_instruction = 2131165938;
    public static final int setting_launcher_introduce = 2131165939;
    public static final int setting_launcher_quit = 2131165940;
    public static final int setting_launcher_quit_hint = 2131165941;
    public static final int setting_module_name = 2131165942;
    public static final int setting_next_step = 2131166275;
    public static final int setting_old_version = 2131165943;
    public static final int setting_old_version_hint = 2131165944;
    public static final int setting_quit = 2131165945;
    public static final int setting_quit_hint = 2131165946;
    public static final int setting_quit_success = 2131165947;
    public static final int setting_send = 2131165948;
    public static final int setting_send_pass_to_email = 2131166276;
    public static final int setting_send_success = 2131165949;
    public static final int setting_set_default = 2131165950;
    public static final int setting_set_default_hint = 2131165951;
    public static final int setting_share = 2131165952;
    public static final int setting_share_hint = 2131165953;
    public static final int setting_support_us = 2131165954;
    public static final int setting_support_us_hint = 2131165955;
    public static final int setting_tips_input_feedback = 2131165956;
    public static final int setting_translation = 2131166277;
    public static final int setting_translation_summary = 2131166278;
    public static final int setting_try_now = 2131166279;
    public static final int setting_update_right_now = 2131165957;
    public static final int setting_upgrade = 2131165958;
    public static final int setting_upgrade_result = 2131165959;
    public static final int setting_usercenter = 2131165960;
    public static final int setting_usercenter_hint = 2131165961;
    public static final int setting_version_info = 2131165962;
    public static final int setting_words_capacity = 2131165963;
    /**
     * theme_ names use the first chain from 2131165964 to theme_viewpager_indicator at 2131166043.
     * theme_category_featured, theme_no_relative_app, theme_relative_app and
     * theme_wallpaper_default take second-chain 2131166280 to 2131166283, and
     * themeating_and_ranking takes 2131166284. theme_user_agreement lies apart at 2131166185.
     */
    public static final int theme_add_favorite = 2131165964;
    public static final int theme_add_favorite_fail = 2131165965;
    public static final int theme_add_favorite_success = 2131165966;
    public static final int theme_anonymous_user = 2131165967;
    public static final int theme_apply_error_message = 2131165968;
    public static final int theme_apply_failure = 2131165969;
    public static final int theme_applying = 2131165970;
    public static final int theme_author = 2131165971;
    public static final int theme_category_featured = 2131166280;
    public static final int theme_comment_date = 2131165972;
    public static final int theme_comment_device = 2131165973;
    public static final int theme_confirm_buy = 2131165974;
    public static final int theme_default = 2131165975;
    public static final int theme_delete_message = 2131165976;
    public static final int theme_design_by = 2131165977;
    public static final int theme_do_apply = 2131165978;
    public static final int theme_do_restore = 2131165979;
    public static final int theme_edit_comment = 2131165980;
    public static final int theme_empty_local = 2131165981;
    public static final int theme_error_apply = 2131165982;
    public static final int theme_error_network = 2131165983;
    public static final int theme_error_read_file = 2131165984;
    public static final int theme_feedback = 2131165985;
    public static final int theme_file_exist = 2131165986;
    public static final int theme_input_keyword = 2131165987;
    public static final int theme_item_price = 2131165988;
    public static final int theme_load_fail = 2131165989;
    public static final int theme_menu_apply = 2131165990;
    public static final int theme_menu_my_share = 2131165991;
    public static final int theme_menu_save = 2131165992;
    public static final int theme_menu_save_share = 2131165993;
    public static final int theme_menu_share = 2131165994;
    public static final int theme_mine = 2131165995;
    public static final int theme_name = 2131165996;
    public static final int theme_name_message = 2131165997;
    public static final int theme_no_comment = 2131165998;
    public static final int theme_no_relative_app = 2131166281;
    public static final int theme_operation_tip = 2131165999;
    /**
     * The first chain passes from 2131165999 at theme_operation_tip to 2131166000 here. Only the
     * last digits roll over; the values still rise by one, so a check on a value's leading digits
     * would split theme_ names that are neighbours in the chain.
     */
    public static final int theme_order = 2131166000;
    public static final int theme_order_full = 2131166001;
    public static final int theme_prepare_downloading = 2131166002;
    public static final int theme_price = 2131166003;
    public static final int theme_rating = 2131166004;
    public static final int theme_rating_and_ranking = 2131166005;
    public static final int theme_rating_count = 2131166006;
    public static final int theme_rating_current = 2131166007;
    public static final int theme_rating_hint = 2131166008;
    public static final int theme_rating_retry = 2131166009;
    public static final int theme_rating_success = 2131166010;
    public static final int theme_rating_text_out = 2131166011;
    public static final int theme_rating_title = 2131166012;
    public static final int theme_read_detail_info = 2131166013;
    public static final int theme_relative_app = 2131166282;
    public static final int theme_reminds = 2131166014;
    public static final int theme_remove_favorite = 2131166015;
    public static final int theme_remove_favorite_fail = 2131166016;
    public static final int theme_remove_favorite_success = 2131166017;
    public static final int theme_reset_default = 2131166018;
    public static final int theme_save_current = 2131166019;
    public static final int theme_save_error_message = 2131166020;
    public static final int theme_save_fail_apply_continue = 2131166021;
    public static final int theme_save_message = 2131166022;
    public static final int theme_save_share = 2131166023;
    public static final int theme_save_share_message = 2131166024;
    public static final int theme_saving = 2131166025;
    public static final int theme_search = 2131166026;
    public static final int theme_share = 2131166027;
    public static final int theme_share_error_message = 2131166028;
    public static final int theme_share_message = 2131166029;
    public static final int theme_share_warning = 2131166030;
    public static final int theme_sharing = 2131166031;
    public static final int theme_size = 2131166032;
    public static final int theme_status_download = 2131166033;
    public static final int theme_status_share_audit = 2131166034;
    public static final int theme_status_share_failure = 2131166035;
    public static final int theme_status_share_success = 2131166036;
    public static final int theme_tip_login_for_favorite = 2131166037;
    public static final int theme_tip_login_for_share = 2131166038;
    public static final int theme_tip_off_sale = 2131166039;
    public static final int theme_tip_rating = 2131166040;
    public static final int theme_title_name = 2131166041;
    public static final int theme_title_save = 2131166042;
    /**
     * Numbered 2131166185: one past wp_widget_name_wallpaper (2131166184) on the file's last line,
     * and one below configure_animation_drag (2131166186). It is the top of the first chain and
     * sits just under the second, while theme_title_save (2131166042) and
     * theme_viewpager_indicator (2131166043) on either side stay one apart.
     */
    public static final int theme_user_agreement = 2131166185;
    public static final int theme_viewpager_indicator = 2131166043;
    /**
     * theme_wallpaper_default (2131166283) and themeating_and_ranking (2131166284) finish the
     * theme_ part of the second chain. "theme_" sorts before "themea" because '_' has a lower code
     * than 'a', so themeating_and_ranking prints after every theme_ name.
     */
    public static final int theme_wallpaper_default = 2131166283;
    public static final int themeating_and_ranking = 2131166284;
    /**
     * Six toolbox_ names take 2131166285 to 2131166290 and three tools_ names take 2131166291 to
     * 2131166293, all consecutive in the second chain after themeating_and_ranking.
     * uc_account_setting continues at 2131166294.
     */
    public static final int toolbox_status_all_app = 2131166285;
    public static final int toolbox_status_mobile_data = 2131166286;
    public static final int toolbox_status_more = 2131166287;
    public static final int toolbox_status_ring = 2131166288;
    public static final int toolbox_status_torch = 2131166289;
    public static final int toolbox_status_wifi = 2131166290;
    public static final int tools_image_selector_empty = 2131166291;
    public static final int tools_net_usage_no_found = 2131166292;
    public static final int tools_title_image_selector = 2131166293;
    /**
     * uc_ names alternate between two runs. Forty take second-chain 2131166294 to 2131166333 in
     * name order. Fourteen others, from uc_apply_now to uc_share_theme_success, take 2131166423 to
     * 2131166436 after the search_ values, so two uc_ neighbours can differ by more than a
     * hundred.
     */
    public static final int uc_account_setting = 2131166294;
    public static final int uc_apply_now = 2131166423;
    public static final int uc_apply_theme_success = 2131166424;
    public static final int uc_apply_wallpaper_success = 2131166425;
    public static final int uc_avatar = 2131166295;
    public static final int uc_begin_task_tip = 2131166296;
    public static final int uc_being_modified = 2131166426;
    public static final int uc_bind_platform = 2131166297;
    public static final int uc_click_for_login = 2131166298;
    public static final int uc_click_here_for_login = 2131166299;
    public static final int uc_coin_center = 2131166300;
    public static final int uc_coin_chart_title = 2131166301;
    public static final int uc_coin_count = 2131166302;
    public static final int uc_coins_text = 2131166303;
    public static final int uc_create_task = 2131166304;
    public static final int uc_do_more = 2131166427;
    public static final int uc_do_now = 2131166305;
    public static final int uc_done = 2131166306;
    public static final int uc_download_now = 2131166428;
    public static final int uc_download_theme_success = 2131166429;
    public static final int uc_download_wallpaper_success = 2131166430;
    public static final int uc_favourite_text = 2131166307;
    public static final int uc_have_done = 2131166308;
    public static final int uc_how_to_get_coins = 2131166309;
    public static final int uc_how_to_get_coins_tip1 = 2131166310;
    public static final int uc_how_to_get_coins_tip2 = 2131166311;
    public static final int uc_how_to_use_coins = 2131166312;
    public static final int uc_how_to_use_coins_tip1 = 2131166313;
    public static final int uc_how_to_use_coins_tip2 = 2131166314;
    public static final int uc_load_coins_failed = 2131166431;
    public static final int uc_load_tasks_failed = 2131166432;
    public static final int uc_modify_avatar_and_name = 2131166315;
    public static final int uc_modify_avatar_failed = 2131166316;
    public static final int uc_modify_name = 2131166433;
    public static final int uc_modify_name_failed = 2131166317;
    public static final int uc_msg_count = 2131166318;
    public static final int uc_msg_tip = 2131166319;
    public static final int uc_my_id = 2131166320;
    public static final int uc_my_msg = 2131166321;
    public static final int uc_nick_name = 2131166322;
    public static final int uc_select_local_img = 2131166323;
    public static final int uc_set_default_screen_success = 2131166434;
    public static final int uc_set_now = 2131166435;
    public static final int uc_share_now = 2131166324;
    public static final int uc_share_task = 2131166325;
    public static final int uc_share_text = 2131166326;
    public static final int uc_share_theme_success = 2131166436;
    public static final int uc_sign_out = 2131166327;
    public static final int uc_take_photo = 2131166328;
    public static final int uc_task = 2131166329;
    public static final int uc_task_complete_tip = 2131166330;
    public static final int uc_task_count = 2131166331;
    public static final int uc_task_decoration = 2131166332;
    public static final int uc_task_tip = 2131166333;
    /**
     * Fifteen umeng_common_ constants take 2131166437 to 2131166451, straight on from
     * uc_share_theme_success (2131166436). wp_widget_name_one_cleaner carries the run on at
     * 2131166452.
     */
    public static final int umeng_common_action_cancel = 2131166437;
    public static final int umeng_common_action_continue = 2131166438;
    public static final int umeng_common_action_info_exist = 2131166439;
    public static final int umeng_common_action_pause = 2131166440;
    public static final int umeng_common_download_failed = 2131166441;
    public static final int umeng_common_download_finish = 2131166442;
    public static final int umeng_common_download_notification_prefix = 2131166443;
    public static final int umeng_common_icon = 2131166444;
    public static final int umeng_common_info_interrupt = 2131166445;
    public static final int umeng_common_network_break_alert = 2131166446;
    public static final int umeng_common_patch_finish = 2131166447;
    public static final int umeng_common_pause_notification_prefix = 2131166448;
    public static final int umeng_common_silent_download_finish = 2131166449;
    public static final int umeng_common_start_download_notification = 2131166450;
    public static final int umeng_common_start_patch_notification = 2131166451;
    /**
     * usercenter_ names use the first chain from 2131166052 to usercenter_wechat_not_installed at
     * 2131166130. Twenty-two others take second-chain 2131166334 to 2131166355 in name order,
     * starting here with usercenter_find_password_title, right after the last uc_ value of that
     * chain (2131166333).
     */
    public static final int usercenter_account = 2131166052;
    public static final int usercenter_account_locked = 2131166053;
    public static final int usercenter_agree = 2131166054;
    public static final int usercenter_agreement = 2131166055;
    public static final int usercenter_app_password = 2131166056;
    public static final int usercenter_click_invite = 2131166057;
    public static final int usercenter_click_share = 2131166058;
    public static final int usercenter_coins = 2131166059;
    public static final int usercenter_confirm_agreement = 2131166060;
    public static final int usercenter_confirm_password = 2131166061;
    public static final int usercenter_country_area = 2131166062;
    public static final int usercenter_download_launcher = 2131166063;
    public static final int usercenter_error_dismatch_password = 2131166064;
    public static final int usercenter_error_get_verify_code = 2131166065;
    public static final int usercenter_error_phone_empty = 2131166066;
    public static final int usercenter_error_wrong_password = 2131166067;
    public static final int usercenter_faceurl = 2131166068;
    public static final int usercenter_find_password = 2131166069;
    /**
     * Takes 2131166334 from the second chain. It extends usercenter_find_password (2131166069) by
     * a suffix, but the two share no numeric relation, and usercenter_get_verify_code continues
     * the first chain at 2131166070.
     */
    public static final int usercenter_find_password_title = 2131166334;
    public static final int usercenter_get_verify_code = 2131166070;
    public static final int usercenter_hint_nickname = 2131166071;
    public static final int usercenter_hint_password = 2131166072;
    public static final int usercenter_hint_phone = 2131166073;
    public static final int usercenter_input_password = 2131166074;
    public static final int usercenter_invite_more = 2131166075;
    public static final int usercenter_login = 2131166076;
    public static final int usercenter_login_again = 2131166077;
    public static final int usercenter_login_facebook = 2131166335;
    public static final int usercenter_login_failed = 2131166078;
    public static final int usercenter_login_from = 2131166079;
    public static final int usercenter_login_google = 2131166336;
    public static final int usercenter_login_qq = 2131166080;
    public static final int usercenter_login_retry = 2131166081;
    public static final int usercenter_login_title = 2131166082;
    public static final int usercenter_login_twitter = 2131166337;
    public static final int usercenter_login_unsupported = 2131166083;
    public static final int usercenter_login_wechat = 2131166084;
    public static final int usercenter_login_weibo = 2131166085;
    public static final int usercenter_logining = 2131166086;
    public static final int usercenter_logintype = 2131166087;
    public static final int usercenter_menu_share = 2131166338;
    public static final int usercenter_module_name = 2131166088;
    public static final int usercenter_nickname = 2131166089;
    public static final int usercenter_nickname_title = 2131166090;
    public static final int usercenter_password = 2131166091;
    /**
     * Seven usercenter_password_ names in a row, from usercenter_password_chance_out to
     * usercenter_password_phone_unregister, take 2131166339 to 2131166345.
     * usercenter_password_title returns to the first chain at 2131166092, one past
     * usercenter_password.
     */
    public static final int usercenter_password_chance_out = 2131166339;
    public static final int usercenter_password_confirm_error = 2131166340;
    public static final int usercenter_password_confirm_hint = 2131166341;
    public static final int usercenter_password_find_success = 2131166342;
    public static final int usercenter_password_length_20 = 2131166343;
    public static final int usercenter_password_length_6 = 2131166344;
    public static final int usercenter_password_phone_unregister = 2131166345;
    public static final int usercenter_password_title = 2131166092;
    public static final int usercenter_password_verify_error = 2131166346;
    public static final int usercenter_password_verify_hint = 2131166347;
    public static final int usercenter_password_verify_overdue = 2131166348;
    public static final int usercenter_phone = 2131166093;
    public static final int usercenter_phone_length_error = 2131166349;
    public static final int usercenter_phone_register = 2131166094;
    public static final int usercenter_play_download = 2131166095;
    public static final int usercenter_privilege = 2131166096;
    public static final int usercenter_privilege_one = 2131166097;
    public static final int usercenter_privilege_two = 2131166098;
    public static final int usercenter_register_success = 2131166099;
    public static final int usercenter_registering = 2131166100;
    public static final int usercenter_share_cell = 2131166101;
    public static final int usercenter_share_content = 2131166102;
    public static final int usercenter_share_desc = 2131166103;
    public static final int usercenter_share_name = 2131166104;
    public static final int usercenter_share_null = 2131166350;
    public static final int usercenter_share_reviewing = 2131166351;
    public static final int usercenter_share_theme = 2131166105;
    public static final int usercenter_share_title = 2131166106;
    public static final int usercenter_share_to_friend = 2131166107;
    public static final int usercenter_share_unpassed = 2131166352;
    public static final int usercenter_shared = 2131166353;
    public static final int usercenter_shareurl = 2131166108;
    public static final int usercenter_special_features = 2131166109;
    public static final int usercenter_ssologin = 2131166110;
    public static final int usercenter_status = 2131166111;
    public static final int usercenter_step = 2131166112;
    public static final int usercenter_stp = 2131166354;
    public static final int usercenter_thirdparty_login = 2131166113;
    public static final int usercenter_tip_empty_code = 2131166114;
    public static final int usercenter_tip_empty_nickname = 2131166115;
    public static final int usercenter_tip_empty_password = 2131166116;
    public static final int usercenter_tip_password_retry = 2131166117;
    public static final int usercenter_tip_phone_input = 2131166118;
    public static final int usercenter_tip_verfify_code = 2131166119;
    public static final int usercenter_tip_verify_code = 2131166120;
    public static final int usercenter_usage_coins = 2131166121;
    public static final int usercenter_useful_coins = 2131166122;
    public static final int usercenter_user_account = 2131166123;
    public static final int usercenter_user_data = 2131166124;
    public static final int usercenter_user_share = 2131166125;
    public static final int usercenter_userid = 2131166126;
    public static final int usercenter_verify_code = 2131166127;
    public static final int usercenter_verify_count = 2131166355;
    public static final int usercenter_verify_retry = 2131166128;
    public static final int usercenter_ways_get_coins = 2131166129;
    public static final int usercenter_wechat_not_installed = 2131166130;
    /**
     * wallpaper_ names use the first chain from 2131166131 to wallpaper_title_save at 2131166173.
     * wallpaper_can_not_open_phone_paper (2131166356) and wallpaper_menu_beautify (2131166357)
     * take the second chain's last values before the loading_ names.
     */
    public static final int wallpaper_apply_error_message = 2131166131;
    public static final int wallpaper_apply_failure = 2131166132;
    public static final int wallpaper_apply_success = 2131166133;
    public static final int wallpaper_applying = 2131166134;
    public static final int wallpaper_buying = 2131166135;
    public static final int wallpaper_can_not_open_phone_paper = 2131166356;
    public static final int wallpaper_category_title = 2131166136;
    public static final int wallpaper_check_buy_state_failure = 2131166137;
    public static final int wallpaper_delete_message = 2131166138;
    public static final int wallpaper_delete_success = 2131166139;
    public static final int wallpaper_dialog_save_msg = 2131166140;
    public static final int wallpaper_file_not_exist = 2131166141;
    public static final int wallpaper_func_crop = 2131166142;
    public static final int wallpaper_func_filters = 2131166143;
    public static final int wallpaper_func_rotate = 2131166144;
    public static final int wallpaper_keyguard_apply_success = 2131166145;
    public static final int wallpaper_local = 2131166146;
    public static final int wallpaper_local_empty = 2131166147;
    public static final int wallpaper_local_picture = 2131166148;
    public static final int wallpaper_menu_apply = 2131166149;
    /**
     * 2131166357 is the last second-chain value taken in name order; the loading_ and UM names
     * that follow it in value (2131166358 onward) sort elsewhere. wallpaper_menu_crop on the next
     * line keeps the first chain at 2131166150.
     */
    public static final int wallpaper_menu_beautify = 2131166357;
    public static final int wallpaper_menu_crop = 2131166150;
    public static final int wallpaper_menu_my_share = 2131166151;
    public static final int wallpaper_menu_save = 2131166152;
    public static final int wallpaper_menu_save_share = 2131166153;
    public static final int wallpaper_menu_share = 2131166154;
    public static final int wallpaper_module_keyguard = 2131166155;
    public static final int wallpaper_module_name = 2131166156;
    public static final int wallpaper_name_message = 2131166157;
    public static final int wallpaper_operation_tip = 2131166158;
    public static final int wallpaper_order = 2131166159;
    public static final int wallpaper_order_full = 2131166160;
    public static final int wallpaper_pay_coins = 2131166161;
    public static final int wallpaper_please_wait = 2131166162;
    public static final int wallpaper_save_apply = 2131166163;
    public static final int wallpaper_save_error_message = 2131166164;
    public static final int wallpaper_save_message = 2131166165;
    public static final int wallpaper_save_only = 2131166166;
    public static final int wallpaper_saving = 2131166167;
    public static final int wallpaper_saving_image = 2131166168;
    public static final int wallpaper_share_error_message = 2131166169;
    public static final int wallpaper_sharing = 2131166170;
    public static final int wallpaper_tip_off_sale = 2131166171;
    public static final int wallpaper_title_name = 2131166172;
    public static final int wallpaper_title_save = 2131166173;
    /**
     * wp_widget_name_ constants carry the first chain from 2131166174 to 2131166184. Two
     * exceptions sit in the run above the second chain: wp_widget_name_favor_contact at 2131166464
     * and wp_widget_name_one_cleaner at 2131166452.
     */
    public static final int wp_widget_name_add_folder = 2131166174;
    public static final int wp_widget_name_calendar = 2131166175;
    public static final int wp_widget_name_clock = 2131166176;
    public static final int wp_widget_name_cutom = 2131166177;
    public static final int wp_widget_name_favor_contact = 2131166464;
    public static final int wp_widget_name_flash_light = 2131166178;
    public static final int wp_widget_name_live_contacts = 2131166179;
    public static final int wp_widget_name_live_picture = 2131166180;
    public static final int wp_widget_name_menu = 2131166181;
    /**
     * 2131166452 follows umeng_common_start_patch_notification (2131166451) rather than its
     * neighbours here. wp_widget_name_menu (2131166181) and wp_widget_name_search (2131166182)
     * around it stay consecutive.
     */
    public static final int wp_widget_name_one_cleaner = 2131166452;
    public static final int wp_widget_name_search = 2131166182;
    public static final int wp_widget_name_theme = 2131166183;
    /**
     * Last field in the file, but not the last first-chain value: theme_user_agreement takes the
     * next number, 2131166185, and the second chain starts at 2131166186 with
     * configure_animation_drag.
     */
    public static final int wp_widget_name_wallpaper = 2131166184;
}
