/*
 * Shows one theme's rating breakdown and its first page of user comments. onDataReady reads the
 * ThemeItem from the "detail" argument and fires two requests: id 11 for the comment page and id
 * 10 for the rating distribution. Their results arrive in onSuccess. New comments are announced
 * app-wide through broadcastCommentUpdate, a LocalBroadcastManager intent that the receiver
 * registered in onCreate picks up until onDestroy.
 */
package com.lansavik.module.themes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.wp8.WpRatingBox;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.themes.adapter.ThemeCommentAdapter;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.theme.model.ThemeComment;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;

import org.apache.http.Header;

import z.hol.loadingstate.view.SimpleAdapterViewWithLoadingState;

public class ThemeCommentFragment extends BaseWpFragment {

    @Inject(moduleName = "api")
    private ApiProvider apiService;

    /**
     * Listens for the UPDATE_COMMENT_LIST action. It is registered in onCreate and unregistered in
     * onDestroy, and that pairing must be kept.
     */
    private BroadcastReceiver commentUpdateReceiver = new ThemeCommentReceiver(this);

    private WpRatingBox ratingBox;
    private SimpleAdapterViewWithLoadingState commentList;

    private ListView commentListView;
    private ThemeCommentAdapter commentAdapter;
    /**
     * Theme whose comments are shown. It is set in onDataReady before any request, because both
     * loaders read its id.
     */
    private ThemeItem themeDetail;

    /**
     * Sends the new comment as an extra under "comment". The action string must match the
     * IntentFilter used in onCreate.
     */
    public static void broadcastCommentUpdate(Context context, ThemeComment comment) {
        Intent intent = new Intent("com.lansavik.module.themes.UPDATE_COMMENT_LIST");
        intent.putExtra("comment", comment);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects apiService before any loader runs; the loaders skip their requests while it is
        // null.
        ModuleOperator.injectFields(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(commentUpdateReceiver,
                new IntentFilter("com.lansavik.module.themes.UPDATE_COMMENT_LIST"));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_theme_comment_list;
    }

    @Override
    protected void initData() {
        ratingBox = (WpRatingBox) findTypedView(ResourceIds.rating_box);
        commentList = (SimpleAdapterViewWithLoadingState) findTypedView(ResourceIds.comment_list);
        commentListView = (ListView) commentList.getDataView();
    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("detail")) {
            ThemeItem theme = (ThemeItem)bundle.getSerializable("detail");
            // A "detail" key that maps to null is treated like a missing argument, and the
            // activity closes.
            if (theme == null) {
                com.debugtool.log.DebugLog.log("theme is null");
                finishActivity();
            } else {
                themeDetail = theme;
                // Shows the loading state at once, before the comment request's own start
                // callback.
                commentList.startLoading();
                loadCommentPage(true);
                refreshComments();
            }
        } else {
            com.debugtool.log.DebugLog.log("theme empty");
            finishActivity();
        }
    }

    @Override
    public void onSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        // Results that arrive before initData has bound the views are dropped.
        if (commentList == null) return;
        switch (requestId) {
            case 11:
                commentList.stopLoading();
                if (ApiHelper.isSuccess(response)) {
                    PageResult localPageResult = (PageResult)response.getData();
                    if (localPageResult != null)
                        applyComments(localPageResult.items, true);
                }
                break;
            case 10:
                if (ApiHelper.isSuccess(response)) {
                    int[] distribution = (int[])response.getData();
                    if (distribution != null) setRatingDistribution(distribution);
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable e) {
        switch (requestId) {
            case 11:
                // The error state replaces the list only when no comments are shown yet, so a
                // failed reload keeps existing content.
                if (commentAdapter == null || commentAdapter.isEmpty()) {
                    commentList.error();
                }
                break;
        }
    }

    @Override
    public void onRequestStart(int requestId) {
        switch (requestId) {
            case 11:
                if (commentAdapter == null || commentAdapter.isEmpty()) {
                    commentList.startLoading();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(commentUpdateReceiver);
    }

    private int getStartPage() {
        return 1;
    }

    /**
     * Always requests the page from getStartPage, currently 1, whatever the value of refresh.
     */
    void loadCommentPage(boolean refresh) {
        if (apiService != null) {
            apiService.getFileApi().requestThemeComments(themeDetail.getItemId(), getStartPage(), getHttpHandler());
        }
    }

    /**
     * Requests the rating statistics (request id 10), not the comment page.
     */
    final void refreshComments() {
        if (apiService != null) {
            apiService.getFileApi().requestRatingStats(themeDetail.getItemId(), themeDetail.getTitle(), getHttpHandler());
        }
    }

    private void setRatingDistribution(int[] distribution) {
        // Needs at least five counts; anything past index 4 is ignored.
        if (distribution == null || distribution.length < 5) return;
        // 倒序排列
        int[] backwardItems = new int[5];
        // Reverses the first five counts before display: [a,b,c,d,e] becomes [e,d,c,b,a].
        for (int i = 0; i < 5; i++) {
            backwardItems[i] = distribution[4 - i];
        }
        ratingBox.setData(backwardItems);
    }

    private void applyComments(List<ThemeComment> comments, boolean clear) {
        if (comments == null) return;
        // The first result creates and attaches the adapter. Later results either append (clear
        // false) or replace (clear true).
        if (commentAdapter == null) {
            commentAdapter = new ThemeCommentAdapter(getActivity(), comments);
            commentList.setAdapter(commentAdapter);
        } else if (!clear) {
            commentAdapter.addItems(comments);
        } else {
            commentAdapter.setItems(comments);
        }
    }

}
