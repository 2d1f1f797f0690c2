/*
 * A draggable shortcut element holding its target and limit coordinates, its animation style, and
 * either a special id or an intent URI. buildIntent turns the shortcut type into an Intent.
 * perform wraps that intent in a dismiss listener, so the activity starts only when the keyguard
 * is dismissed. When no intent results, as for "lock" or an unparsable URI, a null callback is
 * handed to the keyguard instead.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.activity.KeyguardActivity;
import com.lansavik.module.lockscreen.service.WindowDismissListener;

/**
 * A picture on the lock screen that, dragged to its target, unlocks and opens the dialer, camera,
 * messages or the app its intentUri names ("lock" only unlocks).
 */
public class LockShortcut extends ImageElement implements ITouchElement {

    private int targetX;
    private int targetY;
    private int limitX;
    private int limitY;
    private int animationStyle = 2;
    private String specialId;
    private String intentUri;
    /**
     * The keyguard keeps its dismiss listener only weakly.
     */
    private WindowDismissListener launcher;

    public LockShortcut(int targetX, int targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public int getTargetX() {
        return targetX;
    }

    @Override
    public void setTargetX(int targetX) {
        this.targetX = targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    @Override
    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }

    public int getLimitX() {
        return limitX;
    }

    @Override
    public void setLimitX(int limitX) {
        this.limitX = limitX;
    }

    public int getLimitY() {
        return limitY;
    }

    @Override
    public void setLimitY(int limitY) {
        this.limitY = limitY;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }

    @Override
    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setIntentUri(String intentUri) {
        this.intentUri = intentUri;
    }

    /**
     * Tells shortcuts apart in the element registry.
     */
    public String getShortcutId() {
        // Example: specialId "camera" gives "camera". An empty specialId with a null intentUri
        // gives the string "null".
        return TextUtils.isEmpty(specialId) ? String.valueOf(intentUri) : specialId;
    }

    /**
     * "call", "lock", "camera", "sms", or "" for an intentUri shortcut.
     */
    public String getShortcutType() {
        // Null maps to "" so the switch in buildIntent never switches on a null string, which
        // would throw.
        return specialId == null ? "" : specialId;
    }

    /**
     * Shows another picture (the bright-background variant).
     */
    public void setImage(String imageUri) {
        // Only a changed URI is stored and redrawn.
        if (!TextUtils.equals(imageUri, getImageUri())) {
            setImageUri(imageUri);
            update();
        }
    }

    Intent buildIntent() {
        Intent intent = null;
        // The type "" and any unrecognised id fall to the default branch and parse intentUri.
        switch (getShortcutType()) {
            case "call":
                intent = new Intent(Intent.ACTION_DIAL);
                break;
            case "camera":
                intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                break;
            case "sms":
                // Builds a selector intent that opens the messaging app.
                intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING);
                break;
            // "lock" leaves the intent null, so unlocking opens nothing.
            case "lock":
                break;
            default:
                try {
                    // A parse failure is logged and leaves the intent null, so the shortcut then
                    // acts like "lock".
                    intent = TextUtils.isEmpty(intentUri) ? null : Intent.parseUri(intentUri, 0);
                } catch (Exception e) {
                    Logger.getModuleLogger().logException(e);
                }
                break;
        }
        if (intent != null) {
            // NEW_TASK is needed because the intent is later started from the application context
            // rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void perform(final KeyguardActivity activity) {
        final Intent intent = buildIntent();
        // The application context is captured because the launch happens at dismiss time, after
        // this call returns.
        final Context context = activity.getApplicationContext();
        // The field keeps the listener strongly reachable until the next perform.
        launcher = intent == null ? null : new WindowDismissListener() {
            @Override
            public void dismiss() {
                // A missing handler activity is logged instead of propagating out of dismiss.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.getModuleLogger().logException(e);
                }
            }
        };
        // This is called even when launcher is null.
        activity.setUnlockCallback(launcher);
    }
}
