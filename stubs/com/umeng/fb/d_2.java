/*
 * Stand-in for Umeng's feedback SDK: the sync listener, a(replies) = onReceiveDevReply,
 * b(replies) = onSendUserReply.
 */
package com.umeng.fb;

import com.umeng.fb.d.m;

import java.util.List;

public interface d_2 {
    void a(List<m> replies);

    void b(List<m> replies);
}
