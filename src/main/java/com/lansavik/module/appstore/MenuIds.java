/*
 * Gives menu names fixed int identifiers that share the upper half 0x7f10, so none of them equals
 * a 0x7f03 value in LayoutIds; as compile-time constants they are copied into the classes that
 * read them.
 */
package com.lansavik.module.appstore;

public final class MenuIds {
	/**
	 * Values rise with the alphabetical names from 0x7f100000 up to menu_theme_share at
	 * 0x7f10001a, with skips such as 0x7f100002 through 0x7f100004.
	 */
	public static final int menu_add_color = 0x7f100000;
	public static final int menu_app_list = 0x7f100001;
	public static final int menu_download = 0x7f100005;
	public static final int menu_edit_color = 0x7f100006;
	public static final int menu_font_download_manage = 0x7f100008;
	public static final int menu_image_selected = 0x7f10000a;
	public static final int menu_local_paper_detail = 0x7f10000c;
	public static final int menu_paper_detail = 0x7f10000d;
	public static final int menu_paper_list = 0x7f10000e;
	public static final int menu_ring_store = 0x7f10000f;
	public static final int menu_ring_store_delete = 0x7f100010;
	public static final int menu_theme_comment = 0x7f100014;
	public static final int menu_theme_detail = 0x7f100015;
	public static final int menu_theme_list = 0x7f100016;
	public static final int menu_theme_local = 0x7f100017;
	public static final int menu_theme_local_detail = 0x7f100018;
	public static final int menu_theme_save = 0x7f100019;
	public static final int menu_theme_share = 0x7f10001a;
}
