/*
 * Groups integer resource ids for user center code as public static final constants; no two
 * constants share a value, and the order of declaration does not follow numeric order.
 */
package com.lansavik.module.usercenter;

/**
 * 统一资源定义
 */
public final class UserCenterResources {

    /**
     * These are compile-time constants, so their values are copied into calling classes at compile
     * time, and changing one means recompiling the classes that use it.
     */
    public static final int cell_setting_columns = 2131230720;

    /**
     * 国家
     */
    public static final int countries = 2131230721;

    public static final int icon_align = 2131230722;

    /**
     * 发送注册错误的类型
     */
    public static final int send_register_error_type = 2131230723;

    /**
     * 分享的类型
     */
    public static final int share_item_type = 2131230724;

    /**
     * 状态栏显示时间设置
     */
    public static final int statusbar_display_time = 2131230725;

    public static final int statusbar_setting_columns = 2131230726;

    public static final int text_align = 2131230727;

    public static final int weather_category = 2131230729;

    /**
     * 一周
     */
    public static final int week = 2131230730;

    public static final int wp_rings_name = 2131230731;

    /**
     * wp_widget_name has the largest value in the class, even though it is not declared last.
     */
    public static final int wp_widget_name = 2131230764;

    /**
     * 图标对齐方式名称
     */
    public static final int icon_gravity_entry = 2131230733;

    /**
     * 图标对齐方式值
     */
    public static final int icon_gravity_value = 2131230734;

    /**
     * 文字对齐方式名称
     */
    public static final int text_gravity_entry = 2131230737;

    /**
     * 文字对齐方式值
     */
    public static final int text_gravity_value = 2131230738;

    /**
     * 城市名称
     */
    public static final int common_city = 2131230732;

    public static final int statusbar_display = 2131230735;

    public static final int statusbar_type = 2131230736;

    /**
     * 登录类型颜色列表
     */
    public static final int login_type_colors = 2131230746;

    /**
     * 登录类型图片列表
     */
    public static final int login_type_images = 2131230747;

    /**
     * 验证码错误的类型
     */
    public static final int verify_code_error_type = 2131230728;

    public static final int weather_images = 2131230759;

    /**
     * 铃声名称
     */
    public static final int ringtong_name = 2131230750;

}
