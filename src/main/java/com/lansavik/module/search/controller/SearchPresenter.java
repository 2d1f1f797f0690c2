/*
 * Drives the search popup by switching a container between a result fragment and a recommendation
 * fragment, and builds search URLs from rules loaded by the api module. show must run first,
 * because it stores the context, fragment manager, callback and container id that checkBound
 * requires. Each show call also creates a new SearchManager, new app and contact controllers and a
 * new result fragment. setLabel shows results, dismiss shows recommendations and isShowing steps
 * back one level, with two flags tracking which fragment is in front.
 */
package com.lansavik.module.search.controller;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lansavik.baseui.app.SearchReFragment;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.search.ui.SearchRecommendFragment;
import com.lansavik.module.search.ui.SearchResultFragment;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.apps.AppSelectionState;
import com.lansavik.modules.popup.ChoiceListener;
import com.lansavik.modules.popup.PopupController;
import com.lansavik.modules.popup.model.UrlRule;

import java.util.Collections;
import java.util.List;

/**
 * 主页搜索Presenter
 */
public class SearchPresenter implements PopupController {
    private Context context;
    private ChoiceListener callback;
    private FragmentManager fragmentManager;
    private @IdRes int containerId;
    private SearchResultFragment resultFragment;
    private SearchReFragment recommendFragment;
    private boolean resultShown;
    private boolean recommendShown;
    @Inject(moduleName = "configure")
    private AppSelectionState configService;
    @Inject(moduleName = "api")
    private ApiProvider apiService;
    /**
     * Starts empty and is replaced by SuggestionCallback when a non-empty rule list arrives, so
     * getLabel uses the default URL until then.
     */
    List<UrlRule> suggestions = Collections.emptyList();

    public SearchPresenter() {
        ModuleOperator.injectFields(this);
        // apiService is dereferenced here, so the api module must be injectable when the presenter
        // is constructed; the rules come back through SuggestionCallback.
        apiService.getCategoryApi().loadUrlRules(new SuggestionCallback(this));
    }

    @Override
    public String getLabel(String query) {
        // The URL pattern comes from the rule whose id equals the current position. If no rule
        // matches, the default search URL is used. Every "%s" is replaced by the encoded query.
        int currentId = configService.getPosition();
        String url = "http://www.google.com/search?q=%s";
        for (UrlRule item : suggestions) {
            if (item.getRuleId() != currentId) {
                continue;
            }
            url = item.getUrlPattern();
            break;
        }
        // E.g. a pattern with one %s and the query "a b" gets the percent-encoded query, with the
        // space as %20, in place of %s.
        url = url.replace("%s", Uri.encode(query));
        return url;
    }

    /**
     * show内部策略:<br/>
     * 每次show都会初始化当前controller实例
     */
    @Override
    public void show(Context context, FragmentManager fragmentManager, ChoiceListener callback, @IdRes int
            containerId) {
        // This runs before the fields are stored, so the callback passed here overwrites the
        // result fragment that initControllers assigns to this.callback.
        this.initControllers(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
        this.containerId = containerId;
    }

    @Override
    public void setLabel(String keywords) {
        this.checkBound();
        this.showResults(keywords);
        this.resultShown = true;
        this.recommendShown = false;
    }

    @Override
    public void dismiss() {
        this.checkBound();
        // The recommendation fragment is swapped into the container only when it is not already in
        // front.
        if (!this.recommendShown) {
            this.showRecommendations();
        }
        this.recommendShown = true;
        this.resultShown = false;
    }

    @Override
    public boolean isShowing() {
        // E.g. after setLabel, the first call brings back recommendations and returns true, the
        // second removes them and returns true, and the third returns false.
        if (this.resultShown) {
            this.showRecommendations();
            this.recommendShown = true;
            this.resultShown = false;
            return true;
        } else if (this.recommendShown) {
            this.recommendShown = false;
            fragmentManager.beginTransaction()
                    .remove(recommendFragment)
                    .commitAllowingStateLoss();
            return true;
        } else {
            return false;
        }
    }

    private void initControllers(Context context) {
        SearchManager manager = new SearchManager(context);
        AppSearchController appController = new AppSearchController(manager);
        ContactSearchController contactSearchController = new ContactSearchController(manager);
        appController.loadApps();
        contactSearchController.loadContacts();

        // 初始化结果页面,传入数据源
        this.resultFragment = new SearchResultFragment();
        // The result fragment receives the app controller as its data helper and the contact
        // controller as its hot helper; these are different instances from the controllers that
        // the SearchManager constructor creates.
        this.resultFragment.setDataHelper(appController);
        this.resultFragment.setHotHelper(contactSearchController);
        this.callback = resultFragment;
    }

    protected void showResults(String query) {
        // If the fragment is already attached, the query is passed to it directly; otherwise the
        // query goes into its arguments under the search key, and the fragment replaces the
        // container's content.
        if (this.resultFragment.isAdded()) {
            this.resultFragment.onChoose(query);
        } else {
            Bundle args = new Bundle();
            args.putString("com.lansavik.module.search.search_key", query);
            this.resultFragment.setArguments(args);
            this.fragmentManager
                    .beginTransaction()
                    .replace(this.containerId, this.resultFragment, "search_result")
                    .commitAllowingStateLoss();
            this.resultShown = true;
        }
    }

    protected void showRecommendations() {
        // Created once and reused across later show calls, so its listener stays the callback that
        // was current at creation; its URLs are built through getLabel via setUrlBuilder.
        if (this.recommendFragment == null) {
            Bundle args = new Bundle();
            args.putString("search_type", "search.super");
            this.recommendFragment = (SearchReFragment) Fragment.instantiate(this.context, SearchRecommendFragment
                    .class.getName(), args);
            this.recommendFragment.setListener(this.callback);
            ((SearchRecommendFragment) this.recommendFragment).setUrlBuilder(this);
        }

        this.fragmentManager.beginTransaction()
                .replace(this.containerId, this.recommendFragment, "search_recommend")
                .commitAllowingStateLoss();
    }


    private void checkBound() {
        // All three stay null until show has run.
        if (this.fragmentManager == null || this.context == null || this.callback == null) {
            throw new IllegalStateException("should bind the controller first");
        }
    }
}
