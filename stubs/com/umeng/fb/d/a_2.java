/*
 * Plain stand-in for the analytics vendor's feedback SDK (called under obfuscated names): the
 * conversation is kept on the device; nothing is sent and no developer reply arrives. The conversation (d.a_2):
 * a() = its replies, a(text) = a new user reply, a(listener) = sync.
 */
package com.umeng.fb.d;

import com.umeng.fb.d_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List<m> replies = new ArrayList<m>();
    private final List<m> unsent = new ArrayList<m>();

    public List<m> a() {
        return new ArrayList<m>(replies);
    }

    public void a(String text) {
        m reply = new m();
        reply.a = text;
        reply.c = "user_reply";
        reply.f = System.currentTimeMillis();
        replies.add(reply);
        unsent.add(reply);
    }

    /** sync: the user's new replies count as sent; no developer reply comes back. */
    public void a(d_2 listener) {
        List<m> sent = new ArrayList<m>(unsent);
        unsent.clear();
        if (listener != null) {
            listener.a(new ArrayList<m>());
            listener.b(sent);
        }
    }
}
