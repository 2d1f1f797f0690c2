/*
 * Stand-in for Umeng's feedback SDK: its resource lookup, a(String) = setPackageName (the package
 * whose R holds the SDK's resources).
 */
package com.umeng.fb.h;

public class b_2 {
    static String packageName;

    public static void a(String name) {
        packageName = name;
    }
}
