/*
 * A heads-up popup that adds its own view to the window manager at the top of the screen. show
 * posts a check to the main thread. If the controller is enabled and nothing is shown yet, it
 * inflates the layout, fills title, message and icon, and adds the window. A timeout then calls
 * run, which dismisses it. A tap dismisses it and sends the pending intent. view is non-null
 * exactly while the window is attached.
 */
package com.lansavik.baseui.view.headsup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;

/**
 * A notification shown for a few seconds in a window at the top of the screen; a tap opens its
 * intent.
 */
public class HeadsUpNotification implements View.OnClickListener, Runnable {
    private static final long SHOW_MILLIS = 5000;

    private final Context context;
    private final String packageName;
    private final CharSequence title;
    private final CharSequence message;
    private final int smallIconId;
    private final Bitmap icon;
    private final PendingIntent intent;
    /**
     * Bound to the main looper, so window work runs on the main thread whichever thread calls
     * show.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;

    HeadsUpNotification(Context context, String packageName, CharSequence title, CharSequence message,
                        int smallIconId, Bitmap icon, PendingIntent intent) {
        this.context = context;
        this.packageName = packageName;
        this.title = title;
        this.message = message;
        this.smallIconId = smallIconId;
        this.icon = icon;
        this.intent = intent;
    }

    public boolean isShowing() {
        return view != null;
    }

    /** Shows the popup, after delay ms, when the controller is enabled. */
    public void show(final HeadsUpController controller, long delay) {
        // Enabled and shown state are checked when the delay ends, not when show is called.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (controller.isEnabled() && view == null) {
                    attach();
                }
            }
        }, delay);
    }

    private void attach() {
        View v = LayoutInflater.from(context).inflate(LayoutIds.notification_style1, null);
        ((TextView) v.findViewById(ViewIds.titleTV)).setText(title);
        ((TextView) v.findViewById(ViewIds.messageTV)).setText(message);
        ImageView iconView = (ImageView) v.findViewById(ViewIds.iconIM);
        // The icon comes from the bitmap first, then from the app's icon by package. The small
        // icon is used only when that package is not found. With neither a bitmap nor a package,
        // the layout's own image stays.
        if (icon != null) {
            iconView.setImageBitmap(icon);
        } else if (packageName != null) {
            try {
                iconView.setImageDrawable(context.getPackageManager().getApplicationIcon(packageName));
            } catch (PackageManager.NameNotFoundException e) {
                iconView.setImageResource(smallIconId);
            }
        }
        v.setOnClickListener(this);
        // Full width and only as tall as its content. It uses the overlay window type on API 26
        // and later and the phone type before that. Not focusable, so key input stays with the
        // window beneath.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP;
        try {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(v, lp);
            view = v;
            // Schedules run, and so dismiss, after SHOW_MILLIS.
            handler.postDelayed(this, SHOW_MILLIS);
        } catch (RuntimeException e) {
            // no overlay permission: nothing is shown
            view = null;
        }
    }

    /** Time is up. */
    @Override
    public void run() {
        dismiss();
    }

    public void dismiss() {
        // Clears every pending runnable on this handler, which includes the timeout and any show
        // that has not run yet.
        handler.removeCallbacksAndMessages(null);
        if (view != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
            view = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the intent is sent, so it is gone even if sending fails.
        dismiss();
        if (intent != null) {
            try {
                intent.send();
            } catch (PendingIntent.CanceledException ignored) {
                // the app that posted it is gone
            }
        }
    }
}
