/*
 * Plain stand-in for the analytics vendor's feedback SDK (called under obfuscated names): the
 * conversation is kept on the device; nothing is sent and no developer reply arrives. The feedback push switch (f.b_2).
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

    public void b(boolean enabled) {
        this.enabled = enabled;
    }
}
