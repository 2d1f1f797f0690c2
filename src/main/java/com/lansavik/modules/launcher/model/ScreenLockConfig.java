/*
 * Plain mutable holder for screen-lock settings: wallpaper, colors, sound and file paths, and
 * integer flags.
 */
package com.lansavik.modules.launcher.model;

public class ScreenLockConfig {

    public int wallpaper;
    public int backgroundColor;
    public int soundMask;
    public String backgroundPath;
    public int titleColor;
    public String ringtonePath;
    public String unlockSoundPath;
    public int lockPackage;
    public int lockStatusBar;
    public int smartUnlock;

    /**
     * Lists most fields in a fixed order, but leaves out backgroundColor and soundMask.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ScreenLockConfig{");
        sb.append("wallpaper=").append(wallpaper);
        sb.append(", lockPackage=").append(lockPackage);
        sb.append(", lockStatusBar=").append(lockStatusBar);
        sb.append(", backgroundPath='").append(backgroundPath).append('\'');
        sb.append(", titleColor=").append(titleColor);
        sb.append(", ringtonePath='").append(ringtonePath).append('\'');
        sb.append(", unlockSoundPath='").append(unlockSoundPath).append('\'');
        sb.append(", smartUnlock=").append(smartUnlock);
        sb.append('}');
        return sb.toString();
    }
}
