/*
 * Plain stand-in for the attribution SDK's entry point: it keeps the configuration and counts
 * nothing; no request leaves the device.
 */
package com.adjust.sdk;

public class Adjust {
    private static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
