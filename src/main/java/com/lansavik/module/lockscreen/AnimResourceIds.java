/*
 * Maps animation names to fixed int identifiers, held as public static final fields that other
 * code reads through the class name. Each value is distinct, and the values rise with declaration
 * order.
 */
package com.lansavik.module.lockscreen;

public final class AnimResourceIds {
    public static final int alpha_decrease = 2130968576;
    public static final int alpha_increase = 2130968577;
    public static final int contact_popup_int = 2130968578;
    public static final int contact_popup_out = 2130968579;
    public static final int fade_in_center = 2130968582;
    public static final int fade_out_center = 2130968583;
    public static final int interpolator_cycle = 2130968585;
    /**
     * Declared without a value and set in the static block, so unlike its neighbours it is not a
     * compile-time constant. Callers read it when this class initialises instead of having the
     * number copied in at compile time, and it cannot serve as a switch case label.
     */
    public static final int shake_x;
    public static final int slide_in_bottom = 2130968592;
    public static final int slide_in_from_bottom = 2130968593;
    public static final int slide_in_from_top = 2130968594;
    public static final int slide_in_top = 2130968595;
    public static final int slide_out_bottom = 2130968596;
    public static final int slide_out_to_bottom = 2130968597;
    public static final int slide_out_to_top = 2130968598;
    public static final int slide_out_top = 2130968599;
    public static final int zoom_background_in;
    public static final int zoom_background_out;
    public static final int zoom_in;
    public static final int zoom_out;

    static {
        shake_x = 2130968591;
        zoom_background_in = 2130968601;
        zoom_background_out = 2130968602;
        zoom_in = 2130968603;
        zoom_out = 2130968604;
    }
}
