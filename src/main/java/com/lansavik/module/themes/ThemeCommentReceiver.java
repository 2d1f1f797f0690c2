/*
 * Broadcast receiver that reloads the comment fragment's first page and refreshes its comments
 * whenever any intent arrives while the fragment is attached.
 */
package com.lansavik.module.themes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansavik.logging.Logger;

class ThemeCommentReceiver extends BroadcastReceiver {

    final ThemeCommentFragment fragment;

    ThemeCommentReceiver(ThemeCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.getZhengzhouLogger().debug();
        // The reload is skipped for a fragment that is not added or has no activity. A null intent
        // is ignored too.
        if (fragment.isAdded() && fragment.getActivity() != null && intent != null) {
            fragment.loadCommentPage(true);
            fragment.refreshComments();
        }

    }
}
