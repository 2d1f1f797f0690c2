/*
 * Holds fixed int ids, one per named animation. Every field is static final with a constant value,
 * so Java copies the number into any class that reads it. Changing a value only takes effect once
 * those reading classes are recompiled.
 */
package com.lansavik.module.appstore;

public final class AnimRes {
    public static final int alpha_decrease = 2130968576;
    public static final int alpha_increase = 2130968577;
    public static final int fade_in_center = 2130968582;
    public static final int fade_out_center = 2130968583;
    public static final int push_bottom_in = 2130968588;
    public static final int push_bottom_out = 2130968589;
    public static final int search_refresh = 2130968590;
    public static final int slide_in_bottom = 2130968592;
    public static final int slide_in_from_bottom = 2130968593;
    public static final int slide_in_from_top = 2130968594;
    public static final int slide_in_top = 2130968595;
    public static final int slide_out_bottom = 2130968596;
    public static final int slide_out_to_bottom = 2130968597;
    public static final int slide_out_to_top = 2130968598;
    public static final int slide_out_top = 2130968599;
}
