/*
 * Loads the category list under request id 54 and removes categories whose class type is not 0. It
 * then puts a named game entry in front and passes the list to the base class to show. Tapping a
 * category opens CategoryAppsActivity with the category as a serializable extra, and
 * CategoryAppsFragment reads it back under the same key. removeHiddenCategories is also used by
 * NecessaryListFragment.
 */
package com.lansavik.module.appstore.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.activity.CategoryAppsActivity;
import com.lansavik.module.store.BaseCategoryListFragment;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.discover.model.AppCategory;
import com.lansavik.modules.goods.GoodsCategory;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class CategoryListFragment extends BaseCategoryListFragment {

    @Override
    protected void loadData() {
        // Fetches only while nothing is shown and the API service is present, so calls after a
        // successful load do nothing.
        if (isEmpty() && apiService != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setText(AppStoreResourceIds.global_refreshing);
            apiService.getContentApi().getCategories(getHttpHandler());
        }
    }

    @Override
    protected void onCategoryClicked(@NonNull GoodsCategory category) {
        Intent intent = new Intent(getContext(), CategoryAppsActivity.class);
        intent.putExtra("com.lansavik.module.appstore.category", category);
        startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int which, int code, Header[] headers, HttpResponse2 response) {
        switch (which) {
            case 54: {
                if (ApiHelper.isPresent(response)) {
                    List<GoodsCategory> categories = (List<GoodsCategory>) response.getData();
                    if(categories!=null){
                        removeHiddenCategories(categories);
                        // Only the name is set on the prepended entry, and it is added after
                        // filtering, so the filter never removes it.
                        GoodsCategory category = new GoodsCategory();
                        category.setCategoryName(getResources().getString(AppStoreResourceIds.app_store_game));
                        categories.add(0,category);
                    }
                    // A null list is still passed to showCategories unchanged.
                    showCategories(categories);
                }
            }
            break;
        }
    }

    /**
     * Elements are cast to AppCategory, so callers must pass AppCategory objects. For example,
     * class types 0, 2, 0 keep the first and third items. A null or empty list is left as it is.
     */
    public static <T> void removeHiddenCategories(List<T> categories) {
        if(categories!=null && categories.size()>0){
            List<AppCategory> removes = new ArrayList<AppCategory>(categories.size());
            for (int i=0;i<categories.size();i++) {
                AppCategory category = (AppCategory) categories.get(i);
                if (category.getClassType() != 0) {
                    removes.add(category);
                }
            }
            if(removes.size()>0){
                categories.removeAll(removes);
                removes.clear();
            }
        }
    }

    @Override
    public void onResultError(int which, int code, Header[] headers,
                              HttpResponse2 response, Throwable throwable) {
        switch (which) {
            case 54: {
                // The error text appears only when no categories are shown, so a list already
                // loaded stays in place.
                if (isEmpty()) {
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.setText(AppStoreResourceIds.global_load_error);
                }
            }
            break;
        }
    }

}
