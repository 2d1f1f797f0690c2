package com.lansavik.baseui.preference;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 binds the fragment's preference screen to its list.
 */
class PreferenceHandler extends Handler {
    final PreferenceFragment fragment;

    PreferenceHandler(PreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            fragment.bindPreferenceScreen();
        }
    }
}
