/*
 * Stand-in for Umeng's feedback SDK: the feedback push, a(Context) = getInstance, b(boolean) =
 * init (whether new replies are announced). No push service is here.
 */
package com.umeng.fb.f;

import android.content.Context;

public class b_2 {
    private static b_2 instance;
    boolean enabled;

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void b(boolean enable) {
        enabled = enable;
    }
}
