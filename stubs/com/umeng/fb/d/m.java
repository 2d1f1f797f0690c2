/*
 * Plain stand-in for the analytics vendor's feedback SDK (called under obfuscated names): the
 * conversation is kept on the device; nothing is sent and no developer reply arrives. A reply (d.m): a = text,
 * c = "user_reply" or "dev_reply", f = time in ms.
 */
package com.umeng.fb.d;

public class m {
    public String a;
    public String c;
    public long f;
}
