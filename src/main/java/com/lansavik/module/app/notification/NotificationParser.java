/*
 * Turns a system notification into a LockNotification2 holding title, message, time, icons, intent
 * and flags. From API 19 the fields come straight from the notification extras. Below that, the
 * notification's content RemoteViews are inflated and the text and image views are read by
 * position. parseStatusBarNotification picks the route, then copies the id, package, tag and the
 * StatusBarNotification itself, which NotificationManager2 later uses to match and cancel entries.
 */
package com.lansavik.module.app.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DateTimeView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.lansavik.logging.Logger;
import com.lansavik.modules.lock.notification.LockNotification2;

import java.util.ArrayList;
import java.util.List;

class NotificationParser {

    String tag = "notification";

    @Nullable
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    LockNotification2 parseStatusBarNotification(@NonNull StatusBarNotification sbn, Context context) {
        LockNotification2 result = null;
        // The extras keys used by parseModernNotification exist from API 19 (KITKAT); older
        // versions inflate the content view instead.
        if (Build.VERSION.SDK_INT >= 19) {
            result = parseModernNotification(sbn.getNotification());
        } else {
            result = parseLegacyNotification(sbn.getNotification(), context);
        }

        // adding attribute
        if (result != null) {
            // Done only on success, so a failed legacy parse yields null with nothing attached.
            result.setId(sbn.getId());
            result.setPackageName(sbn.getPackageName());
            result.setTag(sbn.getTag());
            result.setStatusBarNotification(sbn);
            result.setPriority(sbn.getNotification().flags);
        }

        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    LockNotification2 parseModernNotification(Notification notification) {
        LockNotification2 result = new LockNotification2();
        result.setTitle(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        result.setMessage(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // Read as an int resource id; Bundle.getInt gives 0 when the key is absent.
        result.setSmallIconId(notification.extras.getInt(Notification.EXTRA_SMALL_ICON));
        result.setTime(notification.when);
        result.setIntent(notification.contentIntent);
        result.setPriority(notification.flags);
        result.setIcon((Bitmap) notification.extras.getParcelable(Notification.EXTRA_LARGE_ICON));
        return result;
    }

    @Nullable
    LockNotification2 parseLegacyNotification(Notification notification, Context context) {
        // The content view is inflated into a throwaway FrameLayout parent and then read by
        // extractTexts.
        RemoteViews view = notification.contentView;

        LockNotification2 result = null;
        try {
            // If applying the views fails with ActionException, the error is logged and null is
            // returned.
            result = extractTexts(view.apply(context, new FrameLayout(context)));

            result.setTime(notification.when);
            result.setIntent(notification.contentIntent);
            result.setPriority(notification.flags);

            // Resource id 0 means no icon, so only positive ids are stored.
            if (notification.icon > 0) {
                result.setSmallIconId(notification.icon);
            }

            if (notification.largeIcon != null) {
                result.setIcon(notification.largeIcon);
            }
        } catch (RemoteViews.ActionException e) {
            Logger.getLogger().logException(e);
        }

        return result;
    }

    /**
     * Builds a LockNotification2 from an inflated layout by position. The first two kept non-time
     * TextViews in depth-first order become title and message, the last DateTimeView gives the
     * time text, and the first ImageView gives the icon.
     */
    private LockNotification2 extractTexts(View view) {
        LockNotification2 result = new LockNotification2();

        List<TextView> tvs = new ArrayList<>();
        collectTextViews(tvs, view);

        // Counts non-empty candidates other than DateTimeView; after two are subtracted, left is
        // how many numeric views may go. For example, "Alice", "3", "Hi there" and a DateTimeView
        // give 3, then 1, so "3" is removed, Alice becomes the title and Hi there the message.
        int left = 0;
        for (int i = 0; i < tvs.size(); i++) {
            TextView tv = tvs.get(i);
            if (tv == null || TextUtils.isEmpty(tv.getText())) {
                continue;
            }

            if (!(tv instanceof DateTimeView)) {
                left++;
            }
        }
        // while more than two text candidates remain, drop purely numeric ones
        left -= 2;
        if (left > 0) {
            for (int i = 0; i < tvs.size(); i++) {
                TextView tv = tvs.get(i);
                if (tv == null
                    || TextUtils.isEmpty(tv.getText())
                    || tv instanceof DateTimeView) {
                    continue;
                }

                try {
                    // Integer.valueOf accepts only whole numbers in int range with an optional
                    // sign, so "-5" is dropped while "1.5" or "99999999999" stays.
                    Integer.valueOf("" + tv.getText());
                    // Removing at i and stepping i back keeps the loop on the element that slid
                    // into this slot.
                    tvs.remove(i--);
                    left--;
                } catch (NumberFormatException e) {

                }

                // Stops once the surplus is used up, so later numeric views are kept.
                if (left <= 0) {
                    break;
                }
            }
        }

        TextView titleText = null;
        TextView detalText = null;
        TextView timeText = null;
        for (int i = 0; i < tvs.size(); i++) {
            TextView tv = tvs.get(i);
            // A later DateTimeView replaces an earlier one, so the last in tree order wins; a
            // third or later plain text view is ignored.
            if (tv instanceof DateTimeView) {
                timeText = tv;
                continue;
            }

            if (titleText == null) {
                titleText = tv;
                continue;
            }

            if (detalText == null) {
                detalText = tv;
            }
        }

        if (titleText != null && !TextUtils.isEmpty(titleText.getText())) {
            Logger.getLogger().debug("title" + titleText.getText());
            result.setTitle(titleText.getText());
        }

        if (detalText != null && !TextUtils.isEmpty(detalText.getText())) {
            Logger.getLogger().debug("message" + detalText.getText());
            result.setMessage(detalText.getText());
        }

        if (timeText != null) {
            result.setTimeText(timeText.getText());
        } else {
            // With no time view, the current local time is used, with the hour unpadded and the
            // minutes in two digits, for example 9:05 or 14:30.
            result.setTimeText(currentTimeText());
        }

        ImageView image = findImageView(view);
        if (image != null) {
            Drawable drawable = image.getDrawable();
            // Drawables without a positive intrinsic size are skipped, since createBitmap needs
            // real dimensions; a 48 by 48 drawable renders into a 48 by 48 ARGB_8888 bitmap.
            if (drawable != null && drawable.getIntrinsicWidth() > 0
                && drawable.getIntrinsicHeight() > 0) {
                Bitmap bitmap = Bitmap
                    .createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                result.setIcon(bitmap);
            }
        }

        return result;
    }

    private String currentTimeText() {
        Time time = new Time();
        time.setToNow();
        return String.format("%d:%02d", time.hour, time.minute);
    }

    void collectTextViews(List<TextView> textViews, View view) {
        // Pre-order walk, so views are added in layout order. Visibility is checked on each
        // TextView alone, so a visible one inside a hidden parent is still collected.
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())
            && view.getVisibility() == View.VISIBLE) {
            textViews.add(((TextView) view));
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                collectTextViews(textViews, vg.getChildAt(i));
            }
        }
    }

    ImageView findImageView(View view) {
        // Returns the first ImageView in depth-first order, with no further check of what it
        // shows; null if there is none.
        if (view instanceof ImageView) {
            return ((ImageView) view);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                ImageView found = findImageView(vg.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }

        return null;
    }
}
