/*
 * Stand-in for Umeng's feedback SDK: one reply; a = content, c = type ("user_reply" or
 * "dev_reply"), f = time in milliseconds.
 */
package com.umeng.fb.d;

public class m {
    public String a;
    public String c;
    public long f;

    m(String content, String type, long time) {
        a = content;
        c = type;
        f = time;
    }
}
