/*
 * Holds the launcher's app list and turns it into rows in one of three layouts picked by viewMode
 * and groupMode: one group per first character, letter headers over app rows, or a flat list.
 * replaceApps and removeApps rebuild the rows from appList and push them through AppListCallback,
 * while the AppFilter from getFilter rebuilds them from filteredList. The index dialog queries the
 * rows with hasIndex and indexOfLetter.
 */
package com.lansavik.module.launcher.applist;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.widget.Filter;
import android.widget.Filterable;

import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.module.launcher.applist2.AppGroupItem;
import com.lansavik.module.launcher.applist2.AppInfoItem;
import com.lansavik.module.launcher.applist2.LetterItem;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * 提供一些数据查询的函数
 */
class AppListAdapter2 implements Filterable {

    /**
     * Set by AppFilter.publishResults; rows built from it have no recent-apps section.
     */
    List<AppInfo> filteredList;
    /**
     * Master list; rebuildItems sorts it in place.
     */
    List<AppInfo> appList;
    int viewMode;
    int groupMode;
    Pools.Pool<AppInfoItem> holderPool;
    /**
     * Rows given to the callback; rebuilt by rebuildItems and edited in place by removeApp.
     */
    private ArrayList<AppListItem> items;

    @Inject(moduleName = "configure")
    AppDisplayConfig settings;

    AppListCallback callback;

    public AppListAdapter2(int minimalSize, @NonNull AppListCallback cb) {
        // Injection runs first because loadSettings reads settings.
        ModuleOperator.injectFields(this);
        // E.g. minimalSize 10 gives 16 slots and 19 for pool and rows; minimalSize 100 gives 100
        // and 120.
        int initSize = Math.max(minimalSize, 16);
        int maxSize = (int) (initSize * 1.2);
        appList = new ArrayList<>(initSize);
        holderPool = new Pools.SimplePool<>(maxSize);
        items = new ArrayList<>(maxSize);
        loadSettings();
        callback = cb;
    }

    /**
     * Without settings both modes stay 0, and groupMode 0 falls back to first-character order.
     */
    void loadSettings() {
        if (settings != null) {
            viewMode = Math.min(settings.getPageIndex(), 3);
            groupMode = settings.getRowCount();
        }
    }

    /**
     * Values above 3 are ignored and a change is written to settings; rows keep their layout until
     * the next rebuild.
     */
    void setViewMode(int i) {
        if (i > 3) {
            return;
        }
        if (i != viewMode) {
            viewMode = i;
            if (settings != null) {
                settings.setPageIndex(i);
            }
        }
    }

    void setGroupMode(int i) {
        if (i > 3) {
            return;
        }
        if (i != groupMode) {
            groupMode = i;
            if (settings != null) {
                settings.setRowCount(i);
            }
        }
    }

    /**
     * Group layout: rows are AppGroupItem entries and app rows use view type 2.
     */
    boolean isRecentMode() {
        return (viewMode == 2) && (groupMode == 1);
    }

    /**
     * Header layout: LetterItem headers each followed by app rows.
     */
    boolean isCategoryMode() {
        return (viewMode == 1) && (groupMode == 1)
                && settings.isSearchEnabled();
    }


    /**
     * With needClear false the apps are appended, so an app passed again appears twice.
     */
    public void replaceApps(ArrayList<AppInfo> list, boolean needClear) {
        if (needClear) {
            appList.clear();
        }
        appList.addAll(list);
        refresh();
    }

    /**
     * Only items changes; appList keeps the app, so the next refresh shows it again unless it was
     * removed there too.
     */
    void removeApp(AppInfo info) {
        for (int i = 0; i < items.size(); i++) {
            AppListItem listItem = items.get(i);
            if (listItem.matches(info.packageName)) {
                if (i < 0) {
                    throw new RuntimeException("can't found the app in list:" + info.title);
                }
                if (!isRecentMode()) {
                    boolean onlyOne;
                    // An app is alone under its letter when the row before it is not an app row
                    // and the row after is missing or not one; then its header goes too. E.g. [C
                    // header, Camera, D header, Docs]: removing Camera at 1 removes rows 0 and 1,
                    // reports (0, 2), and i becomes -1 so the loop resumes at 0.
                    if (isCategoryMode()) {
                        onlyOne = !AppInfoItem.class.isInstance(items.get(i - 1)) &&
                                (items.size() == i + 1 || !AppInfoItem.class.isInstance(items.get(i + 1)));
                    } else {
                        onlyOne = false;
                    }
                    if (!onlyOne) {
                        items.remove(i);
                        callback.onItemsRemoved(i, 1);
                        // Step back so the row that slid into position i is checked.
                        i--;
                    } else {
                        items.remove(i - 1);
                        items.remove(i - 1);
                        callback.onItemsRemoved(i - 1, 2);
                        i -= 2;
                    }
                } else {
                    // A group that still holds other apps keeps its row and only its position is
                    // reported; a group with one app is removed.
                    AppGroupItem groupItem = (AppGroupItem) items.get(i);
                    if (groupItem.count() > 1) {
                        groupItem.removeApp(info);
                        callback.onItemRemoved(i);
                    } else {
                        items.remove(i);
                        callback.onItemsRemoved(i, 1);
                        i--;
                    }
                }
            }
        }
    }

    public void removeApps(ArrayList<AppInfo> list) {
        appList.removeAll(list);
        refresh();
    }

    /**
     * Includes the recent section and skips hidden apps; the empty flag is cleared even if no rows
     * result.
     */
    void refresh() {
        rebuildItems((ArrayList<AppInfo>) appList, true);
        callback.onItemsChanged(items);
        callback.setEmpty(false);
    }

    void refreshRecent() {
        rebuildItems((ArrayList<AppInfo>) filteredList, false);
        callback.onItemsChanged(items);
    }

    private void rebuildItems(ArrayList<AppInfo> list, boolean normal) {
        // true for a full refresh (recent section, hidden apps skipped), false for a filter result
        // (hidden apps shown only in grid mode).
        boolean showRecently = normal;
        if (Logger.isEnabled()) Logger.getDefault().debug("showRecently = " + showRecently);
        boolean showUnVisible = !normal;
        if (settings != null) {
            showUnVisible &= settings.isGridMode();
        }

        if (items == null) {
            items = new ArrayList<>(list.size());
        } else {
            items.clear();
        }
        for (AppListItem Item : items) {
            if (AppInfoItem.class.isInstance(Item)) {
                holderPool.release((AppInfoItem) Item);
            }
        }

        // The first app starts a new run unless its sortKey equals this character.
        char lastChar = '`';
        // Group and header layouts need groupMode 1, so here this is sortKey order and equal keys
        // sit together, which the run detection relies on.
        Collections.sort(list, createComparator(groupMode));
        // E.g. sorted keys A, A, B give group "A" with two apps and group "B" with one, after an
        // optional "~" group of up to 8 recent apps.
        if (isRecentMode()) { //recent mode.
            if (showRecently) {
                List<AppInfo> recently = getRecentApps(8);
                if (recently.size() > 0) {
                    AppGroupItem groupItem = new AppGroupItem(recently, "~");
                    items.add(groupItem);
                }
            }
            List<AppInfo> checkedList = new ArrayList<>();
            for (AppInfo appInfo : list) {
                if (!appInfo.isVisible() && !showUnVisible) {
                    continue;
                }
                // A new key closes the pending run; the final run is closed after the loop.
                if (appInfo.sortKey != lastChar) {
                    if (checkedList.size() > 0) {
                        AppGroupItem groupItem = new AppGroupItem(checkedList, String.valueOf(lastChar));
                        items.add(groupItem);
                    }
                    checkedList = new ArrayList<>();
                    lastChar = appInfo.sortKey;
                }
                checkedList.add(appInfo);
            }
            if (checkedList.size() > 0) {
                AppGroupItem groupItem = new AppGroupItem(checkedList, String.valueOf(lastChar));
                items.add(groupItem);
            }
        } else if (isCategoryMode()) {
            // Header layout starts with a '~' header over up to 3 recent apps.
            if (showRecently) {
                List<AppInfo> recently = getRecentApps(3);
                if (recently.size() > 0) {
                    items.add(new LetterItem('~'));
                    for (AppInfo info : recently) {
                        items.add(obtainItem(info));
                    }
                }
            }
            for (AppInfo appInfo : list) {
                if (!appInfo.isVisible() && !showUnVisible) {
                    continue;
                }
                if (appInfo.sortKey != lastChar) {
                    LetterItem letterItem = new LetterItem(appInfo.sortKey);
                    lastChar = appInfo.sortKey;
                    items.add(letterItem);
                }
                AppInfoItem info = obtainItem(appInfo);
                items.add(info);
            }
        } else {
            for (AppInfo appInfo : list) {
                if (!appInfo.isVisible() && !showUnVisible) {
                    continue;
                }
                AppInfoItem info = obtainItem(appInfo);
                items.add(info);
                if (Logger.isEnabled())
                    Logger.getDefault().debug("appInfo.firstChar = " + appInfo.sortKey);
            }
        }
    }

    /**
     * IndexAdapter uses this to enable or grey out each index letter.
     */
    public boolean hasIndex(char letter) {
        for (AppListItem Item : items) {
            String title = Item.getTitle();
            if (title.length() == 1 && letter == title.charAt(0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * LetterClickListener scrolls to this position.
     */
    public int indexOfLetter(char letter) {
        for (int i = 0; i < items.size(); i++) {
            AppListItem Item = items.get(i);
            String title = Item.getTitle();
            if (title.length() == 1 && letter == title.charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    public List<AppInfo> getRecentApps(int count) {
        if (appList.size() == 0) {
            if (Logger.isEnabled()) Logger.getDefault().debug(" app list is empty ");
            return Collections.emptyList();
        }
        LinkedList<AppInfo> appInfoList = new LinkedList<>();
        appInfoList.addAll(appList);
        // Highest launch count first. E.g. count 3 with visible counts 5, 2, 0, 0 is cut to 5, 2,
        // 0 and then to 5, 2.
        Collections.sort(appInfoList, new UseCountComparator());

        List<AppInfo> unVisible = new LinkedList<>();
        for (AppInfo info : appList) {
            if (!info.isVisible()) {
                unVisible.add(info);
            }
        }
        if (unVisible.size() > 0) {
            appInfoList.removeAll(unVisible);
        }
        // The list is trimmed to count, then apps never launched are dropped from the end. The
        // result holds at most count apps.
        while (appInfoList.size() > count) {
            appInfoList.removeLast();
        }
        AppInfo last;
        while ((last = appInfoList.peekLast()) != null && last.launchCount <= 0) {
            appInfoList.pollLast();
        }
        if (Logger.isEnabled()) {
            Logger.getDefault().debug("appInfoList size = " + appInfoList.size());
            for (AppInfo appInfo : appInfoList) {
                Logger.getDefault().debug("appInfo: " + appInfo.title + " count: " + appInfo.launchCount);
            }
        }
        return appInfoList;
    }

    @NonNull
    List<AppListItem> getItems() {
        return items;
    }

    /**
     * Takes a pooled item before building a new one.
     */
    private AppInfoItem obtainItem(AppInfo info) {
        AppInfoItem itemApp = holderPool.acquire();
        if (itemApp == null) {
            itemApp = new AppInfoItem(info);
        }
        if (isRecentMode()) {
            itemApp.setViewType(2);
        } else {
            itemApp.setViewType(viewMode);
        }
        if (Logger.isEnabled())
            Logger.getDefault().debug("itemApp.getHolderType() = " + itemApp.getViewType());
        return itemApp;
    }

    /**
     * groupMode 1 and unknown values sort by sortKey, 2 by ascending install time, 3 by descending
     * launch count.
     */
    Comparator<AppInfo> createComparator(int groupMode) {
        Comparator<AppInfo> comparator;
        switch (groupMode) {
            case 1:
                comparator = new FirstCharComparator();
                break;
            case 2:
                comparator = new OrderComparator();
                break;
            case 3:
                comparator = new UseCountComparator();
                break;
            default:
                comparator = new FirstCharComparator();
                break;
        }
        return comparator;
    }

    @Override
    public Filter getFilter() {
        return new AppFilter(this);
    }
}
