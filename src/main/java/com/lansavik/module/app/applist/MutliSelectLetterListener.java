/*
 * Scrolls MutliSelectAppActivity's list in response to side-bar characters, using the activity's
 * findAppIndex to find the target row.
 */
package com.lansavik.module.app.applist;

import android.support.v7.widget.LinearLayoutManager;

import com.lansavik.baseui.view.OnCharInputListener;
import com.lansavik.baseui.view.SideBarLayout;

class MutliSelectLetterListener implements OnCharInputListener {

    final MutliSelectAppActivity activity;
    final SideBarLayout sideBar;

    MutliSelectLetterListener(MutliSelectAppActivity activity, SideBarLayout sideBar) {
        this.activity = activity;
        this.sideBar = sideBar;
    }

    @Override
    public void onCharTyped(char ch) {
        final LinearLayoutManager layoutManager =
                (LinearLayoutManager) activity.recyclerView.getLayoutManager();

        int index = activity.findAppIndex(ch);
        // -1 means no app matches. In that case the list does not move and the side bar is not
        // updated.
        if (index != -1) {
            layoutManager.scrollToPositionWithOffset(index, 0);
            sideBar.updateIndex();
        }

        // A space always scrolls back to the top, after any match handled above.
        if (ch == ' ') {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }
}
