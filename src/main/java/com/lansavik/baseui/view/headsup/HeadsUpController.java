package com.lansavik.baseui.view.headsup;

import android.content.Context;
import android.util.SparseArray;

/**
 * Keeps the heads-up popups shown, by notification id. While disabled (on the lock screens),
 * nothing is shown.
 */
public class HeadsUpController {
    private static HeadsUpController instance;

    final Context context;
    private final SparseArray<HeadsUpNotification> shown = new SparseArray<HeadsUpNotification>();
    private boolean enabled = true;

    private HeadsUpController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HeadsUpController getInstance(Context context) {
        if (instance == null) {
            instance = new HeadsUpController(context);
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Turning it off closes what is shown. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            for (int i = 0; i < shown.size(); i++) {
                shown.valueAt(i).dismiss();
            }
            shown.clear();
        }
    }

    /** The popup for this id replaces an older one. */
    public void put(int id, HeadsUpNotification notification) {
        HeadsUpNotification old = shown.get(id);
        if (old != null && old != notification) {
            old.dismiss();
        }
        shown.put(id, notification);
    }

    public void remove(int id) {
        HeadsUpNotification old = shown.get(id);
        if (old != null) {
            old.dismiss();
            shown.remove(id);
        }
    }
}
