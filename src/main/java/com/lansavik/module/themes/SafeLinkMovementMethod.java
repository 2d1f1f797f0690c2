/*
 * Link movement method for the detail fragment's text that wraps LinkMovementMethod's touch
 * handling. When following a link throws an exception, it shows a "browser not found" toast
 * instead of letting the exception propagate.
 */
package com.lansavik.module.themes;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.appstore.AppStoreResourceIds;

class SafeLinkMovementMethod extends LinkMovementMethod {

    final ThemeDetailFragment fragment;

    SafeLinkMovementMethod(ThemeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouchEvent(TextView tv, Spannable buffer, MotionEvent event) {
        // Starts as true so that when the superclass throws, the event is still reported as
        // handled.
        boolean result = true;
        try {
            result = super.onTouchEvent(tv, buffer, event);
        } catch (Exception e) {
            WpToast.createToast(fragment.getWpActivity(), AppStoreResourceIds.global_browser_no_found,
                    Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
