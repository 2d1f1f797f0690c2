/*
 * Plain stand-in for the analytics vendor's feedback SDK (called under obfuscated names): the
 * conversation is kept on the device; nothing is sent and no developer reply arrives. The user info (d.o):
 * c() = the age group (-1, unset), a(Map) = contact.
 */
package com.umeng.fb.d;

import java.util.Map;

public class o {
    Map<String, String> contact;

    public int c() {
        return -1;
    }

    public void a(Map<String, String> contact) {
        this.contact = contact;
    }
}
