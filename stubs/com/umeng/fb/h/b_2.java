/*
 * Plain stand-in for the analytics vendor's feedback SDK (called under obfuscated names): the
 * conversation is kept on the device; nothing is sent and no developer reply arrives. The resource-package setting (h.b_2).
 */
package com.umeng.fb.h;

public class b_2 {
    static String packageName;

    public static void a(String name) {
        packageName = name;
    }
}
