/*
 * Plain stand-in for the analytics SDK's agent (called under its obfuscated name com.umeng.a.b_2):
 * page pause/resume, app start and events are accepted and dropped; nothing leaves the device.
 */
package com.umeng.a;

import android.content.Context;

import java.util.Map;

public class b_2 {

    /** onPause */
    public static void a(Context context) {
    }

    /** onResume */
    public static void b(Context context) {
    }

    /** start of the application */
    public static void c(Context context) {
    }

    /** onEvent */
    public static void a(Context context, String eventId) {
    }

    /** onEvent with attributes */
    public static void a(Context context, String eventId, Map<String, String> attributes) {
    }
}
