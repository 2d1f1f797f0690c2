/*
 * Plain stand-in for the analytics vendor's feedback SDK (called under obfuscated names): the
 * conversation is kept on the device; nothing is sent and no developer reply arrives. The sync listener (d_2):
 * a(list) = developer replies received, b(list) = user replies sent.
 */
package com.umeng.fb;

import com.umeng.fb.d.m;

import java.util.List;

public interface d_2 {
    void a(List<m> devReplies);

    void b(List<m> userReplies);
}
