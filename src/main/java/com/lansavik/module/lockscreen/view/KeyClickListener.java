/*
 * Click listener bound to one keypad key that forwards the press to the adapter's NumLockView:
 * "back" calls notifyUnlock(false), "del" deletes the last entry, and any other key text is
 * appended.
 */
package com.lansavik.module.lockscreen.view;

import android.text.TextUtils;
import android.view.View;

class KeyClickListener implements View.OnClickListener {

    final KeypadAdapter adapter;
    final String key;

    KeyClickListener(KeypadAdapter keypadadapter, String s) {
        adapter = keypadadapter;
        key = s;
    }

    @Override
    public void onClick(View view) {
        // Null or empty keys ignore clicks.
        if(TextUtils.isEmpty(key))
            return;
        // Back does nothing unless an unlock listener is set.
        if("back".equals(key)) {
            if(adapter.owner.unlockListener != null)
                adapter.owner.notifyUnlock(false);
        } else if("del".equals(key)) {
            adapter.owner.deleteLast();
        } else {
            adapter.owner.appendKey(key);
        }
    }
}
