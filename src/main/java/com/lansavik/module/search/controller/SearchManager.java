/*
 * Collects app and contact search results and turns them into the flat row list for the search UI.
 * Controllers push matches in through updateApps and updateContacts, and buildResults reads them;
 * all three are synchronized on this manager, so a build never sees a half-written update. The
 * constructor injects the configure module, builds the two section headers from string resources
 * and creates five controllers that receive this manager.
 */
package com.lansavik.module.search.controller;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.search.bean.AppListItem;
import com.lansavik.module.search.bean.ContactItem;
import com.lansavik.module.search.bean.LocalAppInfo;
import com.lansavik.module.search.bean.SearchHeaderItem;
import com.lansavik.module.search.bean.SearchItem;
import com.lansavik.modules.apps.AppSelectionState;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通用搜索管理器
 */
public class SearchManager {
    private Context context;

    @Inject(moduleName = "configure")
    private AppSelectionState configService;

    /**
     * 搜索结果的控制器
     */
    private List<SearchControllerBase> controllers;
    private AppListItem appResults;
    private List<ContactItem> contactResults;
    private SearchHeaderItem appTitle;
    private SearchHeaderItem contactTitle;

    public Context getContext() {
        return this.context;
    }

    public SearchManager(Context context) {
        this.appResults = new AppListItem();
        this.contactResults = Collections.emptyList();
        // Only the application context is kept, so the manager and its controllers never hold on
        // to the caller's context.
        this.context = context.getApplicationContext();
        ModuleOperator.injectFields(this);
        // 节数据
        this.appTitle = new SearchHeaderItem(context.getString(AppStoreResourceIds.search_title_app));
        this.contactTitle = new SearchHeaderItem(context.getString(AppStoreResourceIds.search_title_contact));

        controllers = new ArrayList<>(5);
        AppSearchController appController = new AppSearchController(this);
        ContactSearchController contactSearchController = new ContactSearchController(this);
        SettingsSearchController settingsController = new SettingsSearchController(this);
        SearchListController listController = new SearchListController(this);
        ToolSearchController toolController = new ToolSearchController(this);
        controllers.add(appController);
        controllers.add(contactSearchController);
        controllers.add(settingsController);
        controllers.add(listController);
        controllers.add(toolController);
    }

    @NonNull
    public AppSelectionState getConfig() {
        // Fails fast when injection left the configure module unset, rather than returning null.
        if (this.configService == null) {
            throw new IllegalStateException("SearchConfigModule 未注册");
        }
        return this.configService;
    }

    /**
     * Unwraps each LocalAppInfo to its AppInfo, keeping the order, and replaces the app list of
     * the single AppListItem row.
     */
    public synchronized void updateApps(@NonNull List<LocalAppInfo> items) {
        List<AppInfo> appInfos = new ArrayList<>(items.size());
        for (LocalAppInfo info : items) {
            appInfos.add(info.appInfo);
        }
        appResults.setApps(appInfos);
    }

    public synchronized void updateContacts(List<ContactItem> items) {
        this.contactResults = items;
    }

    public synchronized List<SearchItem> buildResults() {
        // The capacity covers the app header, the app row, the contact header and every contact;
        // e.g. with apps present and 3 contacts, the result is the app header, the app row, the
        // contact header and 3 contacts, which makes 6 rows.
        int size = this.contactResults.size() + 3;
        List<SearchItem> ret = new ArrayList<>(size);
        if (appResults.getApps().size() > 0) {
            ret.add(this.appTitle);
            ret.add(appResults);
        } else {
            // An empty section is left out entirely, and its stored list is reset to an immutable
            // empty list.
            this.appResults.setApps(Collections.<AppInfo>emptyList());
        }

        if (contactResults.size() > 0) {
            ret.add(this.contactTitle);
            ret.addAll(this.contactResults);
        } else {
            this.contactResults = Collections.emptyList();
        }
        return ret;
    }

}
