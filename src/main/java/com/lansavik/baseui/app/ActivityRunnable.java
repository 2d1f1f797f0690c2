/*
 * Runnable that, when run, tells the held activity's menu manager to invalidate the menu.
 */
package com.lansavik.baseui.app;

class ActivityRunnable implements Runnable {
    final BaseMenuActivity activity;

    ActivityRunnable(BaseMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getMenuManager().invalidateMenu();
    }
}
