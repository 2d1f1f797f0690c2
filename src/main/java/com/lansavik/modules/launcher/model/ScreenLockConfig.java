package com.lansavik.modules.launcher.model;

/**
 * These are plain public fields. Until set, the ints are 0 and the strings are null.
 */
public class ScreenLockConfig {

    public int wallpaper;
    public String lockBg;
    public int lockTextColor;
    public String lockSound;
    public String unLockSound;
    public int lockPackage;
    public int lockStatusBar;
    public int smartUnlock;

    /**
     * The printed order differs from the declaration order, so read this text by its labels.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ScreenLockConfig{");
        sb.append("wallpaper=").append(wallpaper);
        sb.append(", lockPackage=").append(lockPackage);
        sb.append(", lockStatusBar=").append(lockStatusBar);
        sb.append(", lockBg='").append(lockBg).append('\'');
        sb.append(", lockTextColor=").append(lockTextColor);
        sb.append(", lockSound='").append(lockSound).append('\'');
        sb.append(", unLockSound='").append(unLockSound).append('\'');
        sb.append(", smartUnlock=").append(smartUnlock);
        sb.append('}');
        return sb.toString();
    }
}
