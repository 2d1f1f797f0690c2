/*
 * Describes one launchable app. The resolving constructor copies the package and activity from a
 * ResolveInfo, builds the launch intent, asks PackageManager for kind and install time, then
 * passes itself to the icon cache. Five show settings are stored inverted behind boolean getters
 * and setters. Instances sort by sortKey, and FastAppInfo copies the title, intent URI, package
 * and class name into a Parcelable.
 */
package com.lansavik.modules.launcher.model;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

@com.c.b.a.a.m(a = "appInfo")
public class AppInfo implements Serializable, Comparable {

    @com.c.b.a.a.c_2(a = "packageName")
    @com.c.b.a.a.k(a = com.c.b.a.a.l.BY_MYSELF)
    public String packageName;
    @com.c.b.a.a.c_2(a = "launchCount")
    @com.c.b.a.a.f(a = "0")
    public int launchCount;
    // The show flags are stored inverted: 0 means shown.
    @com.c.b.a.a.c_2(a = "isShow")
    @com.c.b.a.a.f(a = "0")
    @com.c.b.a.a.j
    private int visible;
    @com.c.b.a.a.c_2(a = "showInStatusBar")
    @com.c.b.a.a.f(a = "1")
    @com.c.b.a.a.j
    private int showInStatusBar;
    @com.c.b.a.a.c_2(a = "showInLockScreen")
    @com.c.b.a.a.f(a = "1")
    @com.c.b.a.a.j
    private int showInLockScreen;
    @com.c.b.a.a.c_2(a = "showInCell")
    @com.c.b.a.a.f(a = "1")
    @com.c.b.a.a.j
    private int showInCell;
    @com.c.b.a.a.c_2(a = "showInPopup")
    @com.c.b.a.a.f(a = "1")
    @com.c.b.a.a.j
    private int showInPopup;
    @com.c.b.a.a.g
    public int priority = 0;
    @com.c.b.a.a.g
    public long installTime;
    @com.c.b.a.a.g
    public char sortKey;
    @com.c.b.a.a.g
    public Bitmap icon;
    @com.c.b.a.a.g
    public String title;
    @com.c.b.a.a.g
    public Intent launchIntent;
    @com.c.b.a.a.g
    public ComponentName component;
    @com.c.b.a.a.g
    public int systemFlag;
    @com.c.b.a.a.g
    public long lastUpdated;
    /**
     * 1 after the no-argument constructor, and 0 once setLaunchIntent has run.
     */
    @com.c.b.a.a.g
    int launchState;
    /**
     * Set by getAppKind to 0, 1 or 3; stays 0 when the package lookup fails.
     */
    @com.c.b.a.a.g
    int appKind = 0;
    public String summary;

    @Override
    public int compareTo(Object obj) {
        return compareWith((AppInfo) obj);
    }

    /**
     * Leaves launchIntent and component null and all five show fields at 0, so every show getter
     * returns true until a setter stores 1.
     */
    public AppInfo() {
        launchState = 1;
    }

    /**
     * packageName is set first because both the component and the PackageManager lookup use it.
     * The icon cache runs last, so it receives an object whose launch intent and system flag are
     * already set.
     */
    public AppInfo(PackageManager pm, ResolveInfo info, AppIconCache iconCache, HashMap<Object, CharSequence> labelCache) {
        packageName = info.activityInfo.applicationInfo.packageName;
        component = new ComponentName(packageName, info.activityInfo.name);
        setLaunchIntent(component, 270532608);
        // A missing package is ignored, leaving appKind and installTime at 0.
        try {
            PackageInfo install = pm.getPackageInfo(packageName, 0);
            appKind = getAppKind(install);
            installTime = getInstallTime(install);
        } catch (PackageManager.NameNotFoundException e) {
        }
        systemFlag = isSystemApp(info) ? 1 : 0;
        iconCache.fillAppInfo(this, info, labelCache);
    }

    /**
     * True when either the system flag or the updated-system flag is set on the activity's
     * application.
     */
    public boolean isSystemApp(ResolveInfo info) {
        return (((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) || ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
    }

    /**
     * Worked cases: FLAG_SYSTEM set gives 0; FLAG_SYSTEM unset gives 1; FLAG_SYSTEM unset with
     * FLAG_UPDATED_SYSTEM_APP set gives 3.
     */
    public static int getAppKind(PackageInfo pkgInfo) {
        int flags = pkgInfo.applicationInfo.flags;
        int kind = 0;
        if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            kind = 1;
            if ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
                kind = 3;
        }
        return kind;
    }

    public static long getInstallTime(PackageInfo pkgInfo) {
        // PackageInfo.firstInstallTime exists only from API 9, so older systems get the current
        // time instead.
        return (Build.VERSION.SDK_INT >= 9 ? pkgInfo.firstInstallTime : System.currentTimeMillis());
    }

    /**
     * Replaces any earlier intent, and setFlags makes the given value the whole flag set rather
     * than adding to it.
     */
    final void setLaunchIntent(ComponentName name, int flags) {
        launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setComponent(name);
        launchIntent.setFlags(flags);
        launchState = 0;
    }

    @Override
    public String toString() {
        // Prints the raw stored visible value, so 0 here means shown.
        return "ApplicationInfo(pkg=" + packageName + " visible=" + visible + ")";
    }

    /**
     * Returns the difference of the two chars, so 'a' against 'c' gives -2. The cast in compareTo
     * throws ClassCastException for anything that is not an AppInfo.
     */
    public int compareWith(AppInfo another) {
        return sortKey - another.sortKey;
    }

    /**
     * setVisible(true) stores 0 and setVisible(false) stores 1, matching isVisible's test for 0.
     * The other four getter and setter pairs follow the same rule.
     */
    public void setVisible(boolean visible) {
        this.visible = (visible ? 0 : 1);
    }

    public boolean isVisible() {
        return (visible == 0);
    }

    public boolean isShowInStatusBar() {
        return (showInStatusBar == 0);
    }

    public void setShowInStatusBar(boolean showInStatusBar) {
        this.showInStatusBar = (showInStatusBar ? 0 : 1);
    }

    public boolean isShowInLockScreen() {
        return (showInLockScreen == 0);
    }

    public void setShowInLockScreen(boolean showInLockScreen) {
        this.showInLockScreen = (showInLockScreen ? 0 : 1);
    }

    public boolean isShowInCell() {
        return (showInCell == 0);
    }

    public void setShowInCell(boolean showInCell) {
        this.showInCell = (showInCell ? 0 : 1);
    }

    public boolean isShowInPopup() {
        return (showInPopup == 0);
    }

    public void setShowInPopup(boolean showInPopup) {
        this.showInPopup = (showInPopup ? 0 : 1);
    }

    public final static class FastAppInfo implements Parcelable {

        public static final Parcelable.Creator<FastAppInfo> CREATOR = new FastAppInfoCreator();
        public String className;
        public String intentUri;
        public String packageName;
        public int state;
        public String title;

        FastAppInfo() {
        }

        /**
         * A non-null info must already have launchIntent and component set, as the resolving
         * constructor does. A null info only sets state to 0.
         */
        public FastAppInfo(AppInfo info) {
            if (info != null) {
                this.title = info.title;
                this.intentUri = info.launchIntent.toUri(0);
                this.packageName = info.packageName;
                this.className = info.component.getClassName();
                this.state = 1;
            } else
                state = 0;
        }

        /**
         * True only for state 2 or higher; the constructors shown set 0 or 1.
         */
        public boolean isReady() {
            return (state > 1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.intentUri);
            dest.writeString(this.packageName);
            dest.writeString(this.className);
            dest.writeInt(this.state);
        }

    }
}
