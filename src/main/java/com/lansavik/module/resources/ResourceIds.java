/*
 * Defines a flat table of named int constants, 1214 in all, one for each resource key, grouped by
 * name prefix such as configure, download, launcher, theme and usercenter. There are no methods
 * and no state beyond these values. Every field is public, static, final and set from an int
 * literal, so each is a compile-time constant: the Java compiler copies its value into any class
 * that reads it, and no setup or call order is needed. Values range from 2131165184 to 2131166544.
 * Declarations follow the character-code order of the names, not the order of the numbers.
 */
package com.lansavik.module.resources;

/**
 * The class is final, so no subclass can add or hide members under this name, and its static
 * constants are reached through the class name. Reading one of these fields does not trigger class
 * initialisation, because the language treats a constant variable's value as known at compile
 * time. If a value here changes, every class that reads it must be recompiled, or it keeps the old
 * number. Two long stretches of values follow name order across prefixes: 2131165216
 * (app_store_cannot_find_app) up to 2131166184 (wp_widget_name_wallpaper), with breaks between,
 * and an unbroken run from 2131166186 (configure_animation_drag) to 2131166357
 * (wallpaper_menu_beautify).
 */
public final class ResourceIds
{
	/**
	 * The fourteen names from UMAppUpdate to UMUpdateTitle take the consecutive values 2131166362
	 * through 2131166375 (375 minus 362 is 13, plus one gives 14). They come first because
	 * uppercase letters have lower character codes than lowercase ones. Their numbers, however,
	 * carry on directly from loading_loading at 2131166361, far down the listing. A value next to
	 * another in number is therefore not a sign that the two keys are declared together.
	 */
	public final static int UMAppUpdate = 2131166362;
	public final static int UMBreak_Network = 2131166363;
	public final static int UMDialog_InstallAPK = 2131166364;
	public final static int UMGprsCondition = 2131166365;
	/**
	 * UMIgnore (2131166366) is one of three ignore keys in this table; setting_ignore is
	 * 2131166273 and notification_ignore is 2131166462. All are plain ints, so passing the wrong
	 * one compiles without complaint and yields a different key.
	 */
	public final static int UMIgnore = 2131166366;
	public final static int UMNewVersion = 2131166367;
	public final static int UMNotNow = 2131166368;
	public final static int UMTargetSize = 2131166369;
	public final static int UMToast_IsUpdating = 2131166370;
	public final static int UMUpdateCheck = 2131166371;
	public final static int UMUpdateContent = 2131166372;
	public final static int UMUpdateNow = 2131166373;
	public final static int UMUpdateSize = 2131166374;
	public final static int UMUpdateTitle = 2131166375;
	/**
	 * The nine app_store keys run from 2131165216 to 2131165224 in the same order as their names,
	 * and application_name follows at once at 2131165225. This run starts one above the last
	 * common_ value, 2131165215. The numbers on either side are already taken, so a new key cannot
	 * be slotted in here by picking the next free-looking integer.
	 */
	public final static int app_store_cannot_find_app = 2131165216;
	public final static int app_store_class_app = 2131165217;
	public final static int app_store_game = 2131165218;
	public final static int app_store_main_title = 2131165219;
	public final static int app_store_more = 2131165220;
	public final static int app_store_necessary_app = 2131165221;
	public final static int app_store_recommet_app = 2131165222;
	public final static int app_store_search = 2131165223;
	public final static int app_store_title_scan_result = 2131165224;
	public final static int application_name = 2131165225;
	/**
	 * These two keys hold 2131166527 and 2131166528, about 1300 above the app_store run beside
	 * them in the listing. The highest values in the table, up to module at 2131166544, belong to
	 * several unrelated prefixes, so a key's prefix does not tell where its number lies.
	 */
	public final static int auth_google_play_services_client_facebook_display_name = 2131166527;
	public final static int auth_google_play_services_client_google_display_name = 2131166528;
	/**
	 * The color_ keys are numbered in the character order of their names, not by their numeric
	 * suffix. color_0 is 2131165226, color_1 is 2131165227, color_10 is 2131165228 and color_100
	 * is 2131165229, while color_2 comes only at 2131165304. So the key for index n cannot be
	 * computed as color_0 plus n: for n equal to 2 that sum gives 2131165228, which is the value
	 * of color_10.
	 */
	public final static int color_0 = 2131165226;
	public final static int color_1 = 2131165227;
	public final static int color_10 = 2131165228;
	public final static int color_100 = 2131165229;
	public final static int color_101 = 2131165230;
	public final static int color_102 = 2131165231;
	public final static int color_103 = 2131165232;
	public final static int color_104 = 2131165233;
	public final static int color_105 = 2131165234;
	public final static int color_106 = 2131165235;
	public final static int color_107 = 2131165236;
	public final static int color_108 = 2131165237;
	public final static int color_109 = 2131165238;
	/**
	 * After color_109 at 2131165238, the next value goes to color_11, because the text color_11
	 * sorts after every color_10x name. The same jump repeats at each step of the second digit:
	 * color_12 at 2131165250 follows color_119 at 2131165249.
	 */
	public final static int color_11 = 2131165239;
	public final static int color_110 = 2131165240;
	public final static int color_111 = 2131165241;
	public final static int color_112 = 2131165242;
	public final static int color_113 = 2131165243;
	public final static int color_114 = 2131165244;
	public final static int color_115 = 2131165245;
	public final static int color_116 = 2131165246;
	public final static int color_117 = 2131165247;
	public final static int color_118 = 2131165248;
	public final static int color_119 = 2131165249;
	/**
	 * Each color_1x prefix from color_10 to color_16 owns the two-digit key and up to ten
	 * three-digit keys. For example, color_12 through color_129 fill 2131165250 to 2131165260,
	 * eleven values. color_16 is followed by only color_160 to color_165 because the suffixes stop
	 * at 165.
	 */
	public final static int color_12 = 2131165250;
	public final static int color_120 = 2131165251;
	public final static int color_121 = 2131165252;
	public final static int color_122 = 2131165253;
	public final static int color_123 = 2131165254;
	public final static int color_124 = 2131165255;
	public final static int color_125 = 2131165256;
	public final static int color_126 = 2131165257;
	public final static int color_127 = 2131165258;
	public final static int color_128 = 2131165259;
	public final static int color_129 = 2131165260;
	public final static int color_13 = 2131165261;
	public final static int color_130 = 2131165262;
	public final static int color_131 = 2131165263;
	public final static int color_132 = 2131165264;
	public final static int color_133 = 2131165265;
	public final static int color_134 = 2131165266;
	public final static int color_135 = 2131165267;
	public final static int color_136 = 2131165268;
	public final static int color_137 = 2131165269;
	public final static int color_138 = 2131165270;
	public final static int color_139 = 2131165271;
	public final static int color_14 = 2131165272;
	public final static int color_140 = 2131165273;
	public final static int color_141 = 2131165274;
	public final static int color_142 = 2131165275;
	public final static int color_143 = 2131165276;
	public final static int color_144 = 2131165277;
	public final static int color_145 = 2131165278;
	public final static int color_146 = 2131165279;
	public final static int color_147 = 2131165280;
	public final static int color_148 = 2131165281;
	public final static int color_149 = 2131165282;
	public final static int color_15 = 2131165283;
	public final static int color_150 = 2131165284;
	public final static int color_151 = 2131165285;
	public final static int color_152 = 2131165286;
	public final static int color_153 = 2131165287;
	public final static int color_154 = 2131165288;
	public final static int color_155 = 2131165289;
	public final static int color_156 = 2131165290;
	public final static int color_157 = 2131165291;
	public final static int color_158 = 2131165292;
	public final static int color_159 = 2131165293;
	public final static int color_16 = 2131165294;
	public final static int color_160 = 2131165295;
	public final static int color_161 = 2131165296;
	public final static int color_162 = 2131165297;
	public final static int color_163 = 2131165298;
	public final static int color_164 = 2131165299;
	public final static int color_165 = 2131165300;
	public final static int color_17 = 2131165301;
	public final static int color_18 = 2131165302;
	public final static int color_19 = 2131165303;
	/**
	 * From color_2 onward there are no three-digit suffixes, so each leading digit d owns just
	 * color_d and color_d0 to color_d9, eleven values. Here that is 2131165304 for color_2 up to
	 * 2131165314 for color_29, and color_3 starts at 2131165315. The step pattern differs from the
	 * color_1 block above, where a prefix can span many more values.
	 */
	public final static int color_2 = 2131165304;
	public final static int color_20 = 2131165305;
	public final static int color_21 = 2131165306;
	public final static int color_22 = 2131165307;
	public final static int color_23 = 2131165308;
	public final static int color_24 = 2131165309;
	public final static int color_25 = 2131165310;
	public final static int color_26 = 2131165311;
	public final static int color_27 = 2131165312;
	public final static int color_28 = 2131165313;
	public final static int color_29 = 2131165314;
	public final static int color_3 = 2131165315;
	public final static int color_30 = 2131165316;
	public final static int color_31 = 2131165317;
	public final static int color_32 = 2131165318;
	public final static int color_33 = 2131165319;
	public final static int color_34 = 2131165320;
	public final static int color_35 = 2131165321;
	public final static int color_36 = 2131165322;
	public final static int color_37 = 2131165323;
	public final static int color_38 = 2131165324;
	public final static int color_39 = 2131165325;
	public final static int color_4 = 2131165326;
	public final static int color_40 = 2131165327;
	public final static int color_41 = 2131165328;
	public final static int color_42 = 2131165329;
	public final static int color_43 = 2131165330;
	public final static int color_44 = 2131165331;
	public final static int color_45 = 2131165332;
	public final static int color_46 = 2131165333;
	public final static int color_47 = 2131165334;
	public final static int color_48 = 2131165335;
	public final static int color_49 = 2131165336;
	public final static int color_5 = 2131165337;
	public final static int color_50 = 2131165338;
	public final static int color_51 = 2131165339;
	public final static int color_52 = 2131165340;
	public final static int color_53 = 2131165341;
	public final static int color_54 = 2131165342;
	public final static int color_55 = 2131165343;
	public final static int color_56 = 2131165344;
	public final static int color_57 = 2131165345;
	public final static int color_58 = 2131165346;
	public final static int color_59 = 2131165347;
	public final static int color_6 = 2131165348;
	public final static int color_60 = 2131165349;
	public final static int color_61 = 2131165350;
	public final static int color_62 = 2131165351;
	public final static int color_63 = 2131165352;
	public final static int color_64 = 2131165353;
	public final static int color_65 = 2131165354;
	public final static int color_66 = 2131165355;
	public final static int color_67 = 2131165356;
	public final static int color_68 = 2131165357;
	public final static int color_69 = 2131165358;
	public final static int color_7 = 2131165359;
	public final static int color_70 = 2131165360;
	public final static int color_71 = 2131165361;
	public final static int color_72 = 2131165362;
	public final static int color_73 = 2131165363;
	public final static int color_74 = 2131165364;
	public final static int color_75 = 2131165365;
	public final static int color_76 = 2131165366;
	public final static int color_77 = 2131165367;
	public final static int color_78 = 2131165368;
	public final static int color_79 = 2131165369;
	public final static int color_8 = 2131165370;
	public final static int color_80 = 2131165371;
	public final static int color_81 = 2131165372;
	public final static int color_82 = 2131165373;
	public final static int color_83 = 2131165374;
	public final static int color_84 = 2131165375;
	public final static int color_85 = 2131165376;
	public final static int color_86 = 2131165377;
	public final static int color_87 = 2131165378;
	public final static int color_88 = 2131165379;
	public final static int color_89 = 2131165380;
	/**
	 * color_9 at 2131165381 and color_90 to color_99 at 2131165382 through 2131165391 end the
	 * palette. That gives 166 indexed keys from 2131165226 to 2131165391 (391 minus 226, plus
	 * one), matching the 166 suffixes 0 to 165.
	 */
	public final static int color_9 = 2131165381;
	public final static int color_90 = 2131165382;
	public final static int color_91 = 2131165383;
	public final static int color_92 = 2131165384;
	public final static int color_93 = 2131165385;
	public final static int color_94 = 2131165386;
	public final static int color_95 = 2131165387;
	public final static int color_96 = 2131165388;
	public final static int color_97 = 2131165389;
	public final static int color_98 = 2131165390;
	public final static int color_99 = 2131165391;
	/**
	 * color_custom takes 2131165392, right after color_99, because an underscore followed by a
	 * letter sorts after every digit suffix. It is not one of the 166 indexed keys, so a range
	 * check written as color_0 up to color_99 by value would wrongly include or exclude keys; only
	 * an explicit list picks out the indexed set.
	 */
	public final static int color_custom = 2131165392;
	/**
	 * The nine colorpicker keys continue the same run at 2131165393 through 2131165401, and
	 * configure_add_cell_tip picks it up at 2131165402. From app_store_cannot_find_app at
	 * 2131165216 to the first configure_ key, every number is taken in turn.
	 */
	public final static int colorpicker_add_custom = 2131165393;
	public final static int colorpicker_color_gamut = 2131165394;
	public final static int colorpicker_color_select = 2131165395;
	public final static int colorpicker_common_color = 2131165396;
	public final static int colorpicker_confirm_delete = 2131165397;
	public final static int colorpicker_current = 2131165398;
	public final static int colorpicker_custom_color = 2131165399;
	public final static int colorpicker_input_tip = 2131165400;
	public final static int colorpicker_transparency = 2131165401;
	/**
	 * The 32 common_ keys hold the lowest numbers in the table, 2131165184 to 2131165215, and no
	 * other key falls below 2131165216. So the numbering starts here, even though these lines sit
	 * well down the listing. Within the group, values rise by one per line in name order.
	 */
	public final static int common_android_wear_notification_needs_update_text = 2131165184;
	public final static int common_android_wear_update_text = 2131165185;
	public final static int common_android_wear_update_title = 2131165186;
	public final static int common_google_play_services_api_unavailable_text = 2131165187;
	public final static int common_google_play_services_enable_button = 2131165188;
	public final static int common_google_play_services_enable_text = 2131165189;
	public final static int common_google_play_services_enable_title = 2131165190;
	public final static int common_google_play_services_error_notification_requested_by_msg = 2131165191;
	public final static int common_google_play_services_install_button = 2131165192;
	/**
	 * The phone and tablet wordings are separate keys, 2131165193 and 2131165194. Nothing in this
	 * table chooses between them, so the caller must pick the key itself.
	 */
	public final static int common_google_play_services_install_text_phone = 2131165193;
	public final static int common_google_play_services_install_text_tablet = 2131165194;
	public final static int common_google_play_services_install_title = 2131165195;
	public final static int common_google_play_services_invalid_account_text = 2131165196;
	public final static int common_google_play_services_invalid_account_title = 2131165197;
	public final static int common_google_play_services_needs_enabling_title = 2131165198;
	public final static int common_google_play_services_network_error_text = 2131165199;
	public final static int common_google_play_services_network_error_title = 2131165200;
	public final static int common_google_play_services_notification_needs_update_title = 2131165201;
	public final static int common_google_play_services_notification_ticker = 2131165202;
	public final static int common_google_play_services_sign_in_failed_text = 2131165203;
	public final static int common_google_play_services_sign_in_failed_title = 2131165204;
	public final static int common_google_play_services_unknown_issue = 2131165205;
	public final static int common_google_play_services_unsupported_text = 2131165206;
	public final static int common_google_play_services_unsupported_title = 2131165207;
	public final static int common_google_play_services_update_button = 2131165208;
	public final static int common_google_play_services_update_text = 2131165209;
	public final static int common_google_play_services_update_title = 2131165210;
	public final static int common_google_play_services_updating_text = 2131165211;
	public final static int common_google_play_services_updating_title = 2131165212;
	public final static int common_open_on_phone = 2131165213;
	/**
	 * common_signin_button_text and common_signin_button_text_long are adjacent keys, 2131165214
	 * and 2131165215. The suffix _long picks a different value, not a runtime variant of the same
	 * key.
	 */
	public final static int common_signin_button_text = 2131165214;
	public final static int common_signin_button_text_long = 2131165215;
	/**
	 * config_contact_unnamed sorts ahead of every configure_ key because its seventh character is
	 * an underscore, which has a lower character code than u. Its value, 2131166532, lies 1130
	 * above configure_add_cell_tip at 2131165402 on the next line. The shared config spelling says
	 * nothing about their numbers.
	 */
	public final static int config_contact_unnamed = 2131166532;
	/**
	 * The 186 configure_ keys come from three sources. Of these, 165 fill the unbroken run
	 * 2131165402 to 2131165566, 20 fill 2131166186 to 2131166205, and
	 * configure_select_single_contact stands alone at 2131166458. Both runs are ordered by name,
	 * so keys from the two runs interleave in the listing while their values jump by about 780.
	 */
	public final static int configure_add_cell_tip = 2131165402;
	public final static int configure_animation_cell_click = 2131165403;
	/**
	 * configure_animation_drag, _frame and _slide take 2131166186, 2131166187 and 2131166188.
	 * Their name neighbours _cell_click, _global_display, _tips and _transition stay in the first
	 * run at 2131165403 to 2131165406. So comparing two keys of one prefix by value does not show
	 * their alphabetical order, and the reverse is also true.
	 */
	public final static int configure_animation_drag = 2131166186;
	public final static int configure_animation_frame = 2131166187;
	public final static int configure_animation_global_display = 2131165404;
	public final static int configure_animation_slide = 2131166188;
	public final static int configure_animation_tips = 2131165405;
	public final static int configure_animation_transition = 2131165406;
	public final static int configure_app_cell_bind = 2131165407;
	public final static int configure_app_color = 2131165408;
	public final static int configure_app_follow_theme = 2131165409;
	public final static int configure_app_hide = 2131165410;
	public final static int configure_app_hide_tip = 2131165411;
	public final static int configure_app_hide_warning = 2131165412;
	public final static int configure_app_index = 2131165413;
	public final static int configure_app_list_android = 2131165414;
	public final static int configure_app_list_wp8 = 2131165415;
	public final static int configure_app_notification = 2131165416;
	public final static int configure_app_notification_setting = 2131165417;
	public final static int configure_app_notification_setting_tips = 2131165418;
	public final static int configure_app_notify_type = 2131165419;
	public final static int configure_app_setting = 2131165420;
	public final static int configure_app_status_hide = 2131165421;
	public final static int configure_app_status_setting_tips = 2131165422;
	public final static int configure_applist = 2131165423;
	public final static int configure_applist_sort = 2131165424;
	public final static int configure_applist_sort_frequency = 2131165425;
	public final static int configure_applist_sort_install = 2131165426;
	public final static int configure_applist_sort_letter = 2131165427;
	public final static int configure_applist_style = 2131165428;
	public final static int configure_applist_style_system = 2131165429;
	/**
	 * configure_applist_style_system_icon_only takes 2131166189, the next number after
	 * configure_animation_slide at 2131166188. The second run is itself numbered in name order and
	 * simply skips the first-run keys listed between them.
	 */
	public final static int configure_applist_style_system_icon_only = 2131166189;
	public final static int configure_applist_style_wp8 = 2131165430;
	public final static int configure_auto_locate = 2131165431;
	public final static int configure_background = 2131165432;
	public final static int configure_background_dynamic_wallpaper = 2131165433;
	public final static int configure_background_setting = 2131165434;
	public final static int configure_background_start = 2131165435;
	public final static int configure_background_tips = 2131165436;
	public final static int configure_background_transparency = 2131165437;
	public final static int configure_background_wallpaper = 2131165438;
	public final static int configure_cell = 2131165439;
	public final static int configure_cell_alpha = 2131165440;
	public final static int configure_cell_animation = 2131165441;
	public final static int configure_cell_background_alpha = 2131165442;
	public final static int configure_cell_color = 2131165443;
	public final static int configure_cell_column = 2131165444;
	public final static int configure_cell_delete_success = 2131165445;
	public final static int configure_cell_foreground_alpha = 2131165446;
	public final static int configure_cell_gap = 2131165447;
	public final static int configure_cell_gap_setting = 2131165448;
	public final static int configure_cell_launch_animation = 2131165449;
	public final static int configure_cell_long_touch = 2131165450;
	public final static int configure_cell_managing = 2131165451;
	public final static int configure_cell_managing_tips = 2131165452;
	public final static int configure_cell_notification = 2131165453;
	public final static int configure_cell_notification_tips = 2131165454;
	public final static int configure_cell_setting = 2131165455;
	public final static int configure_cell_setting_tips = 2131165456;
	public final static int configure_cell_text_alpha = 2131165457;
	public final static int configure_cell_unit_size = 2131165458;
	public final static int configure_city_auto_locate = 2131165459;
	public final static int configure_city_input_hint = 2131165460;
	public final static int configure_city_setting = 2131165461;
	public final static int configure_city_weather = 2131165462;
	public final static int configure_default_launcher_setting = 2131165463;
	public final static int configure_default_launcher_setting_tips = 2131165464;
	public final static int configure_desktop = 2131165465;
	public final static int configure_desktop_restore_ask = 2131165466;
	public final static int configure_display_always = 2131165467;
	/**
	 * The display-time keys are ordered by the text of their numbers. So
	 * configure_display_time_10, _15 and _20 take 2131165468 to 2131165470, and only then do _3
	 * and _5 take 2131165471 and 2131165472. Code that maps a numeric choice to one of these keys
	 * needs an explicit table, since a larger suffix does not mean a larger value.
	 */
	public final static int configure_display_time_10 = 2131165468;
	public final static int configure_display_time_15 = 2131165469;
	public final static int configure_display_time_20 = 2131165470;
	public final static int configure_display_time_3 = 2131165471;
	public final static int configure_display_time_5 = 2131165472;
	/**
	 * The six configure_download keys form the block 2131166190 to 2131166195, and
	 * configure_enable_for_wp follows at 2131166196. Meanwhile configure_display_time_5 at
	 * 2131165472 and configure_font_setting at 2131165473 are consecutive numbers even though
	 * seven declarations lie between them.
	 */
	public final static int configure_download_mobile = 2131166190;
	public final static int configure_download_mobile_continue = 2131166191;
	public final static int configure_download_mobile_tips = 2131166192;
	public final static int configure_download_mobile_wait = 2131166193;
	public final static int configure_download_root = 2131166194;
	public final static int configure_download_wifi = 2131166195;
	public final static int configure_enable_for_wp = 2131166196;
	public final static int configure_font_setting = 2131165473;
	public final static int configure_foreground_transparency = 2131165474;
	public final static int configure_fragment_animation = 2131165475;
	public final static int configure_fragment_applist = 2131165476;
	public final static int configure_fragment_desktop = 2131165477;
	public final static int configure_general = 2131165478;
	public final static int configure_icon_background_alpha = 2131165479;
	public final static int configure_icon_background_color = 2131165480;
	public final static int configure_icon_transparency = 2131165481;
	public final static int configure_initialize = 2131165482;
	public final static int configure_initialize_tip = 2131165483;
	public final static int configure_join_us = 2131166197;
	public final static int configure_join_us_tips = 2131166198;
	public final static int configure_keyguard = 2131165484;
	public final static int configure_keyguard_android = 2131165485;
	public final static int configure_keyguard_apply_success = 2131165486;
	public final static int configure_keyguard_bind_notice = 2131165487;
	public final static int configure_keyguard_boot = 2131165488;
	public final static int configure_keyguard_boot_tips = 2131165489;
	public final static int configure_keyguard_iphone = 2131165490;
	public final static int configure_keyguard_lock_sound = 2131165491;
	public final static int configure_keyguard_lock_sound_tips = 2131165492;
	public final static int configure_keyguard_password = 2131165493;
	/**
	 * configure_keyguard_password_setting (2131166199) and configure_password_setting (2131165521)
	 * are different keys. Because both are plain ints, using one in place of the other compiles
	 * and yields the other key's value.
	 */
	public final static int configure_keyguard_password_setting = 2131166199;
	public final static int configure_keyguard_password_tips = 2131165494;
	public final static int configure_keyguard_password_tips_off = 2131165495;
	public final static int configure_keyguard_password_tips_on = 2131165496;
	public final static int configure_keyguard_show_status_bar = 2131166200;
	public final static int configure_keyguard_style = 2131165497;
	public final static int configure_keyguard_unlock_sound = 2131165498;
	public final static int configure_keyguard_unlock_sound_tips = 2131165499;
	public final static int configure_keyguard_wallpaper = 2131165500;
	public final static int configure_keyguard_wallpaper_tips = 2131165501;
	public final static int configure_keyguard_wp8 = 2131165502;
	public final static int configure_keyguard_wp8_tips = 2131165503;
	/**
	 * configure_language_auto_type and configure_language_setting take 2131166201 and 2131166202.
	 * They continue the second-run sequence that passed through configure_join_us (2131166197,
	 * 2131166198), configure_keyguard_password_setting (2131166199) and
	 * configure_keyguard_show_status_bar (2131166200). Every second-run configure_ key from
	 * 2131166186 to 2131166205 appears in the same order by name as by number.
	 */
	public final static int configure_language_auto_type = 2131166201;
	public final static int configure_language_setting = 2131166202;
	public final static int configure_lockscreen_android_choosed = 2131165504;
	public final static int configure_lockscreen_enabled = 2131165505;
	public final static int configure_lockscreen_enabled_subtitle = 2131165506;
	public final static int configure_lockscreen_notification = 2131165507;
	public final static int configure_lockscreen_notification_tips = 2131165508;
	public final static int configure_lockscreen_sound = 2131165509;
	public final static int configure_manage_notification = 2131165510;
	public final static int configure_more = 2131165511;
	public final static int configure_no_notification = 2131165512;
	public final static int configure_notification = 2131165513;
	public final static int configure_notification_display_time = 2131165514;
	public final static int configure_notification_permission_tips = 2131165515;
	public final static int configure_notification_show = 2131165516;
	public final static int configure_notification_tips = 2131165517;
	public final static int configure_password_dismatch = 2131165518;
	public final static int configure_password_retry = 2131165519;
	public final static int configure_password_set_success = 2131165520;
	public final static int configure_password_setting = 2131165521;
	public final static int configure_password_setting_or_modify = 2131165522;
	public final static int configure_password_tips = 2131165523;
	public final static int configure_password_wrong_retry = 2131165524;
	public final static int configure_popup_notification = 2131165525;
	public final static int configure_popup_notification_tips = 2131165526;
	public final static int configure_push_notification = 2131165527;
	public final static int configure_restore = 2131165528;
	public final static int configure_save_restore_theme = 2131165529;
	public final static int configure_save_restore_theme_tip = 2131165530;
	public final static int configure_search_app_hide = 2131165531;
	public final static int configure_select = 2131165532;
	public final static int configure_select_city = 2131165533;
	public final static int configure_select_image = 2131165534;
	/**
	 * configure_select_single_contact, at 2131166458, is in neither configure_ run. Its nearest
	 * values are launcher_load_contact_error at 2131166459 and the notification_ keys at
	 * 2131166460 to 2131166463, so a value can sit beside keys of another prefix rather than its
	 * own.
	 */
	public final static int configure_select_single_contact = 2131166458;
	public final static int configure_shortcut = 2131165535;
	public final static int configure_show_in_list_and_search = 2131165536;
	public final static int configure_show_system_apps = 2131165537;
	public final static int configure_show_system_apps_count = 2131165538;
	public final static int configure_show_weather_info = 2131165539;
	public final static int configure_single_app = 2131165540;
	public final static int configure_sound = 2131165541;
	public final static int configure_start_and_theme_setting = 2131165542;
	public final static int configure_status = 2131165543;
	public final static int configure_status_tips = 2131165544;
	public final static int configure_statusbar = 2131165545;
	public final static int configure_statusbar_alpha = 2131165546;
	public final static int configure_statusbar_alpha_tips = 2131165547;
	public final static int configure_statusbar_battery_percent = 2131165548;
	public final static int configure_statusbar_display_time = 2131165549;
	public final static int configure_statusbar_display_time_pref = 2131165550;
	public final static int configure_statusbar_global = 2131165551;
	public final static int configure_statusbar_notice = 2131165552;
	public final static int configure_statusbar_notification_tips = 2131165553;
	public final static int configure_statusbar_style = 2131165554;
	public final static int configure_statusbar_style_android = 2131165555;
	public final static int configure_statusbar_style_hide = 2131165556;
	public final static int configure_statusbar_style_wp8 = 2131165557;
	public final static int configure_statusbar_wp8 = 2131165558;
	public final static int configure_statusbar_wp8_tips = 2131165559;
	public final static int configure_text_color = 2131165560;
	public final static int configure_text_transparency = 2131165561;
	public final static int configure_theme_color = 2131165562;
	public final static int configure_toolbox = 2131166203;
	public final static int configure_wallpaper_enable = 2131166204;
	public final static int configure_weather_city = 2131165563;
	public final static int configure_weather_not_available = 2131166205;
	public final static int configure_weather_setting = 2131165564;
	public final static int configure_weather_tile = 2131165565;
	/**
	 * configure_widget at 2131165566 ends the first configure_ run, and the first download_ value
	 * is 2131165604. The 37 numbers from 2131165567 to 2131165603 are not assigned to any
	 * configure_ or download_ key.
	 */
	public final static int configure_widget = 2131165566;
	/**
	 * download_ has 52 keys. Of these, 38 take the unbroken run 2131165604
	 * (download_action_cancel) to 2131165641 (download_tip_finish_download), 13 take 2131166206 to
	 * 2131166218 and are mixed in by name, and download_menu_cancel alone sits at 2131166456.
	 */
	public final static int download_action_cancel = 2131165604;
	public final static int download_action_continue = 2131165605;
	public final static int download_action_continue_lite = 2131165606;
	public final static int download_action_download = 2131165607;
	public final static int download_action_download_free = 2131165608;
	public final static int download_action_downloading = 2131165609;
	public final static int download_action_install = 2131165610;
	public final static int download_action_one_key_lite1 = 2131165611;
	public final static int download_action_one_key_lite2 = 2131165612;
	public final static int download_action_open = 2131165613;
	public final static int download_action_pause = 2131165614;
	public final static int download_action_select = 2131165615;
	/**
	 * download_apply_ring (2131166206) belongs to the high set, while download_apply_theme and
	 * download_apply_wallpaper (2131165616, 2131165617) belong to the low run. The three apply
	 * keys therefore share no base value that a caller could add an offset to.
	 */
	public final static int download_apply_ring = 2131166206;
	public final static int download_apply_theme = 2131165616;
	public final static int download_apply_wallpaper = 2131165617;
	public final static int download_category_app = 2131166207;
	public final static int download_category_desktop_wallpaper = 2131166208;
	public final static int download_category_keyguard_wallpaper = 2131166209;
	public final static int download_category_ring = 2131166210;
	public final static int download_category_theme = 2131166211;
	public final static int download_confirm_delete = 2131165618;
	public final static int download_confirm_delete_record = 2131165619;
	public final static int download_delete_local_file = 2131165620;
	public final static int download_empty = 2131166212;
	public final static int download_error = 2131165621;
	public final static int download_exception = 2131165622;
	public final static int download_file_percent = 2131165623;
	public final static int download_file_success = 2131165624;
	public final static int download_fragment_downloading = 2131165625;
	public final static int download_fragment_history = 2131165626;
	public final static int download_lucky = 2131166213;
	/**
	 * download_menu_cancel at 2131166456 is separate from download_action_cancel at 2131165604,
	 * and the menu_ keys around it, 2131166214 to 2131166216, do not include it. Its value sits
	 * between pull_to_refresh_from_bottom_release_label at 2131166455 and
	 * configure_select_single_contact at 2131166458.
	 */
	public final static int download_menu_cancel = 2131166456;
	public final static int download_menu_clear_downloaded = 2131166214;
	public final static int download_menu_clear_downloading = 2131166215;
	public final static int download_menu_setting = 2131166216;
	public final static int download_module_name = 2131165627;
	public final static int download_percent = 2131165628;
	public final static int download_prepare_percent = 2131165629;
	public final static int download_seesee = 2131166217;
	public final static int download_select_null = 2131166218;
	/**
	 * download_state_completed and download_state_completed1 are two distinct keys, 2131165630 and
	 * 2131165631. The trailing 1 is part of the name and selects a different number.
	 */
	public final static int download_state_completed = 2131165630;
	public final static int download_state_completed1 = 2131165631;
	public final static int download_state_downloading = 2131165632;
	public final static int download_state_installed = 2131165633;
	public final static int download_state_paused = 2131165634;
	public final static int download_state_prepare = 2131165635;
	public final static int download_state_uninstall = 2131165636;
	public final static int download_state_uninstalled = 2131165637;
	public final static int download_state_wait = 2131165638;
	public final static int download_tip_begin_download = 2131165639;
	public final static int download_tip_file_deleted = 2131165640;
	public final static int download_tip_finish_download = 2131165641;
	/**
	 * The ten font_ keys fill 2131165642 to 2131165651 with none mixed in, right after
	 * download_tip_finish_download at 2131165641. So the low download_ run and this block are
	 * contiguous in number.
	 */
	public final static int font_default_font = 2131165642;
	public final static int font_do_apply = 2131165643;
	public final static int font_download_continue = 2131165644;
	public final static int font_download_failed = 2131165645;
	public final static int font_market_local = 2131165646;
	public final static int font_market_main_title = 2131165647;
	public final static int font_market_online = 2131165648;
	public final static int font_tip_delete_local = 2131165649;
	public final static int font_tip_download_start = 2131165650;
	public final static int font_tip_download_stop = 2131165651;
	/**
	 * global_ has 82 keys. 78 of them take 2131165652 to 2131165729, which is exactly 78 numbers
	 * (729 minus 652, plus one), so that run has no holes. The other four, global_edit_manage,
	 * global_finish, global_search_refresh and global_select_all, take 2131166219 to 2131166222 in
	 * the same name order, directly after download_select_null at 2131166218.
	 */
	public final static int global_apply = 2131165652;
	public final static int global_appstore_no_found = 2131165653;
	public final static int global_browser_no_found = 2131165654;
	public final static int global_buy_failure = 2131165655;
	public final static int global_buy_success_start_download = 2131165656;
	public final static int global_cancel = 2131165657;
	public final static int global_category = 2131165658;
	public final static int global_category_highest_rating = 2131165659;
	public final static int global_category_hot_free = 2131165660;
	public final static int global_category_hot_pay = 2131165661;
	public final static int global_category_local = 2131165662;
	public final static int global_category_newest = 2131165663;
	public final static int global_clear_history = 2131165664;
	public final static int global_close = 2131165665;
	public final static int global_closed = 2131165666;
	public final static int global_coins_not_enough = 2131165667;
	public final static int global_color_black = 2131165668;
	public final static int global_color_white = 2131165669;
	public final static int global_confirm_buy = 2131165670;
	public final static int global_continue = 2131165671;
	public final static int global_default = 2131165672;
	public final static int global_default_city = 2131165673;
	public final static int global_default_system = 2131165674;
	public final static int global_delete = 2131165675;
	public final static int global_device_unsupport_voiceinput = 2131165676;
	public final static int global_dialog_title = 2131165677;
	public final static int global_download_times = 2131165678;
	public final static int global_edit_manage = 2131166219;
	public final static int global_favorites = 2131165679;
	public final static int global_finish = 2131166220;
	public final static int global_free = 2131165680;
	public final static int global_get_coins = 2131165681;
	public final static int global_get_it = 2131165682;
	public final static int global_gold_coin = 2131165683;
	public final static int global_hot_words = 2131165684;
	/**
	 * global_hours_ago, global_minutes_ago and global_seconds_ago take 2131165685, 2131165691 and
	 * 2131165717. Because values follow name order, they do not rise or fall with the size of the
	 * time unit, so choosing among them by elapsed time needs an explicit mapping.
	 */
	public final static int global_hours_ago = 2131165685;
	public final static int global_input_keyword = 2131165686;
	public final static int global_last_update = 2131165687;
	public final static int global_load_empty = 2131165688;
	public final static int global_load_error = 2131165689;
	public final static int global_loading = 2131165690;
	public final static int global_minutes_ago = 2131165691;
	public final static int global_mobile_warning = 2131165692;
	public final static int global_msg_user_token_invalid = 2131165693;
	public final static int global_multi_list_divider = 2131165694;
	public final static int global_net_error = 2131165695;
	public final static int global_network_check = 2131165696;
	public final static int global_next = 2131165697;
	public final static int global_no_data = 2131165698;
	public final static int global_no_storage_card = 2131165699;
	public final static int global_not_enough_space = 2131165700;
	public final static int global_ok = 2131165701;
	public final static int global_opened = 2131165702;
	public final static int global_preparing_card = 2131165703;
	public final static int global_pull_down = 2131165704;
	public final static int global_pull_down_to_refresh = 2131165705;
	public final static int global_rating = 2131165706;
	public final static int global_rating_box_count = 2131165707;
	public final static int global_refresh_complete = 2131165708;
	public final static int global_refreshing = 2131165709;
	public final static int global_release_to_refresh = 2131165710;
	public final static int global_reload = 2131165711;
	public final static int global_save = 2131165712;
	public final static int global_sd_lack_capacity = 2131165713;
	public final static int global_sd_unmount = 2131165714;
	public final static int global_search_history = 2131165715;
	public final static int global_search_refresh = 2131166221;
	public final static int global_search_result_null = 2131165716;
	public final static int global_seconds_ago = 2131165717;
	public final static int global_select = 2131165718;
	public final static int global_select_all = 2131166222;
	public final static int global_setting = 2131165719;
	public final static int global_share = 2131165720;
	public final static int global_submit = 2131165721;
	public final static int global_summary = 2131165722;
	public final static int global_tip_login_for_shopping = 2131165723;
	public final static int global_tip_processing = 2131165724;
	public final static int global_to_select = 2131165725;
	public final static int global_unknown = 2131165726;
	public final static int global_unknown_error = 2131165727;
	public final static int global_update_mintus = 2131165728;
	public final static int global_user = 2131165729;
	/**
	 * imageedit_ (2131165730 to 2131165735) and keyguard_ (2131165736 to 2131165744) carry on
	 * straight from global_user at 2131165729. Each block is in name order, and neither has
	 * members in the high range.
	 */
	public final static int imageedit_confirm_cut = 2131165730;
	public final static int imageedit_load_filter_error = 2131165731;
	public final static int imageedit_load_image_error = 2131165732;
	public final static int imageedit_processing = 2131165733;
	public final static int imageedit_rendering = 2131165734;
	public final static int imageedit_restore = 2131165735;
	public final static int keyguard_action_anchor_disable = 2131165736;
	public final static int keyguard_action_anchor_enable = 2131165737;
	public final static int keyguard_action_hide = 2131165738;
	public final static int keyguard_action_show = 2131165739;
	public final static int keyguard_element_battery_charging = 2131165740;
	public final static int keyguard_element_battery_full = 2131165741;
	public final static int keyguard_element_battery_low = 2131165742;
	public final static int keyguard_element_weather_pm2_5 = 2131165743;
	public final static int keyguard_notification_description = 2131165744;
	/**
	 * launcher_ has 140 keys. 114 fill the unbroken run 2131165745 to 2131165858, 25 fill
	 * 2131166223 to 2131166247, and launcher_load_contact_error alone takes 2131166459. The
	 * low-run count checks out as 2131165858 minus 2131165745, plus one. The high run starts right
	 * after global_select_all at 2131166222.
	 */
	public final static int launcher_add_app_success = 2131165745;
	public final static int launcher_add_cell_success = 2131165746;
	public final static int launcher_add_shortcut_success = 2131165747;
	public final static int launcher_add_system_widget_success = 2131166223;
	public final static int launcher_align_center = 2131165748;
	public final static int launcher_align_left = 2131165749;
	public final static int launcher_align_right = 2131165750;
	public final static int launcher_alpha_value = 2131165751;
	public final static int launcher_app_list = 2131165752;
	public final static int launcher_app_search_hint = 2131165753;
	public final static int launcher_background_alpha = 2131165754;
	public final static int launcher_banner_btn_rating = 2131166224;
	public final static int launcher_banner_msg_rating = 2131166225;
	public final static int launcher_bind_app = 2131165755;
	public final static int launcher_cannot_bind_app = 2131165756;
	public final static int launcher_cannot_find_app = 2131165757;
	public final static int launcher_cannot_resize = 2131165758;
	public final static int launcher_cell_alarm = 2131165759;
	public final static int launcher_cell_alpha = 2131165760;
	public final static int launcher_cell_app_bind = 2131165761;
	public final static int launcher_cell_appcenter = 2131165762;
	public final static int launcher_cell_browser = 2131165763;
	public final static int launcher_cell_calculator = 2131165764;
	public final static int launcher_cell_calendar = 2131165765;
	public final static int launcher_cell_camera = 2131165766;
	public final static int launcher_cell_can_not_add_widget = 2131166226;
	public final static int launcher_cell_clock = 2131165767;
	public final static int launcher_cell_config_common = 2131165768;
	public final static int launcher_cell_config_gallery = 2131165769;
	public final static int launcher_cell_config_text = 2131165770;
	/**
	 * launcher_cell_contact and launcher_cell_contacts differ only by the final s and map to
	 * 2131165771 and 2131165772. Mixing them up compiles and quietly picks the neighbouring key.
	 */
	public final static int launcher_cell_contact = 2131165771;
	public final static int launcher_cell_contacts = 2131165772;
	public final static int launcher_cell_date_format = 2131165773;
	public final static int launcher_cell_dial = 2131165774;
	public final static int launcher_cell_dialog_msg_delete_cell = 2131166227;
	public final static int launcher_cell_display_error = 2131165775;
	public final static int launcher_cell_display_name = 2131165776;
	public final static int launcher_cell_edit = 2131165777;
	public final static int launcher_cell_edit_disable_app = 2131166228;
	public final static int launcher_cell_edit_disable_size = 2131166229;
	public final static int launcher_cell_edit_text_1x1_tip = 2131166230;
	public final static int launcher_cell_email = 2131165778;
	public final static int launcher_cell_facebook = 2131165779;
	public final static int launcher_cell_filemanager = 2131165780;
	public final static int launcher_cell_folder = 2131165781;
	public final static int launcher_cell_folder_tools = 2131165782;
	public final static int launcher_cell_gallery = 2131165783;
	public final static int launcher_cell_gallery_tips = 2131165784;
	public final static int launcher_cell_google_plus = 2131165785;
	public final static int launcher_cell_ic_menu = 2131165786;
	public final static int launcher_cell_icon = 2131165787;
	public final static int launcher_cell_instagram = 2131165788;
	public final static int launcher_cell_light = 2131165789;
	public final static int launcher_cell_lock = 2131165790;
	public final static int launcher_cell_luck = 2131166231;
	public final static int launcher_cell_maps = 2131165791;
	public final static int launcher_cell_menu = 2131165792;
	public final static int launcher_cell_menu_clear_all_gallery = 2131165793;
	public final static int launcher_cell_menu_delete_cell = 2131166232;
	public final static int launcher_cell_message = 2131165794;
	public final static int launcher_cell_msg_gallery_delete = 2131165795;
	public final static int launcher_cell_music = 2131165796;
	public final static int launcher_cell_name = 2131165797;
	public final static int launcher_cell_news = 2131165798;
	public final static int launcher_cell_notes = 2131165799;
	public final static int launcher_cell_phone = 2131165800;
	public final static int launcher_cell_picture = 2131165801;
	public final static int launcher_cell_qq = 2131165802;
	public final static int launcher_cell_resize = 2131165803;
	public final static int launcher_cell_resize_value = 2131165804;
	public final static int launcher_cell_ring = 2131165805;
	public final static int launcher_cell_save_change = 2131165806;
	public final static int launcher_cell_search = 2131165807;
	public final static int launcher_cell_settings = 2131165808;
	public final static int launcher_cell_share = 2131165809;
	public final static int launcher_cell_superclear = 2131165810;
	public final static int launcher_cell_text_color = 2131165811;
	public final static int launcher_cell_text_name = 2131165812;
	public final static int launcher_cell_text_position = 2131165813;
	public final static int launcher_cell_theme = 2131165814;
	public final static int launcher_cell_time = 2131165815;
	public final static int launcher_cell_twitter = 2131165816;
	public final static int launcher_cell_video = 2131165817;
	public final static int launcher_cell_wallpaper = 2131165818;
	public final static int launcher_cell_weather = 2131165819;
	public final static int launcher_cell_weather_load = 2131166233;
	public final static int launcher_cell_weibo = 2131165820;
	public final static int launcher_cell_weixin = 2131165821;
	public final static int launcher_city_setting = 2131165822;
	public final static int launcher_color_name = 2131165823;
	public final static int launcher_common_icons = 2131165824;
	public final static int launcher_dialog_msg_delete_folder = 2131166234;
	public final static int launcher_download_app = 2131165825;
	public final static int launcher_folder_add_app_tip = 2131166235;
	public final static int launcher_font_load_error = 2131165826;
	public final static int launcher_foreground_alpha = 2131165827;
	public final static int launcher_gallery_delete_selected_pic = 2131166236;
	public final static int launcher_gallery_manage = 2131166237;
	/**
	 * The four guide_folder keys take 2131166238 to 2131166241, matching suffixes 1 to 4. So
	 * launcher_guide_folder1 plus k gives the key for step k plus one, for k from 0 to 3. This
	 * works only because single-digit suffixes sort in numeric order, unlike the color_ keys.
	 */
	public final static int launcher_guide_folder1 = 2131166238;
	public final static int launcher_guide_folder2 = 2131166239;
	public final static int launcher_guide_folder3 = 2131166240;
	public final static int launcher_guide_folder4 = 2131166241;
	/**
	 * The three image-scale keys, launcher_iamge_scale_center, launcher_image_scale_auto and
	 * launcher_image_scale_fitxy, take 2131165828, 2131165832 and 2131165833. The icon keys
	 * between them in name order use 2131165829 to 2131165831, so the scale options do not form a
	 * single block.
	 */
	public final static int launcher_iamge_scale_center = 2131165828;
	public final static int launcher_icon_input_keyword = 2131165829;
	public final static int launcher_icon_position = 2131165830;
	public final static int launcher_icon_search_result = 2131165831;
	public final static int launcher_image_scale_auto = 2131165832;
	public final static int launcher_image_scale_fitxy = 2131165833;
	public final static int launcher_list_menu_add_to_desktop = 2131165834;
	public final static int launcher_list_menu_app_detail = 2131165835;
	public final static int launcher_list_menu_hide = 2131165836;
	public final static int launcher_list_menu_uninstall = 2131165837;
	/**
	 * launcher_load_contact_error, at 2131166459, sits outside both launcher_ runs. It comes one
	 * after configure_select_single_contact at 2131166458 and one before notification_delete_item
	 * at 2131166460.
	 */
	public final static int launcher_load_contact_error = 2131166459;
	public final static int launcher_menu_add_cell = 2131165838;
	public final static int launcher_menu_desk_configure = 2131165839;
	public final static int launcher_menu_edit_mode = 2131165840;
	public final static int launcher_menu_hide = 2131165841;
	public final static int launcher_menu_keyguard_configure = 2131165842;
	public final static int launcher_menu_list_char_index = 2131165843;
	public final static int launcher_menu_list_setting = 2131165844;
	public final static int launcher_menu_more = 2131165845;
	public final static int launcher_menu_sort = 2131165846;
	public final static int launcher_menu_style = 2131165847;
	public final static int launcher_menu_switch = 2131165848;
	public final static int launcher_menu_system_setting = 2131165849;
	public final static int launcher_menu_theme_store = 2131165850;
	public final static int launcher_menu_wallpaper = 2131165851;
	public final static int launcher_no_relative_app = 2131166242;
	public final static int launcher_pic_unset_tips = 2131165852;
	public final static int launcher_pic_unset_warning = 2131165853;
	public final static int launcher_search_app = 2131166243;
	public final static int launcher_search_apptip = 2131166244;
	public final static int launcher_select_icon = 2131165854;
	public final static int launcher_select_local = 2131165855;
	public final static int launcher_set_default = 2131165856;
	public final static int launcher_set_default_right_now = 2131165857;
	public final static int launcher_shuffle_empty = 2131166245;
	public final static int launcher_shuffle_error = 2131166246;
	public final static int launcher_title_alpha = 2131165858;
	public final static int launcher_title_folder_add_app = 2131166247;
	/**
	 * The four loading_ keys take 2131166358 to 2131166361, the values just before UMAppUpdate at
	 * 2131166362. loading_error and loading_error2 are distinct keys at 2131166359 and 2131166360.
	 */
	public final static int loading_empty = 2131166358;
	public final static int loading_error = 2131166359;
	public final static int loading_error2 = 2131166360;
	public final static int loading_loading = 2131166361;
	/**
	 * lock_ has 44 keys: 37 in the unbroken run 2131165859 to 2131165895, and 7 in 2131166248 to
	 * 2131166254, continuing from launcher_title_folder_add_app at 2131166247.
	 * lock_access_pattern_cell_added is the first lock_ name yet opens the high set, which is why
	 * its value is far above lock_access_pattern_cleared at 2131165859.
	 */
	public final static int lock_access_pattern_cell_added = 2131166248;
	public final static int lock_access_pattern_cleared = 2131165859;
	public final static int lock_access_pattern_detected = 2131165860;
	public final static int lock_access_pattern_start = 2131165861;
	public final static int lock_choose_password_style = 2131165862;
	public final static int lock_click_for_input_again = 2131165863;
	public final static int lock_click_for_input_new_password = 2131165864;
	public final static int lock_click_for_input_old_password = 2131165865;
	public final static int lock_click_for_input_password = 2131165866;
	public final static int lock_confirm = 2131165867;
	public final static int lock_continue = 2131165868;
	public final static int lock_create_password = 2131165869;
	public final static int lock_create_password_ok = 2131166249;
	public final static int lock_create_password_tips = 2131165870;
	public final static int lock_create_pattern = 2131165871;
	public final static int lock_create_pattern_again = 2131165872;
	public final static int lock_delete_input = 2131165873;
	public final static int lock_hide_app = 2131165874;
	public final static int lock_input_password = 2131165875;
	/**
	 * lock_ios_num_style and lock_wp8_num_style are 2131165876 and 2131165894, eighteen apart.
	 * Their name order puts every key from lock_manage_password to lock_wrong_input between them,
	 * except lock_wrong_input itself, which follows at 2131165895.
	 */
	public final static int lock_ios_num_style = 2131165876;
	public final static int lock_manage_password = 2131165877;
	public final static int lock_modify_password = 2131165878;
	public final static int lock_next_step = 2131165879;
	public final static int lock_notification = 2131165880;
	public final static int lock_password_for_hide_app = 2131165881;
	public final static int lock_password_for_notification = 2131165882;
	public final static int lock_password_needed = 2131165883;
	public final static int lock_password_usefor = 2131165884;
	public final static int lock_pattern_incorrect_too_short = 2131165885;
	public final static int lock_pattern_style = 2131165886;
	public final static int lock_pwd_email_content = 2131166250;
	public final static int lock_pwd_email_error = 2131166251;
	public final static int lock_pwd_email_title = 2131166252;
	public final static int lock_retry = 2131165887;
	public final static int lock_safety_protection = 2131165888;
	public final static int lock_selected = 2131165889;
	public final static int lock_set_password = 2131165890;
	public final static int lock_set_success = 2131165891;
	public final static int lock_tip = 2131165892;
	public final static int lock_two_inputs_inconsistent = 2131165893;
	public final static int lock_wp8_num_style = 2131165894;
	public final static int lock_wrong_input = 2131165895;
	public final static int lock_wrong_password = 2131166253;
	public final static int lock_wrong_pattern = 2131166254;
	/**
	 * The fifteen lockscreen_ keys form one block, 2131166255 to 2131166269, starting right after
	 * lock_wrong_pattern at 2131166254. So the lock_ and lockscreen_ prefixes meet at adjacent
	 * numbers, even though most lock_ keys lie near 2131165859.
	 */
	public final static int lockscreen_airplane_mode = 2131166255;
	public final static int lockscreen_application_manager = 2131166256;
	public final static int lockscreen_automatic_brightness = 2131166257;
	public final static int lockscreen_bluetooth = 2131166258;
	public final static int lockscreen_brightness = 2131166259;
	public final static int lockscreen_data = 2131166260;
	public final static int lockscreen_data_usage = 2131166261;
	public final static int lockscreen_gps = 2131166262;
	public final static int lockscreen_light = 2131166263;
	public final static int lockscreen_ringtone = 2131166264;
	public final static int lockscreen_rotate_screen = 2131166265;
	public final static int lockscreen_settings = 2131166266;
	public final static int lockscreen_vibrate = 2131166267;
	public final static int lockscreen_wifi = 2131166268;
	public final static int lockscreen_wifi_hotspot = 2131166269;
	/**
	 * module holds 2131166544, the highest value in the table. The lowest is 2131165184, so the
	 * span is 1360, which allows 1361 numbers for 1214 declared keys. At least 147 numbers in that
	 * span are therefore not assigned here, and a value chosen at random inside the span may or
	 * may not name a key.
	 */
	public final static int module = 2131166544;
	/**
	 * The notification_ keys fill 2131166460 to 2131166463. Next come wp_widget_name_favor_contact
	 * at 2131166464 and qr_tip at 2131166465, so this stretch of numbers is shared by keys from
	 * three prefixes.
	 */
	public final static int notification_delete_item = 2131166460;
	public final static int notification_detail = 2131166461;
	public final static int notification_ignore = 2131166462;
	public final static int notification_show_info = 2131166463;
	/**
	 * The plugins_ keys take 2131166402 to 2131166404. The next value, 2131166405, belongs to
	 * search_engine_baidu, not to anything near them in the listing.
	 */
	public final static int plugins_downloading_cleaner = 2131166402;
	public final static int plugins_get_plugin_error_cleaner = 2131166403;
	public final static int plugins_init_cleaner = 2131166404;
	/**
	 * The pull_to_refresh keys come in two trios: the from_bottom labels at 2131166453 to
	 * 2131166455, and the plain labels at 2131165896 to 2131165898. Within each trio, the pull,
	 * refreshing and release labels rise by one in that order, so the same offset of 0, 1 or 2
	 * picks the matching label in either trio.
	 */
	public final static int pull_to_refresh_from_bottom_pull_label = 2131166453;
	public final static int pull_to_refresh_from_bottom_refreshing_label = 2131166454;
	public final static int pull_to_refresh_from_bottom_release_label = 2131166455;
	public final static int pull_to_refresh_pull_label = 2131165896;
	public final static int pull_to_refresh_refreshing_label = 2131165897;
	public final static int pull_to_refresh_release_label = 2131165898;
	public final static int qr_tip = 2131166465;
	/**
	 * ring_store_ has twelve keys. Eleven fill 2131165899 to 2131165909, and
	 * ring_store_ring_default alone is 2131166270, placed between lockscreen_wifi_hotspot at
	 * 2131166269 and setting_guide_summary at 2131166271.
	 */
	public final static int ring_store_can_not_play = 2131165899;
	public final static int ring_store_down_load_ring = 2131165900;
	public final static int ring_store_get_ring_url = 2131165901;
	public final static int ring_store_hot_free = 2131165902;
	public final static int ring_store_local_save = 2131165903;
	public final static int ring_store_new_onsale = 2131165904;
	public final static int ring_store_ring_default = 2131166270;
	public final static int ring_store_ring_download_finish = 2131165905;
	public final static int ring_store_ring_downloading = 2131165906;
	public final static int ring_store_ring_not_exist = 2131165907;
	public final static int ring_store_ring_url_err = 2131165908;
	public final static int ring_store_select_tittle = 2131165909;
	/**
	 * search_ has 28 keys: 18 at 2131166405 to 2131166422 and 10 at 2131165910 to 2131165919. The
	 * four search_engine_ keys open the high set in name order, so search_engine_google is
	 * 2131166407, two above search_engine_baidu.
	 */
	public final static int search_engine_baidu = 2131166405;
	public final static int search_engine_bing = 2131166406;
	public final static int search_engine_google = 2131166407;
	public final static int search_engine_yahoo = 2131166408;
	public final static int search_input_hint = 2131166409;
	public final static int search_module_name = 2131165910;
	public final static int search_num_columns = 2131165911;
	public final static int search_result = 2131166410;
	public final static int search_result_app = 2131166411;
	public final static int search_searchbar_hint = 2131165912;
	public final static int search_select_engine = 2131166412;
	public final static int search_select_one_number = 2131165913;
	public final static int search_setting = 2131166413;
	public final static int search_show_more_apps = 2131165914;
	public final static int search_show_more_contacts = 2131165915;
	public final static int search_show_on_applist = 2131166414;
	public final static int search_tip_net_error = 2131165916;
	public final static int search_tip_no_browser = 2131165917;
	public final static int search_title_app = 2131165918;
	public final static int search_title_contact = 2131165919;
	public final static int search_voice_not_find = 2131166415;
	public final static int search_voice_start = 2131166416;
	public final static int search_voice_unmount = 2131166417;
	/**
	 * The weather update keys run day, hour, min, sec with rising values 2131166419 to 2131166422.
	 * This goes from larger to smaller unit only because d, h, m and s sort in that order; the
	 * global_*_ago keys do not follow unit size.
	 */
	public final static int search_weather_air = 2131166418;
	public final static int search_weather_update_day = 2131166419;
	public final static int search_weather_update_hour = 2131166420;
	public final static int search_weather_update_min = 2131166421;
	public final static int search_weather_update_sec = 2131166422;
	/**
	 * setting_ has 53 keys: 44 in the unbroken run 2131165920 to 2131165963, and 9 in 2131166271
	 * to 2131166279. The high set starts right after ring_store_ring_default at 2131166270, and
	 * its members, such as setting_ignore and setting_try_now, are mixed into the listing by name.
	 */
	public final static int setting_bbs = 2131165920;
	public final static int setting_bbs_hint = 2131165921;
	public final static int setting_check_update = 2131165922;
	public final static int setting_checking_update = 2131165923;
	public final static int setting_confirm_quit = 2131165924;
	public final static int setting_current_is_newest = 2131165925;
	public final static int setting_current_version = 2131165926;
	public final static int setting_download_new_version = 2131165927;
	public final static int setting_feedback_contact = 2131165928;
	public final static int setting_feedback_hint = 2131165929;
	public final static int setting_feedback_welcome_words = 2131165930;
	public final static int setting_fragment_about_us = 2131165931;
	public final static int setting_fragment_about_wp8 = 2131165932;
	public final static int setting_fragment_common = 2131165933;
	public final static int setting_fragment_faq = 2131165934;
	public final static int setting_fragment_feedback = 2131165935;
	public final static int setting_fragment_feedback_tips = 2131165936;
	public final static int setting_get_new_version = 2131165937;
	public final static int setting_guide_summary = 2131166271;
	public final static int setting_guide_title = 2131166272;
	public final static int setting_ignore = 2131166273;
	public final static int setting_input_email = 2131166274;
	public final static int setting_instruction = 2131165938;
	public final static int setting_launcher_introduce = 2131165939;
	public final static int setting_launcher_quit = 2131165940;
	public final static int setting_launcher_quit_hint = 2131165941;
	public final static int setting_module_name = 2131165942;
	public final static int setting_next_step = 2131166275;
	public final static int setting_old_version = 2131165943;
	public final static int setting_old_version_hint = 2131165944;
	public final static int setting_quit = 2131165945;
	public final static int setting_quit_hint = 2131165946;
	public final static int setting_quit_success = 2131165947;
	public final static int setting_send = 2131165948;
	public final static int setting_send_pass_to_email = 2131166276;
	public final static int setting_send_success = 2131165949;
	public final static int setting_set_default = 2131165950;
	public final static int setting_set_default_hint = 2131165951;
	public final static int setting_share = 2131165952;
	public final static int setting_share_hint = 2131165953;
	public final static int setting_support_us = 2131165954;
	public final static int setting_support_us_hint = 2131165955;
	public final static int setting_tips_input_feedback = 2131165956;
	public final static int setting_translation = 2131166277;
	public final static int setting_translation_summary = 2131166278;
	public final static int setting_try_now = 2131166279;
	public final static int setting_update_right_now = 2131165957;
	public final static int setting_upgrade = 2131165958;
	public final static int setting_upgrade_result = 2131165959;
	public final static int setting_usercenter = 2131165960;
	public final static int setting_usercenter_hint = 2131165961;
	public final static int setting_version_info = 2131165962;
	public final static int setting_words_capacity = 2131165963;
	/**
	 * theme_ has 85 keys. 80 fill 2131165964 to 2131166043, four fill 2131166280 to 2131166283,
	 * and theme_user_agreement alone is 2131166185. That last value is one below
	 * configure_animation_drag at 2131166186, the start of the unbroken high run described on the
	 * class.
	 */
	public final static int theme_add_favorite = 2131165964;
	public final static int theme_add_favorite_fail = 2131165965;
	public final static int theme_add_favorite_success = 2131165966;
	public final static int theme_anonymous_user = 2131165967;
	public final static int theme_apply_error_message = 2131165968;
	public final static int theme_apply_failure = 2131165969;
	public final static int theme_applying = 2131165970;
	public final static int theme_author = 2131165971;
	public final static int theme_category_featured = 2131166280;
	public final static int theme_comment_date = 2131165972;
	public final static int theme_comment_device = 2131165973;
	public final static int theme_confirm_buy = 2131165974;
	public final static int theme_default = 2131165975;
	public final static int theme_delete_message = 2131165976;
	public final static int theme_design_by = 2131165977;
	public final static int theme_do_apply = 2131165978;
	public final static int theme_do_restore = 2131165979;
	public final static int theme_edit_comment = 2131165980;
	public final static int theme_empty_local = 2131165981;
	public final static int theme_error_apply = 2131165982;
	public final static int theme_error_network = 2131165983;
	public final static int theme_error_read_file = 2131165984;
	public final static int theme_feedback = 2131165985;
	public final static int theme_file_exist = 2131165986;
	public final static int theme_input_keyword = 2131165987;
	public final static int theme_item_price = 2131165988;
	public final static int theme_load_fail = 2131165989;
	public final static int theme_menu_apply = 2131165990;
	public final static int theme_menu_my_share = 2131165991;
	public final static int theme_menu_save = 2131165992;
	public final static int theme_menu_save_share = 2131165993;
	public final static int theme_menu_share = 2131165994;
	public final static int theme_mine = 2131165995;
	public final static int theme_name = 2131165996;
	public final static int theme_name_message = 2131165997;
	public final static int theme_no_comment = 2131165998;
	/**
	 * theme_no_relative_app (2131166281) and launcher_no_relative_app (2131166242) are separate
	 * keys, as are theme_relative_app and its neighbours. A shared suffix across prefixes never
	 * means a shared value here.
	 */
	public final static int theme_no_relative_app = 2131166281;
	public final static int theme_operation_tip = 2131165999;
	public final static int theme_order = 2131166000;
	public final static int theme_order_full = 2131166001;
	public final static int theme_prepare_downloading = 2131166002;
	public final static int theme_price = 2131166003;
	public final static int theme_rating = 2131166004;
	public final static int theme_rating_and_ranking = 2131166005;
	public final static int theme_rating_count = 2131166006;
	public final static int theme_rating_current = 2131166007;
	public final static int theme_rating_hint = 2131166008;
	public final static int theme_rating_retry = 2131166009;
	public final static int theme_rating_success = 2131166010;
	public final static int theme_rating_text_out = 2131166011;
	public final static int theme_rating_title = 2131166012;
	public final static int theme_read_detail_info = 2131166013;
	public final static int theme_relative_app = 2131166282;
	public final static int theme_reminds = 2131166014;
	public final static int theme_remove_favorite = 2131166015;
	public final static int theme_remove_favorite_fail = 2131166016;
	public final static int theme_remove_favorite_success = 2131166017;
	public final static int theme_reset_default = 2131166018;
	public final static int theme_save_current = 2131166019;
	public final static int theme_save_error_message = 2131166020;
	public final static int theme_save_fail_apply_continue = 2131166021;
	public final static int theme_save_message = 2131166022;
	public final static int theme_save_share = 2131166023;
	public final static int theme_save_share_message = 2131166024;
	public final static int theme_saving = 2131166025;
	public final static int theme_search = 2131166026;
	public final static int theme_share = 2131166027;
	public final static int theme_share_error_message = 2131166028;
	public final static int theme_share_message = 2131166029;
	public final static int theme_share_warning = 2131166030;
	public final static int theme_sharing = 2131166031;
	public final static int theme_size = 2131166032;
	public final static int theme_status_download = 2131166033;
	public final static int theme_status_share_audit = 2131166034;
	public final static int theme_status_share_failure = 2131166035;
	public final static int theme_status_share_success = 2131166036;
	public final static int theme_tip_login_for_favorite = 2131166037;
	public final static int theme_tip_login_for_share = 2131166038;
	public final static int theme_tip_off_sale = 2131166039;
	public final static int theme_tip_rating = 2131166040;
	public final static int theme_title_name = 2131166041;
	public final static int theme_title_save = 2131166042;
	public final static int theme_user_agreement = 2131166185;
	public final static int theme_viewpager_indicator = 2131166043;
	public final static int theme_wallpaper_default = 2131166283;
	/**
	 * themeating_and_ranking (2131166284) and theme_rating_and_ranking (2131166005) are separate
	 * keys. The first sorts after every theme_ name because the letter a has a higher character
	 * code than the underscore, so it follows theme_wallpaper_default at 2131166283.
	 */
	public final static int themeating_and_ranking = 2131166284;
	/**
	 * toolbox_status_ (2131166285 to 2131166290) and tools_ (2131166291 to 2131166293) are
	 * consecutive blocks. toolbox sorts before tools because b comes before s.
	 */
	public final static int toolbox_status_all_app = 2131166285;
	public final static int toolbox_status_mobile_data = 2131166286;
	public final static int toolbox_status_more = 2131166287;
	public final static int toolbox_status_ring = 2131166288;
	public final static int toolbox_status_torch = 2131166289;
	public final static int toolbox_status_wifi = 2131166290;
	public final static int tools_image_selector_empty = 2131166291;
	public final static int tools_net_usage_no_found = 2131166292;
	public final static int tools_title_image_selector = 2131166293;
	/**
	 * uc_ has 54 keys: 40 in the unbroken run 2131166294 to 2131166333, and 14 in 2131166423 to
	 * 2131166436. The low run carries on from tools_title_image_selector at 2131166293, and the
	 * high run ends one below umeng_common_action_cancel at 2131166437.
	 */
	public final static int uc_account_setting = 2131166294;
	public final static int uc_apply_now = 2131166423;
	public final static int uc_apply_theme_success = 2131166424;
	public final static int uc_apply_wallpaper_success = 2131166425;
	public final static int uc_avatar = 2131166295;
	public final static int uc_begin_task_tip = 2131166296;
	public final static int uc_being_modified = 2131166426;
	public final static int uc_bind_platform = 2131166297;
	public final static int uc_click_for_login = 2131166298;
	public final static int uc_click_here_for_login = 2131166299;
	public final static int uc_coin_center = 2131166300;
	public final static int uc_coin_chart_title = 2131166301;
	public final static int uc_coin_count = 2131166302;
	public final static int uc_coins_text = 2131166303;
	public final static int uc_create_task = 2131166304;
	public final static int uc_do_more = 2131166427;
	public final static int uc_do_now = 2131166305;
	public final static int uc_done = 2131166306;
	public final static int uc_download_now = 2131166428;
	public final static int uc_download_theme_success = 2131166429;
	public final static int uc_download_wallpaper_success = 2131166430;
	public final static int uc_favourite_text = 2131166307;
	public final static int uc_have_done = 2131166308;
	public final static int uc_how_to_get_coins = 2131166309;
	public final static int uc_how_to_get_coins_tip1 = 2131166310;
	public final static int uc_how_to_get_coins_tip2 = 2131166311;
	public final static int uc_how_to_use_coins = 2131166312;
	public final static int uc_how_to_use_coins_tip1 = 2131166313;
	public final static int uc_how_to_use_coins_tip2 = 2131166314;
	public final static int uc_load_coins_failed = 2131166431;
	public final static int uc_load_tasks_failed = 2131166432;
	public final static int uc_modify_avatar_and_name = 2131166315;
	public final static int uc_modify_avatar_failed = 2131166316;
	/**
	 * uc_modify_name (2131166433) and uc_modify_name_failed (2131166317) fall in different uc_
	 * runs. So a key with a suffix added can be about a hundred values away from its base name.
	 */
	public final static int uc_modify_name = 2131166433;
	public final static int uc_modify_name_failed = 2131166317;
	public final static int uc_msg_count = 2131166318;
	public final static int uc_msg_tip = 2131166319;
	public final static int uc_my_id = 2131166320;
	public final static int uc_my_msg = 2131166321;
	public final static int uc_nick_name = 2131166322;
	public final static int uc_select_local_img = 2131166323;
	public final static int uc_set_default_screen_success = 2131166434;
	public final static int uc_set_now = 2131166435;
	public final static int uc_share_now = 2131166324;
	public final static int uc_share_task = 2131166325;
	public final static int uc_share_text = 2131166326;
	public final static int uc_share_theme_success = 2131166436;
	public final static int uc_sign_out = 2131166327;
	public final static int uc_take_photo = 2131166328;
	public final static int uc_task = 2131166329;
	public final static int uc_task_complete_tip = 2131166330;
	public final static int uc_task_count = 2131166331;
	public final static int uc_task_decoration = 2131166332;
	public final static int uc_task_tip = 2131166333;
	/**
	 * The fifteen umeng_common_ keys fill 2131166437 to 2131166451. Around them the numbers hop
	 * between prefixes: uc_share_theme_success at 2131166436, then this block, then
	 * wp_widget_name_one_cleaner at 2131166452, the from_bottom pull_to_refresh labels at
	 * 2131166453 to 2131166455 and download_menu_cancel at 2131166456.
	 */
	public final static int umeng_common_action_cancel = 2131166437;
	public final static int umeng_common_action_continue = 2131166438;
	public final static int umeng_common_action_info_exist = 2131166439;
	public final static int umeng_common_action_pause = 2131166440;
	public final static int umeng_common_download_failed = 2131166441;
	public final static int umeng_common_download_finish = 2131166442;
	public final static int umeng_common_download_notification_prefix = 2131166443;
	public final static int umeng_common_icon = 2131166444;
	public final static int umeng_common_info_interrupt = 2131166445;
	public final static int umeng_common_network_break_alert = 2131166446;
	public final static int umeng_common_patch_finish = 2131166447;
	public final static int umeng_common_pause_notification_prefix = 2131166448;
	public final static int umeng_common_silent_download_finish = 2131166449;
	public final static int umeng_common_start_download_notification = 2131166450;
	public final static int umeng_common_start_patch_notification = 2131166451;
	/**
	 * usercenter_ has 101 keys. 79 fill 2131166052 to 2131166130, and 22 fill 2131166334 to
	 * 2131166355, right after uc_task_tip at 2131166333. Both runs are ordered by name, so keys
	 * such as usercenter_login_facebook are listed among low-run keys but carry high-run values.
	 */
	public final static int usercenter_account = 2131166052;
	public final static int usercenter_account_locked = 2131166053;
	public final static int usercenter_agree = 2131166054;
	public final static int usercenter_agreement = 2131166055;
	public final static int usercenter_app_password = 2131166056;
	public final static int usercenter_click_invite = 2131166057;
	public final static int usercenter_click_share = 2131166058;
	public final static int usercenter_coins = 2131166059;
	public final static int usercenter_confirm_agreement = 2131166060;
	public final static int usercenter_confirm_password = 2131166061;
	public final static int usercenter_country_area = 2131166062;
	public final static int usercenter_download_launcher = 2131166063;
	public final static int usercenter_error_dismatch_password = 2131166064;
	public final static int usercenter_error_get_verify_code = 2131166065;
	public final static int usercenter_error_phone_empty = 2131166066;
	public final static int usercenter_error_wrong_password = 2131166067;
	public final static int usercenter_faceurl = 2131166068;
	public final static int usercenter_find_password = 2131166069;
	public final static int usercenter_find_password_title = 2131166334;
	public final static int usercenter_get_verify_code = 2131166070;
	public final static int usercenter_hint_nickname = 2131166071;
	public final static int usercenter_hint_password = 2131166072;
	public final static int usercenter_hint_phone = 2131166073;
	public final static int usercenter_input_password = 2131166074;
	public final static int usercenter_invite_more = 2131166075;
	public final static int usercenter_login = 2131166076;
	public final static int usercenter_login_again = 2131166077;
	public final static int usercenter_login_facebook = 2131166335;
	public final static int usercenter_login_failed = 2131166078;
	public final static int usercenter_login_from = 2131166079;
	public final static int usercenter_login_google = 2131166336;
	public final static int usercenter_login_qq = 2131166080;
	public final static int usercenter_login_retry = 2131166081;
	public final static int usercenter_login_title = 2131166082;
	public final static int usercenter_login_twitter = 2131166337;
	public final static int usercenter_login_unsupported = 2131166083;
	public final static int usercenter_login_wechat = 2131166084;
	public final static int usercenter_login_weibo = 2131166085;
	public final static int usercenter_logining = 2131166086;
	public final static int usercenter_logintype = 2131166087;
	public final static int usercenter_menu_share = 2131166338;
	public final static int usercenter_module_name = 2131166088;
	public final static int usercenter_nickname = 2131166089;
	public final static int usercenter_nickname_title = 2131166090;
	public final static int usercenter_password = 2131166091;
	public final static int usercenter_password_chance_out = 2131166339;
	public final static int usercenter_password_confirm_error = 2131166340;
	public final static int usercenter_password_confirm_hint = 2131166341;
	public final static int usercenter_password_find_success = 2131166342;
	/**
	 * usercenter_password_length_20 comes before usercenter_password_length_6 because the digit 2
	 * sorts before 6. Their values, 2131166343 and 2131166344, do not follow the size of the
	 * number in the name.
	 */
	public final static int usercenter_password_length_20 = 2131166343;
	public final static int usercenter_password_length_6 = 2131166344;
	public final static int usercenter_password_phone_unregister = 2131166345;
	public final static int usercenter_password_title = 2131166092;
	public final static int usercenter_password_verify_error = 2131166346;
	public final static int usercenter_password_verify_hint = 2131166347;
	public final static int usercenter_password_verify_overdue = 2131166348;
	public final static int usercenter_phone = 2131166093;
	public final static int usercenter_phone_length_error = 2131166349;
	public final static int usercenter_phone_register = 2131166094;
	public final static int usercenter_play_download = 2131166095;
	public final static int usercenter_privilege = 2131166096;
	public final static int usercenter_privilege_one = 2131166097;
	public final static int usercenter_privilege_two = 2131166098;
	public final static int usercenter_register_success = 2131166099;
	public final static int usercenter_registering = 2131166100;
	public final static int usercenter_share_cell = 2131166101;
	public final static int usercenter_share_content = 2131166102;
	public final static int usercenter_share_desc = 2131166103;
	public final static int usercenter_share_name = 2131166104;
	public final static int usercenter_share_null = 2131166350;
	public final static int usercenter_share_reviewing = 2131166351;
	public final static int usercenter_share_theme = 2131166105;
	public final static int usercenter_share_title = 2131166106;
	public final static int usercenter_share_to_friend = 2131166107;
	public final static int usercenter_share_unpassed = 2131166352;
	public final static int usercenter_shared = 2131166353;
	public final static int usercenter_shareurl = 2131166108;
	public final static int usercenter_special_features = 2131166109;
	public final static int usercenter_ssologin = 2131166110;
	public final static int usercenter_status = 2131166111;
	public final static int usercenter_step = 2131166112;
	public final static int usercenter_stp = 2131166354;
	public final static int usercenter_thirdparty_login = 2131166113;
	public final static int usercenter_tip_empty_code = 2131166114;
	public final static int usercenter_tip_empty_nickname = 2131166115;
	public final static int usercenter_tip_empty_password = 2131166116;
	public final static int usercenter_tip_password_retry = 2131166117;
	public final static int usercenter_tip_phone_input = 2131166118;
	/**
	 * usercenter_tip_verfify_code and usercenter_tip_verify_code are two constants with values
	 * 2131166119 and 2131166120. A reference to one never reaches the other's value.
	 */
	public final static int usercenter_tip_verfify_code = 2131166119;
	public final static int usercenter_tip_verify_code = 2131166120;
	public final static int usercenter_usage_coins = 2131166121;
	public final static int usercenter_useful_coins = 2131166122;
	public final static int usercenter_user_account = 2131166123;
	public final static int usercenter_user_data = 2131166124;
	public final static int usercenter_user_share = 2131166125;
	public final static int usercenter_userid = 2131166126;
	public final static int usercenter_verify_code = 2131166127;
	public final static int usercenter_verify_count = 2131166355;
	public final static int usercenter_verify_retry = 2131166128;
	public final static int usercenter_ways_get_coins = 2131166129;
	public final static int usercenter_wechat_not_installed = 2131166130;
	/**
	 * wallpaper_ has 45 keys: 43 in 2131166131 to 2131166173, and
	 * wallpaper_can_not_open_phone_paper and wallpaper_menu_beautify at 2131166356 and 2131166357.
	 * Those two end the unbroken high run that starts at 2131166186; loading_empty follows at
	 * 2131166358.
	 */
	public final static int wallpaper_apply_error_message = 2131166131;
	public final static int wallpaper_apply_failure = 2131166132;
	public final static int wallpaper_apply_success = 2131166133;
	public final static int wallpaper_applying = 2131166134;
	public final static int wallpaper_buying = 2131166135;
	public final static int wallpaper_can_not_open_phone_paper = 2131166356;
	public final static int wallpaper_category_title = 2131166136;
	public final static int wallpaper_check_buy_state_failure = 2131166137;
	public final static int wallpaper_delete_message = 2131166138;
	public final static int wallpaper_delete_success = 2131166139;
	public final static int wallpaper_dialog_save_msg = 2131166140;
	public final static int wallpaper_file_not_exist = 2131166141;
	public final static int wallpaper_func_crop = 2131166142;
	public final static int wallpaper_func_filters = 2131166143;
	public final static int wallpaper_func_rotate = 2131166144;
	public final static int wallpaper_keyguard_apply_success = 2131166145;
	public final static int wallpaper_local = 2131166146;
	public final static int wallpaper_local_empty = 2131166147;
	public final static int wallpaper_local_picture = 2131166148;
	public final static int wallpaper_menu_apply = 2131166149;
	public final static int wallpaper_menu_beautify = 2131166357;
	public final static int wallpaper_menu_crop = 2131166150;
	public final static int wallpaper_menu_my_share = 2131166151;
	public final static int wallpaper_menu_save = 2131166152;
	public final static int wallpaper_menu_save_share = 2131166153;
	public final static int wallpaper_menu_share = 2131166154;
	public final static int wallpaper_module_keyguard = 2131166155;
	public final static int wallpaper_module_name = 2131166156;
	public final static int wallpaper_name_message = 2131166157;
	public final static int wallpaper_operation_tip = 2131166158;
	public final static int wallpaper_order = 2131166159;
	public final static int wallpaper_order_full = 2131166160;
	public final static int wallpaper_pay_coins = 2131166161;
	public final static int wallpaper_please_wait = 2131166162;
	public final static int wallpaper_save_apply = 2131166163;
	public final static int wallpaper_save_error_message = 2131166164;
	public final static int wallpaper_save_message = 2131166165;
	public final static int wallpaper_save_only = 2131166166;
	public final static int wallpaper_saving = 2131166167;
	public final static int wallpaper_saving_image = 2131166168;
	public final static int wallpaper_share_error_message = 2131166169;
	public final static int wallpaper_sharing = 2131166170;
	public final static int wallpaper_tip_off_sale = 2131166171;
	public final static int wallpaper_title_name = 2131166172;
	public final static int wallpaper_title_save = 2131166173;
	/**
	 * wp_widget_name_ has 13 keys: 11 in 2131166174 to 2131166184, right after
	 * wallpaper_title_save at 2131166173, then wp_widget_name_one_cleaner at 2131166452 and
	 * wp_widget_name_favor_contact at 2131166464. This is the last line of the listing, but
	 * 2131166184 is not the highest value; module holds that at 2131166544.
	 */
	public final static int wp_widget_name_add_folder = 2131166174;
	public final static int wp_widget_name_calendar = 2131166175;
	public final static int wp_widget_name_clock = 2131166176;
	public final static int wp_widget_name_cutom = 2131166177;
	public final static int wp_widget_name_favor_contact = 2131166464;
	public final static int wp_widget_name_flash_light = 2131166178;
	public final static int wp_widget_name_live_contacts = 2131166179;
	public final static int wp_widget_name_live_picture = 2131166180;
	public final static int wp_widget_name_menu = 2131166181;
	public final static int wp_widget_name_one_cleaner = 2131166452;
	public final static int wp_widget_name_search = 2131166182;
	public final static int wp_widget_name_theme = 2131166183;
	public final static int wp_widget_name_wallpaper = 2131166184;
}
