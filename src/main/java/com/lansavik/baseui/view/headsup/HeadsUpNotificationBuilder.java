/*
 * Gathers, through chained setters, the package, texts, icons and intent for a HeadsUpNotification
 * and passes them to its constructor.
 */
package com.lansavik.baseui.view.headsup;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Collects what a heads-up popup shows and opens.
 */
public class HeadsUpNotificationBuilder {
    private final Context context;
    private String packageName;
    private CharSequence title;
    private CharSequence message;
    private int smallIconId;
    private Bitmap icon;
    private PendingIntent intent;

    public HeadsUpNotificationBuilder(Context context) {
        this.context = context;
    }

    public HeadsUpNotificationBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public HeadsUpNotificationBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public HeadsUpNotificationBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public HeadsUpNotificationBuilder setSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
        return this;
    }

    public HeadsUpNotificationBuilder setIcon(Bitmap icon) {
        this.icon = icon;
        return this;
    }

    public HeadsUpNotificationBuilder setIntent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    public HeadsUpNotification build() {
        // Fields never set pass as null, or 0 for the small icon. Each call makes a new
        // notification with the values set so far.
        return new HeadsUpNotification(context, packageName, title, message, smallIconId, icon, intent);
    }
}
