/*
 * Holds seven public static final int fields; coin_tips and umeng_push_notification_default_sound
 * are blank finals assigned in the static block, so only the other five are compile-time
 * constants.
 */
package com.lansavik.module.usercenter;

public final class UserCenterRawResources {
    public static final int about = 2131099648;
    public static final int beep = 2131099649;
    public static final int coin_tips;
    public static final int faq = 2131099651;
    public static final int gtm_analytics = 2131099652;
    public static final int tw__cacerts = 2131099670;
    public static final int umeng_push_notification_default_sound;

    static {
        coin_tips = 2131099650;
        umeng_push_notification_default_sound = 2131099671;
    }
}
