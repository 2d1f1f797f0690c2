/*
 * Plain stand-in for the analytics service's tracker: the three switches the app sets are kept;
 * nothing is sent.
 */
package com.google.android.gms.analytics;

public class Tracker {
    final String trackingId;
    boolean exceptionReporting;
    boolean advertisingIdCollection;
    boolean autoActivityTracking;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean enabled) {
        exceptionReporting = enabled;
    }

    public void b(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void c(boolean enabled) {
        advertisingIdCollection = enabled;
    }
}
