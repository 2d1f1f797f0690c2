/*
 * Maps colour names to fixed int ids. Every field is a static final constant, so Java inlines the
 * number into each class that reads it, and changing a value here needs those classes recompiled.
 * Fields are sorted by name as text rather than by number. In most runs the ids rise by one from
 * one field to the next.
 */
package com.lansavik.module.appstore;

public final class ColorRes {
    /**
     * The double underscore is part of the field name and must be matched exactly.
     */
    public static final int all_apps__app_bg_pressed = 2131623936;
    public static final int all_bgcolor = 2131623937;
    public static final int bg_cartoon = 2131623938;
    public static final int bg_creative = 2131623939;
    public static final int bg_feature = 2131623940;
    public static final int bg_lomo = 2131623941;
    public static final int bg_more = 2131623942;
    public static final int bg_star = 2131623943;
    public static final int black = 2131623944;
    public static final int black_overlay = 2131623945;
    public static final int blue = 2131623946;
    public static final int candy = 2131623947;
    public static final int candy2 = 2131623948;
    public static final int card_shadow = 2131623949;
    public static final int cardview_dark_background = 2131623950;
    public static final int cardview_light_background = 2131623951;
    public static final int cardview_shadow_end_color = 2131623952;
    public static final int cardview_shadow_start_color = 2131623953;
    /**
     * Text ordering puts color_0, color_1, color_10, color_100 through color_109, then color_11;
     * for example color_1 is 2131623956 and color_10 is 2131623957.
     */
    public static final int color_0 = 2131623955;
    public static final int color_1 = 2131623956;
    public static final int color_10 = 2131623957;
    public static final int color_100 = 2131623958;
    public static final int color_101 = 2131623959;
    public static final int color_102 = 2131623960;
    public static final int color_103 = 2131623961;
    public static final int color_104 = 2131623962;
    public static final int color_105 = 2131623963;
    public static final int color_106 = 2131623964;
    public static final int color_107 = 2131623965;
    public static final int color_108 = 2131623966;
    public static final int color_109 = 2131623967;
    public static final int color_11 = 2131623968;
    public static final int color_110 = 2131623969;
    public static final int color_111 = 2131623970;
    public static final int color_112 = 2131623971;
    public static final int color_113 = 2131623972;
    public static final int color_114 = 2131623973;
    public static final int color_115 = 2131623974;
    public static final int color_116 = 2131623975;
    public static final int color_117 = 2131623976;
    public static final int color_118 = 2131623977;
    public static final int color_119 = 2131623978;
    public static final int color_12 = 2131623979;
    public static final int color_120 = 2131623980;
    public static final int color_121 = 2131623981;
    public static final int color_122 = 2131623982;
    public static final int color_123 = 2131623983;
    public static final int color_124 = 2131623984;
    public static final int color_125 = 2131623985;
    public static final int color_126 = 2131623986;
    public static final int color_127 = 2131623987;
    public static final int color_128 = 2131623988;
    public static final int color_129 = 2131623989;
    public static final int color_13 = 2131623990;
    public static final int color_130 = 2131623991;
    public static final int color_131 = 2131623992;
    public static final int color_132 = 2131623993;
    public static final int color_133 = 2131623994;
    public static final int color_134 = 2131623995;
    public static final int color_135 = 2131623996;
    public static final int color_136 = 2131623997;
    public static final int color_137 = 2131623998;
    public static final int color_138 = 2131623999;
    public static final int color_139 = 2131624000;
    public static final int color_14 = 2131624001;
    public static final int color_140 = 2131624002;
    public static final int color_141 = 2131624003;
    public static final int color_142 = 2131624004;
    public static final int color_143 = 2131624005;
    public static final int color_144 = 2131624006;
    public static final int color_145 = 2131624007;
    public static final int color_146 = 2131624008;
    public static final int color_147 = 2131624009;
    public static final int color_148 = 2131624010;
    public static final int color_149 = 2131624011;
    public static final int color_15 = 2131624012;
    public static final int color_150 = 2131624013;
    public static final int color_151 = 2131624014;
    public static final int color_152 = 2131624015;
    public static final int color_153 = 2131624016;
    public static final int color_154 = 2131624017;
    public static final int color_155 = 2131624018;
    public static final int color_156 = 2131624019;
    public static final int color_157 = 2131624020;
    public static final int color_158 = 2131624021;
    public static final int color_159 = 2131624022;
    public static final int color_16 = 2131624023;
    public static final int color_160 = 2131624024;
    public static final int color_161 = 2131624025;
    public static final int color_162 = 2131624026;
    public static final int color_163 = 2131624027;
    public static final int color_164 = 2131624028;
    public static final int color_165 = 2131624029;
    public static final int color_166 = 2131624030;
    public static final int color_167 = 2131624031;
    public static final int color_17 = 2131624032;
    public static final int color_18 = 2131624033;
    public static final int color_19 = 2131624034;
    /**
     * color_2 follows color_19 because of text ordering, and its id continues the rise by one
     * (color_19 is 2131624034, color_2 is 2131624035).
     */
    public static final int color_2 = 2131624035;
    public static final int color_20 = 2131624036;
    public static final int color_21 = 2131624037;
    public static final int color_22 = 2131624038;
    public static final int color_23 = 2131624039;
    public static final int color_24 = 2131624040;
    public static final int color_25 = 2131624041;
    public static final int color_26 = 2131624042;
    public static final int color_27 = 2131624043;
    public static final int color_28 = 2131624044;
    public static final int color_29 = 2131624045;
    public static final int color_3 = 2131624046;
    public static final int color_30 = 2131624047;
    public static final int color_31 = 2131624048;
    public static final int color_32 = 2131624049;
    public static final int color_33 = 2131624050;
    public static final int color_34 = 2131624051;
    public static final int color_35 = 2131624052;
    public static final int color_36 = 2131624053;
    public static final int color_37 = 2131624054;
    public static final int color_38 = 2131624055;
    public static final int color_39 = 2131624056;
    public static final int color_4 = 2131624057;
    public static final int color_40 = 2131624058;
    public static final int color_41 = 2131624059;
    public static final int color_42 = 2131624060;
    public static final int color_43 = 2131624061;
    public static final int color_44 = 2131624062;
    public static final int color_45 = 2131624063;
    public static final int color_46 = 2131624064;
    public static final int color_47 = 2131624065;
    public static final int color_48 = 2131624066;
    public static final int color_49 = 2131624067;
    public static final int color_5 = 2131624068;
    public static final int color_50 = 2131624069;
    public static final int color_51 = 2131624070;
    public static final int color_52 = 2131624071;
    public static final int color_53 = 2131624072;
    public static final int color_54 = 2131624073;
    public static final int color_55 = 2131624074;
    public static final int color_56 = 2131624075;
    public static final int color_57 = 2131624076;
    public static final int color_58 = 2131624077;
    public static final int color_59 = 2131624078;
    public static final int color_6 = 2131624079;
    public static final int color_60 = 2131624080;
    public static final int color_61 = 2131624081;
    public static final int color_62 = 2131624082;
    public static final int color_63 = 2131624083;
    public static final int color_64 = 2131624084;
    public static final int color_65 = 2131624085;
    public static final int color_66 = 2131624086;
    public static final int color_67 = 2131624087;
    public static final int color_68 = 2131624088;
    public static final int color_69 = 2131624089;
    public static final int color_7 = 2131624090;
    public static final int color_70 = 2131624091;
    public static final int color_71 = 2131624092;
    public static final int color_72 = 2131624093;
    public static final int color_73 = 2131624094;
    public static final int color_74 = 2131624095;
    public static final int color_75 = 2131624096;
    public static final int color_76 = 2131624097;
    public static final int color_77 = 2131624098;
    public static final int color_78 = 2131624099;
    public static final int color_79 = 2131624100;
    public static final int color_8 = 2131624101;
    public static final int color_80 = 2131624102;
    public static final int color_81 = 2131624103;
    public static final int color_82 = 2131624104;
    public static final int color_83 = 2131624105;
    public static final int color_84 = 2131624106;
    public static final int color_85 = 2131624107;
    public static final int color_86 = 2131624108;
    public static final int color_87 = 2131624109;
    public static final int color_88 = 2131624110;
    public static final int color_89 = 2131624111;
    public static final int color_9 = 2131624112;
    public static final int color_90 = 2131624113;
    public static final int color_91 = 2131624114;
    public static final int color_92 = 2131624115;
    public static final int color_93 = 2131624116;
    public static final int color_94 = 2131624117;
    public static final int color_95 = 2131624118;
    public static final int color_96 = 2131624119;
    public static final int color_97 = 2131624120;
    public static final int color_98 = 2131624121;
    /**
     * color_99 is the last of the numbered colours at 2131624122, and color_scrollbar_thumb below
     * jumps to 2131624133.
     */
    public static final int color_99 = 2131624122;
    public static final int color_scrollbar_thumb = 2131624133;
    public static final int common_action_bar_splitter = 2131624151;
    public static final int common_signin_btn_dark_text_default = 2131624152;
    public static final int common_signin_btn_dark_text_disabled = 2131624153;
    public static final int common_signin_btn_dark_text_focused = 2131624154;
    public static final int common_signin_btn_dark_text_pressed = 2131624155;
    public static final int common_signin_btn_default_background = 2131624156;
    public static final int common_signin_btn_light_text_default = 2131624157;
    public static final int common_signin_btn_light_text_disabled = 2131624158;
    public static final int common_signin_btn_light_text_focused = 2131624159;
    public static final int common_signin_btn_light_text_pressed = 2131624160;
    /**
     * These two ids, 2131624230 and 2131624231, are higher than the ids on either side, so the run
     * is not in numeric order here.
     */
    public static final int common_signin_btn_text_dark = 2131624230;
    public static final int common_signin_btn_text_light = 2131624231;
    public static final int default_color = 2131624161;
    public static final int fg_black = 2131624168;
    public static final int fg_white = 2131624169;
    public static final int font_progress_bg = 2131624170;
    public static final int gray = 2131624171;
    public static final int half_transparent_white = 2131624172;
    public static final int item_fg_color = 2131624173;
    public static final int listview_divide_white = 2131624174;
    public static final int md_grey_300 = 2131624175;
    public static final int menu_item_pressed = 2131624176;
    public static final int notification_style1_button_text_color = 2131624177;
    public static final int notification_style1_message_text_color = 2131624178;
    public static final int notification_style1_time_text_color = 2131624179;
    public static final int notification_style1_title_text_color = 2131624180;
    public static final int overlay_light = 2131624181;
    public static final int possible_result_points = 2131624182;
    public static final int poxian = 2131624183;
    public static final int poxian2 = 2131624184;
    public static final int poxian3 = 2131624185;
    public static final int primary = 2131624186;
    public static final int progress_bg = 2131624187;
    public static final int result_view = 2131624188;
    public static final int search_background = 2131624189;
    public static final int search_categorysite_news = 2131624190;
    public static final int search_categorysite_shopping = 2131624191;
    public static final int search_categorysite_tool = 2131624192;
    public static final int search_categorysite_video = 2131624193;
    public static final int search_result_bg = 2131624194;
    public static final int secondary = 2131624195;
    public static final int solid_blue = 2131624196;
    public static final int solid_green = 2131624197;
    public static final int solid_red = 2131624198;
    public static final int solid_yellow = 2131624199;
    /**
     * Like the two signin text fields, text_selected's id is out of numeric step with its
     * neighbours, so no id can be inferred from position.
     */
    public static final int text_selected = 2131624232;
    public static final int text_shadowcolor = 2131624200;
    public static final int texttitlecolor = 2131624201;
    public static final int translucent = 2131624202;
    public static final int transparency = 2131624203;
    public static final int viewfinder_frame = 2131624224;
    public static final int viewfinder_laser = 2131624225;
    public static final int viewfinder_mask = 2131624226;
    public static final int webtopcolor = 2131624227;
    public static final int white = 2131624228;
    public static final int white_overlay = 2131624229;
}
