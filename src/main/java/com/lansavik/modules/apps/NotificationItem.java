package com.lansavik.modules.apps;

/**
 * Where the notifications of one app are shown: status bar, lock screen, cell and popup.
 */
public class NotificationItem {

    private final boolean showInStatusBar;
    private final boolean showInLockScreen;
    private final boolean showInCell;
    private final boolean showInPopup;

    public NotificationItem(boolean showInStatusBar, boolean showInLockScreen, boolean showInCell,
            boolean showInPopup) {
        this.showInStatusBar = showInStatusBar;
        this.showInLockScreen = showInLockScreen;
        this.showInCell = showInCell;
        this.showInPopup = showInPopup;
    }

    /**
     * Whether the lock module shows the app's notifications, that is the lock-screen flag.
     */
    public boolean isVisible() {
        return showInLockScreen;
    }

    /** Whether the app's notifications pop up as heads-up. */
    public boolean isShowInPopup() {
        return showInPopup;
    }
}
