/*
 * Plain stand-in for the analytics vendor's update SDK (called under obfuscated names): there is no
 * update server, so a check always answers "no update" and nothing is downloaded. UpdateConfig (m):
 * a(boolean) = setDebug.
 */
package com.umeng.update;

public class m {
    static boolean debug;

    public static void a(boolean enabled) {
        debug = enabled;
    }
}
