/*
 * Stand-in for Umeng's feedback SDK: a conversation. a() = getReplyList, a(String) =
 * addUserReply, a(d_2) = sync: the unsent user replies are marked sent and handed to the listener;
 * the developer's side is empty.
 */
package com.umeng.fb.d;

import com.umeng.fb.d_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final List<m> replies = new ArrayList<m>();
    private final List<m> unsent = new ArrayList<m>();

    public synchronized List<m> a() {
        return new ArrayList<m>(replies);
    }

    public synchronized void a(String content) {
        m reply = new m(content, "user_reply", System.currentTimeMillis());
        replies.add(reply);
        unsent.add(reply);
    }

    public void a(d_2 listener) {
        List<m> sent;
        synchronized (this) {
            sent = new ArrayList<m>(unsent);
            unsent.clear();
        }
        if (listener != null) {
            listener.a(new ArrayList<m>());
            listener.b(sent);
        }
    }
}
