/*
 * Opens tapped links the way the standard link movement method does, but turns any exception
 * raised while opening a link into a browser-not-found toast shown through the fragment's
 * activity.
 */
package com.lansavik.module.configure.fragment;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.configure.Strings;

class AboutUsLinkMovementMethod extends LinkMovementMethod {
    final AboutUsFragment fragment;

    AboutUsLinkMovementMethod(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouchEvent(TextView view, Spannable span, MotionEvent motionEvent) {
        // Stays true when the call throws, so the touch still counts as handled.
        boolean flag = true;
        try {
            flag = super.onTouchEvent(view, span, motionEvent);
        } catch (Exception e) {
            WpToast.createToast(fragment.getWpActivity(),
                    fragment.getString(Strings.global_browser_no_found),
                    0).show();
        }
        return flag;
    }
}
