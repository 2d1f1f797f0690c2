/*
 * Stand-in for Umeng's feedback SDK (com.umeng.fb, not served): the feedback agent under its
 * obfuscated name. b() = getDefaultConversation, c() = sync, e() = openFeedbackPush,
 * a(o) = setUserInfo. There is no feedback server: the conversation lives in this process, a sync
 * marks the user's replies as sent, and no developer reply ever comes.
 */
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.d.o;

public class a_2 {

    private static com.umeng.fb.d.a_2 conversation;
    private static o userInfo;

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

    public void c() {
        b().a((d_2) null);
    }

    public void e() {
    }

    public void a(o info) {
        userInfo = info;
    }
}
