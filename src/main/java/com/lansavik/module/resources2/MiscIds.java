/*
 * Defines five integer constants; beep is set in the static block, so it is not a compile-time
 * constant.
 */
package com.lansavik.module.resources2;

public final class MiscIds {
    public static final int about = 2131099648;
    public static final int beep;
    public static final int coin_tips = 2131099650;
    public static final int faq = 2131099651;
    public static final int gtm_analytics = 2131099652;

    static {
        beep = 2131099649;
    }
}
