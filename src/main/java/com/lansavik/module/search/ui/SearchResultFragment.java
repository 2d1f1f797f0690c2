/*
 * Lists app and contact matches for a keyword in a vertical RecyclerView. A keyword comes either
 * from the fragment arguments in onStart or from an onChoose call. The configure module's flags
 * decide whether apps and contacts are filtered, and the results are then read from the app
 * controller's manager. setDataHelper must be called before any keyword is chosen, and
 * setHotHelper before one is chosen while contacts are enabled.
 */
package com.lansavik.module.search.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lansavik.baseui.adapter.SpacingItemDecoration;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.search.adapter.SearchResultAdapter;
import com.lansavik.module.search.bean.SearchItem;
import com.lansavik.module.search.controller.AppSearchController;
import com.lansavik.module.search.controller.ContactSearchController;
import com.lansavik.modules.apps.AppSelectionState;
import com.lansavik.modules.popup.ChoiceListener;

import java.util.Collections;
import java.util.List;

public class SearchResultFragment extends BaseWpFragment implements ChoiceListener {

    private RecyclerView recyclerView;

    private SearchResultAdapter adapter;

    private AppSearchController dataHelper;

    private ContactSearchController hotHelper;

    @Inject(moduleName = "configure")
    private AppSelectionState configService;

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_recycler_view;
    }

    @Override
    protected void initData() {
        // Fills configService. If it stays null, onChoose skips both filters.
        ModuleOperator.injectFields(this);

        recyclerView = (RecyclerView) findTypedView(ResourceIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getWpActivity()));
        recyclerView.setHasFixedSize(false);

        adapter = new SearchResultAdapter(getWpActivity(), Collections.<SearchItem>emptyList());
        recyclerView.setAdapter(adapter);

        // Adds a 2dp gap between result rows.
        final SpacingItemDecoration decoration = new SpacingItemDecoration(LocalDisplay.dp2px(2));
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The keyword is applied once, then the arguments are cleared so a later onStart does not
        // search it again.
        String keyword = getArguments().getString("com.lansavik.module.search.search_key");

        if (!TextUtils.isEmpty(keyword)) {
            onChoose(keyword);

            getArguments().clear();
        }
    }

    public void setDataHelper(AppSearchController dataHelper) {
        this.dataHelper = dataHelper;
    }

    public void setHotHelper(ContactSearchController hotHelper) {
        this.hotHelper = hotHelper;
    }

    @Override
    public void onChoose(String key) {
        if (Logger.isEnabled()) {
            Logger.getSecondaryLogger().debug("key = " + key);
        }

        // Keys that arrive before the fragment is added are dropped.
        if (isAdded()) {
            if(configService != null && configService.isSelectable()){
            	dataHelper.filterApps(key);
            }
            
            if(configService != null && configService.isExpanded()){
            	hotHelper.filterContacts(key);
            }

            // Results come from dataHelper's manager whether or not a filter ran on this call. An
            // empty list clears the adapter instead of setting it.
            final List<SearchItem> items = dataHelper.getManager().buildResults();

            if (items.size() > 0) {
                adapter.setItems(items);
            } else {
                adapter.clear();
            }
        }
    }

}
