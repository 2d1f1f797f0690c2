/*
 * Plain stand-in for the analytics vendor's feedback SDK (called under obfuscated names): the
 * conversation is kept on the device; nothing is sent and no developer reply arrives. The agent (a_2): b() = the
 * conversation, c() = sync, e() = reply notifications, a(info) = user info.
 */
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.d.o;

public class a_2 {
    private static com.umeng.fb.d.a_2 conversation;
    private o userInfo;

    public a_2(Context context) {
    }

    public com.umeng.fb.d.a_2 b() {
        synchronized (a_2.class) {
            if (conversation == null) {
                conversation = new com.umeng.fb.d.a_2();
            }
            return conversation;
        }
    }

    /** sync */
    public void c() {
        b().a((d_2) null);
    }

    /** reply notifications */
    public void e() {
    }

    public void a(o info) {
        userInfo = info;
    }
}
