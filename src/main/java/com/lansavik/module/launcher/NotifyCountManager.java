package com.lansavik.module.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.special.LaunchTarget;
import com.lansavik.module.launcher.special.SpecialManager;
import com.lansavik.modules.lock.LockNotificationListener;
import com.lansavik.modules.lock.LockNotificationService;
import com.lansavik.modules.lock.notification.LockNotification2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the tiles that show the notification count of a package (CellView adds itself while
 * attached) and hands each its count of the notifications that the "appList" module receives,
 * while the "Tile notifications" setting is on, for the packages whose own Tile box is ticked.
 * The "phone" and "message" tiles count the notifications of the packages so counted that their
 * tags launch.
 */
public class NotifyCountManager extends BroadcastReceiver implements LockNotificationListener, Runnable {
    private static final String[] TAGS = {"phone", "message"};
    private static NotifyCountManager instance;
    private final List<NotifyCountListener> listeners = new ArrayList<NotifyCountListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    @Inject(moduleName = "appList")
    private LockNotificationService notifications;

    private NotifyCountManager(Context context) {
        this.context = context;
        ModuleOperator.injectFields(this);
        notifications.addListener(this);
        // A change of the notification settings counts again.
        notifications.registerReceiver(context, this);
    }

    public static synchronized NotifyCountManager getInstance(Context context) {
        if (instance == null) {
            instance = new NotifyCountManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void addListener(NotifyCountListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // A tile shown anew gets the count of the notifications already there.
        handler.post(this);
    }

    public synchronized void removeListener(NotifyCountListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean shouldShow(LockNotification2 notification) {
        return true;
    }

    // The notification callbacks come on the listener's worker thread; tiles count on the main one.
    @Override
    public void onAdded(LockNotification2 notification) {
        handler.post(this);
    }

    @Override
    public void onUpdated(LockNotification2 notification) {
        handler.post(this);
    }

    @Override
    public void onRemoved(LockNotification2 notification) {
        handler.post(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        run();
    }

    @Override
    public void run() {
        HashMap<String, Integer> counts = new HashMap<String, Integer>();
        // isAppCellNotify also asks the global switch, so with it off nothing is counted.
        NotifyManager manager = NotifyManager.getInstance(context);
        for (LockNotification2 notification : notifications.getNotifications()) {
            if (manager.isAppCellNotify(notification.getPackageName())) {
                count(counts, notification.getPackageName(), 1);
            }
        }
        // A tag counts the notifications of each package that it launches.
        for (String tag : TAGS) {
            List<LaunchTarget> targets = SpecialManager.getInstance(context).getLaunches(tag);
            for (int i = 0; targets != null && i < targets.size(); i++) {
                Integer posted = targets.get(i).isPackage() ? counts.get(targets.get(i).launch) : null;
                if (posted != null) {
                    count(counts, tag, posted);
                }
            }
        }
        List<NotifyCountListener> tiles;
        synchronized (this) {
            tiles = new ArrayList<NotifyCountListener>(listeners);
        }
        for (NotifyCountListener tile : tiles) {
            Integer count = counts.get(tile.getFilterPackage());
            tile.onCountChanged(tile.getFilterPackage(), count != null ? count : 0);
        }
    }

    private static void count(HashMap<String, Integer> counts, String key, int more) {
        Integer count = counts.get(key);
        counts.put(key, count != null ? count + more : more);
    }
}
