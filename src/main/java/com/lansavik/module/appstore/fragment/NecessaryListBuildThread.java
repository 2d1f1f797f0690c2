/*
 * Builds a flat list on a background thread: each category of NecessaryListFragment, followed by
 * at most six of its recommended apps. The list is then posted through loadingStateLayout, and
 * PostResultRunnable hands it to the fragment.
 */
package com.lansavik.module.appstore.fragment;

import com.lansavik.logging.Logger;
import com.lansavik.modules.discover.model.AppCategory;
import com.lansavik.modules.discover.model.RecommendedApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class NecessaryListBuildThread extends Thread {
    final NecessaryListFragment fragment;

    NecessaryListBuildThread(NecessaryListFragment fragment, String name) {
        super(name);
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        long startTime = System.currentTimeMillis();
        int itemSize = fragment.pageResult.items.size();
        // 最后的存储上
        List result = new ArrayList(fragment.categories.size() + itemSize);
        // 排序之前的所有推荐
        final List recList = new ArrayList(Collections.nCopies(itemSize, fragment.pageResult.items.get(0)));
        List transit = new ArrayList(3);
        // Collections.copy needs a destination at least as long as its source, which is why
        // recList was first filled with itemSize copies of items.get(0). That seeding also
        // requires pageResult.items to be non-empty.
        Collections.copy(recList, fragment.pageResult.items);
        for (AppCategory category : fragment.categories) {
            result.add(category);
            for (int i = 0; i < recList.size(); i++) {
                RecommendedApp recommendedApp = (RecommendedApp) recList.get(i);
                // The limit is checked before each match. With eight matching apps, six are added
                // and the last two stay unplaced.
                if (transit.size() >= 6) {
                    break;
                }
                if (recommendedApp.getCtypeId() == category.getId()) {
                    result.add(recommendedApp);
                    transit.add(recommendedApp);
                }
            }
            // Apps already placed are dropped from the working copy, so later categories scan
            // fewer entries.
            recList.removeAll(transit);
            transit.clear();
        }
        recList.clear();
        Logger.getGlobalLogger().debug("耗时" + (System.currentTimeMillis() - startTime) + "ms");
        Logger.getGlobalLogger().debug(result.size());
        fragment.loadingStateLayout.post(new PostResultRunnable(this, result));
    }
}
