/*
 * Holds named integer identifiers for raw resources, one public static final int per name, valued
 * 2131099648 to 2131099669 without gaps. Each is a constant variable, so code that reads one
 * copies its value and must be rebuilt if it changes.
 */
package com.lansavik.module.configure;

public final class RawResourceIds {
    public static final int about = 2131099648;
    public static final int beep = 2131099649;
    public static final int coin_tips = 2131099650;
    public static final int faq = 2131099651;
    public static final int gtm_analytics = 2131099652;
    public static final int sound_1 = 2131099653;
    public static final int sound_10 = 2131099654;
    public static final int sound_11 = 2131099655;
    public static final int sound_12 = 2131099656;
    public static final int sound_13 = 2131099657;
    public static final int sound_14 = 2131099658;
    public static final int sound_15 = 2131099659;
    public static final int sound_16 = 2131099660;
    public static final int sound_17 = 2131099661;
    /**
     * Values follow the text order of the names, not their numeric suffix: sound_10 through
     * sound_17 take 2131099654 to 2131099661, so sound_2 comes after them at 2131099662.
     */
    public static final int sound_2 = 2131099662;
    public static final int sound_3 = 2131099663;
    public static final int sound_4 = 2131099664;
    public static final int sound_5 = 2131099665;
    public static final int sound_6 = 2131099666;
    public static final int sound_7 = 2131099667;
    public static final int sound_8 = 2131099668;
    public static final int sound_9 = 2131099669;
}
