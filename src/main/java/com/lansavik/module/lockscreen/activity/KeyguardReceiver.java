/*
 * Dispatches the activity's local broadcasts. A background reload re-reads the image and
 * re-renders it without changing the alternate flag. A load result either binds the elements or,
 * on failure, finishes the activity and hides the overlay. An unlock request releases the lock
 * without the sound or the dismiss callback, and a disable request finishes the activity.
 */
package com.lansavik.module.lockscreen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class KeyguardReceiver extends BroadcastReceiver {
    final KeyguardActivity activity;

    KeyguardReceiver(KeyguardActivity keyguardActivity) {
        activity = keyguardActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (KeyguardActivity.ACTION_RELOAD_BACKGROUND.equals(intent.getAction())) {
            activity.reloadBackground();
            activity.applyBackgroundAction(0, false);
        }
        else if (KeyguardActivity.ACTION_LOAD_ELEMENTS.equals(intent.getAction())) {
            // A missing result extra counts as failure.
            if (intent.getBooleanExtra(KeyguardActivity.EXTRA_LOAD_ELEMENT_RESULT, false)) {
                activity.bindElements();
            } else {
                activity.finish();
                if (activity.windowContainer != null) {
                    activity.windowContainer.setVisibility(View.GONE);
                    // lockLayout is removed only when it is attached to a parent.
                    if (activity.lockLayout.getParent() != null) {
                        activity.windowContainer.removeView(activity.lockLayout);
                    }
                }
            }
        }
        else if (KeyguardActivity.ACTION_UNLOCK.equals(intent.getAction())) {
            activity.releaseLock(false);
        }
        else if (KeyguardActivity.ACTION_DISABLE_KEYGUARD.equals(intent.getAction())) {
            activity.finish();
        }
    }
}
