/*
 * Posts, updates and cancels status-bar notifications through one process-wide instance built on
 * the application context. Both show methods and showAppNotification funnel into postNotification,
 * which builds a NotificationCompat notification on a single low-importance channel and posts it
 * under the caller's id. A start time is remembered per id, so repeated posts to the same id, such
 * as progress updates, keep the same displayed time until cancel clears it. A null click intent
 * falls back to an empty broadcast PendingIntent.
 */
package com.lansavik.baseui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.SparseArrayCompat;

import com.lansavik.baseui.DrawableResourceIds;

/**
 * 通知栏助手
 *
 */
public class NotificationHelper {

    /**
     * Created lazily by getInstance; later calls return this same object whatever context they
     * pass.
     */
    private static NotificationHelper instance;
    private static final String CHANNEL_ID = "app";
    private Context context;
    /**
     * Maps a notification id to the time of its first post; postNotification adds entries and only
     * cancel removes them.
     */
    private SparseArrayCompat<Long> startTimes;
    private NotificationManagerCompat notificationManager;
    private PendingIntent defaultIntent;

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            // Holding the application context rather than the caller's keeps an Activity from
            // being retained by the static instance.
            instance = new NotificationHelper(context.getApplicationContext());
        }
        return instance;
    }

    private NotificationHelper(Context context) {
        this.context = context;
        startTimes = new SparseArrayCompat<>();
        notificationManager = NotificationManagerCompat.from(this.context);
        // From Android 8 a notification is only shown in a channel.
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getApplicationInfo().loadLabel(context.getPackageManager()),
                            NotificationManager.IMPORTANCE_LOW));
        }
        // Empty broadcast intent used when no click intent is given; FLAG_UPDATE_CURRENT reuses
        // any existing matching PendingIntent instead of making another.
        defaultIntent = PendingIntent.getBroadcast(this.context, 0x11, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 显示一条可点击，可取消的通知栏消息
     */
    public void show(int id, String title, String text, PendingIntent intent) {
        postNotification(id, title, text, intent, -1, false, true);
    }

    /**
     * 显示一条通知栏消息
     *
     * @param progress 进度，小于 0 时不显示进度条
     * @param ongoing 是否一直显示
     * @param autoCancel 是否在点击后自动取消
     */
    public void show(int id, String title, String text, PendingIntent intent, int progress, boolean ongoing, boolean autoCancel) {
        postNotification(id, title, text, intent, progress, ongoing, autoCancel);
    }

    /**
     * 显示一条带默认点击事件的应用通知栏消息
     */
    public void showAppNotification(String title) {
        // Always uses id 1, so each call replaces the previous app notification; the text is the
        // app's label and the notification is not auto-cancelled on click.
        postNotification(1, title, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), defaultIntent, -1, false, false);
    }

    /**
     * 取消通知
     */
    public void cancel(int id) {
        notificationManager.cancel(id);
        // Forgetting the start time means the next post with this id shows a fresh time.
        startTimes.delete(id);
    }

    private void postNotification(int id, String title, String text, PendingIntent intent, int progress, boolean ongoing, boolean autoCancel) {
        // The first post for an id records the current time and later posts reuse it, e.g.
        // progress 10 at t=1000 and then progress 50 at t=5000 both show time 1000.
        Long start = startTimes.get(id);
        long startTime;
        if (start != null) {
            startTime = start;
        } else {
            startTime = System.currentTimeMillis();
            startTimes.put(id, startTime);
        }

        Context context = this.context;
        if (intent == null) {
            intent = defaultIntent;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableResourceIds.ic_notification_small)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .setAutoCancel(autoCancel)
                .setContentIntent(intent)
                .setWhen(startTime);

        // A negative progress, such as the -1 from the short show overload, leaves out the bar;
        // otherwise progress is read on a 0 to 100 scale, so 40 draws a bar 40% full.
        if (progress >= 0) {
            builder.setProgress(100, progress, false);
        }

        Notification notification = builder.build();
        notificationManager.notify(id, notification);
    }
}
