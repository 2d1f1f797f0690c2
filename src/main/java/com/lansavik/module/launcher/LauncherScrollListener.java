package com.lansavik.module.launcher;

import com.lansavik.module.launcher.view.OnDividerSlipListener;

/**
 * A fling past the first screen (the tiles) scrolls the tiles back to their start; a fling past
 * the last screen does nothing.
 */
class LauncherScrollListener implements OnDividerSlipListener {
    final WpLauncher launcher;

    LauncherScrollListener(WpLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onDividerSlip(int position, float velocity) {
        if (position == 0 && velocity > 0) {
            launcher.showFirstScreen();
        }
    }
}
