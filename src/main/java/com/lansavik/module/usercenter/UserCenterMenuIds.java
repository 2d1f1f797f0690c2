/*
 * Holds 21 public static final int fields named menu_*. Eighteen are constant expressions that
 * callers embed at compile time. menu_share, menu_sign_out and menu_user_register are blank finals
 * set in the static block, so they are read at run time and cannot be switch case labels.
 */
package com.lansavik.module.usercenter;

public final class UserCenterMenuIds {
    public static final int menu_add_color = 2131755008;
    public static final int menu_app_list = 2131755009;
    public static final int menu_download = 2131755013;
    public static final int menu_edit_color = 2131755014;
    public static final int menu_font_download_manage = 2131755016;
    public static final int menu_image_selected = 2131755018;
    public static final int menu_local_paper_detail = 2131755020;
    public static final int menu_paper_detail = 2131755021;
    public static final int menu_paper_list = 2131755022;
    public static final int menu_ring_store = 2131755023;
    public static final int menu_ring_store_delete = 2131755024;
    public static final int menu_share;
    public static final int menu_sign_out;
    public static final int menu_theme_comment = 2131755028;
    public static final int menu_theme_detail = 2131755029;
    public static final int menu_theme_list = 2131755030;
    public static final int menu_theme_local = 2131755031;
    public static final int menu_theme_local_detail = 2131755032;
    public static final int menu_theme_save = 2131755033;
    public static final int menu_theme_share = 2131755034;
    public static final int menu_user_register;

    static {
        // 2131755026 and 2131755027 lie between menu_ring_store_delete (2131755024) and
        // menu_theme_comment (2131755028); no field holds 2131755025.
        menu_share = 2131755026;
        menu_sign_out = 2131755027;
        menu_user_register = 2131755035;
    }
}
