/*
 * Routes a keypad tap by its label: back sends a down and up pair of KEYCODE_BACK to the activity,
 * del removes the last digit, and any other label goes to onKeyInput through the static forwarder.
 * Empty labels are ignored.
 */
package com.lansavik.module.lock.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class NumPadClickListener implements View.OnClickListener {
    final NumPadAdapter adapter;
    final String item;

    NumPadClickListener(NumPadAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(item))
            return;
        if ("back".equals(item)) {
            // Both events are dispatched so the activity sees a full key press, and its onKeyDown
            // runs the back handling.
            KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_BACK);
            adapter.activity.dispatchKeyEvent(downEvent);
            KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_BACK);
            adapter.activity.dispatchKeyEvent(upEvent);
        } else if ("del".equals(item)) {
            adapter.activity.deleteLastInput();
        } else {
            NumLockActivity.access$3800(adapter.activity, item);
        }
    }
}
