/*
 * Shows hot search words and the saved search history. initViews wires the views and requests hot
 * words only when the network check passes. The response comes back through onLoadResult and fills
 * the flow layout. Tapping a hot word reports it to the listener, saves it to history and opens
 * its search label in the browser, so setUrlBuilder must be called before any such tap. The clear
 * button deletes the history stored under "search.super".
 */
package com.lansavik.module.search.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lansavik.baseui.app.SearchReFragment;
import com.lansavik.baseui.app.WebActivity;
import com.lansavik.baseui.view.FlowFrameLayout;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.search.controller.SearchPresenter;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

public class SearchRecommendFragment extends SearchReFragment{

    private FlowFrameLayout hotWordsLayout;

    private View clearHistoryButton;

    private KeywordAdapter hotWordsAdapter;

    private SearchPresenter urlBuilder;

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_main_search_recommend;
    }
    @Override
    protected boolean shouldShowFooter(){
        return false;
    }
    @Override
    protected void initViews() {
        hotWordsLayout = (FlowFrameLayout) findTypedView(ResourceIds.layout_hot_words);
        hotRefreshView = findTypedView(ResourceIds.txt_hot_refresh);

        historyList = (ListView) findTypedView(ResourceIds.list_history);

        clearHistoryButton = findTypedView(ResourceIds.btn_history_clear);
        clearHistoryButton.setOnClickListener(this);
        historyList.setOnItemClickListener(this);
        hotRefreshView.setOnClickListener(this);

        hotWordsLayout.setOnItemClickListener(this);

        // Starts empty; onLoadResult fills it.
        hotWordsAdapter = new KeywordAdapter(getActivity(), Collections.<String> emptyList());
        hotWordsLayout.setAdapter(hotWordsAdapter);


        // When offline, the hot-word title and layout are hidden so no empty section shows.
        if (checkNetwork(AppStoreResourceIds.global_net_error)) {
            loadHotWords(searchApi);
            findView(ResourceIds.txt_hot_search).setVisibility(View.VISIBLE);
            hotWordsLayout.setVisibility(View.VISIBLE);
        } else {
            findView(ResourceIds.txt_hot_search).setVisibility(View.GONE);
            hotWordsLayout.setVisibility(View.GONE);
        }

        hotWordsLayout.setOnItemClickListener(this);
    }

    @Override
    public void onShow() {
        super.onShow();
        if (Logger.isEnabled()) {
            Logger.getSecondaryLogger().debug();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        refreshHistory();
    }

    @Override
    public void onLoadResult(int id, int statusCode, Header[] headers, HttpResponse2 res) {
        // id must match the requestLimit set in loadHotWords, so responses to other requests are
        // ignored here.
        if (id == requestLimit && ApiHelper.isSuccess(res) && res.getData() != null) {
            PageResult searchResult = (PageResult) res.getData();
            // filteredItems keeps the full list so the refresh link can start over from it.
            hotWordsAdapter.filteredItems = searchResult.items;
            hotWordsAdapter.setItems(searchResult.items);
        }
    }

    @Override
    protected void loadHotWords(@NonNull ApiProvider service) {
        // Set before sending so onLoadResult can recognise this response.
        requestLimit = 59;
        // Asks for up to 60 words starting at 0.
        service.getContentApi().requestHotWords(0, 60, getResponseHandler());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A non-null parent means a click on the history list, which the base class handles. A
        // null parent is taken as a hot-word click.
        if (parent != null) {
            super.onItemClick(parent, view, position, id);
        } else {
            if (listener != null) {
                String keyword = hotWordsAdapter.getKeyword(position);

                listener.onChoose(keyword);

                saveHistory(getWpActivity(), keyword, "search.super");

                String href = urlBuilder.getLabel(keyword);

                WebActivity.openInBrowser(getWpActivity(), href);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (hotRefreshView == view) {
            List<String> olds = hotWordsAdapter.items;
            // Pages through the words. With 60 items and getSize reporting 12, the next list is
            // items 12 to 59. When the list size equals getSize, the full filteredItems list is
            // shown again.
            List<String> news = olds.size() == hotWordsLayout.getSize() ? hotWordsAdapter.filteredItems : olds.subList(hotWordsLayout.getSize(), olds.size());

            hotWordsAdapter.setItems(news);
        } else if (view == clearHistoryButton) {
            // Removes only the "search.super" entry from the "search_history" preferences, which
            // is the key SearchActivity saves keywords under.
            getActivity().getSharedPreferences("search_history", Context.MODE_PRIVATE).edit().remove("search.super").apply();
            refreshHistory();
            hideHistory();
        }
    }

    public void setUrlBuilder(SearchPresenter urlBuilder) {
        this.urlBuilder = urlBuilder;
    }

}
