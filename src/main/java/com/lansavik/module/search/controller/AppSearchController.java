/*
 * Filters installed apps for a search query and hands the matches to SearchManager. loadApps
 * registers this controller with the AppIndexer singleton, which later passes the full list to
 * onAppsLoaded; filterApps does nothing until that has happened. Each app must match by title
 * substring or by pinyin and then pass a visibility check, and the resulting list replaces the
 * manager's app results.
 */
package com.lansavik.module.search.controller;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.search.bean.AppListItem;
import com.lansavik.module.search.bean.LocalAppInfo;
import com.lansavik.module.search.index.AppIndexer;
import com.lansavik.module.search.index.AppListener;
import com.lansavik.module.search.index.PinyinMatcher;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 应用搜索控制器
 */
public class AppSearchController extends SearchControllerBase implements AppListener {
    @Inject(moduleName = "configure")
    private AppDisplayConfig configModule;
    private AppListItem appHeader;
    List<LocalAppInfo> apps = null;
    List<LocalAppInfo> filteredApps;

    public AppSearchController(SearchManager manager) {
        super(manager);
        this.appHeader = new AppListItem();
        this.filteredApps = Collections.emptyList();
        ModuleOperator.injectFields(this);
    }

    public void loadApps() {
        AppIndexer appList = AppIndexer.getInstance(this.context);
        appList.setListener(this);
        appList.load();
    }

    public void filterApps(String keywords) {
        if (this.apps != null) {
            this.filteredApps = new ArrayList<>();
            List<LocalAppInfo> results = new ArrayList<>();
            for (LocalAppInfo item : this.apps) {
                AppInfo appInfo = item.appInfo;
                String title = appInfo.title;
                StringBuffer matchKeywords = new StringBuffer();
                // An empty keyword matches every title, because any string contains ""; the buffer
                // that PinyinMatcher fills is not read afterwards.
                if (title.contains(keywords) || PinyinMatcher.match(item.getGroups(), title, keywords, matchKeywords)) {
                    // Hidden apps are kept only in grid mode or when the configure module was not
                    // injected.
                    if (appInfo.isVisible() || configModule == null || configModule.isGridMode())
                        results.add(item);
                }
            }
            this.filteredApps.addAll(results);
            this.manager.updateApps(this.filteredApps);
        }
    }

    @Override
    public void onAppsLoaded(List<LocalAppInfo> apps) {
        this.apps = apps;
    }

}
