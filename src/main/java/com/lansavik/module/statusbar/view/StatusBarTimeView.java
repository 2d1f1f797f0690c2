/*
 * A text item that shows the current time. On attach it sets the text through TimeUpdater and
 * registers a TimeReceiver, and on detach it unregisters the receiver. The receiver is therefore
 * registered only while the view is attached to a window.
 */
package com.lansavik.module.statusbar.view;

import android.content.Context;
import android.util.AttributeSet;

public class StatusBarTimeView extends StatusBarItemTextView {
    private TimeReceiver timeReceiver;

    public StatusBarTimeView(Context context) {
        this(context, null);
    }

    public StatusBarTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        timeReceiver = new TimeReceiver(this, context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timeUpdater is declared below the constructor, but field initializers run before the
        // constructor body, so it is already set here.
        timeUpdater.refresh();
        timeReceiver.register();
    }

    TimeUpdater timeUpdater = new TimeUpdater(this);

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timeReceiver.unregister();
    }
}
