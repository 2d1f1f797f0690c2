/*
 * Plain stand-in for the analytics service's entry point (called under obfuscated member names):
 * a(Context) gives the instance, a(int) sets the dispatch period, a(String) gives a tracker.
 * Nothing is sent.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    int dispatchPeriod;

    public static synchronized GoogleAnalytics a(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void a(int seconds) {
        dispatchPeriod = seconds;
    }

    public Tracker a(String trackingId) {
        return new Tracker(trackingId);
    }
}
