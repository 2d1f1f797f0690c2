/*
 * Side-bar letter listener for the app list. It asks the activity for the first row matching the
 * typed character, scrolls that row to the top and refreshes the side bar index.
 */
package com.lansavik.module.app.filter;

import android.support.v7.widget.LinearLayoutManager;

import com.lansavik.baseui.view.OnCharInputListener;
import com.lansavik.baseui.view.SideBarLayout;

class LetterSelectListener implements OnCharInputListener {

    final NotificationAppListActivity activity;
    final LinearLayoutManager layoutManager;
    final SideBarLayout sideBar;

    LetterSelectListener(NotificationAppListActivity activity, LinearLayoutManager layoutManager, SideBarLayout sideBar) {
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.sideBar = sideBar;
    }

    @Override
    public void onCharTyped(char input) {
        // -1 means no row matches, and the list stays where it is.
        int position = activity.indexOfAppById(input);
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
            sideBar.updateIndex();
        }

        // A space jumps back to the first row without updating the side bar index.
        if (input == ' ') {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }
}
