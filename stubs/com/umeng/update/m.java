/*
 * Stand-in for Umeng's update SDK: its log switch, a(boolean) = setDebug.
 */
package com.umeng.update;

public class m {
    static boolean debug;

    public static void a(boolean enable) {
        debug = enable;
    }
}
