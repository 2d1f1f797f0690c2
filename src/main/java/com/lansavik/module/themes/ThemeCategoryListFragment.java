/*
 * Loads the full list of theme categories from the file API and shows them in the inherited
 * category list. A tap on a category opens CategoryThemesActivity for it. Request id 2 is the
 * category request; its success fills the list and its failure shows an error only while the list
 * is empty.
 */
package com.lansavik.module.themes;

import android.support.annotation.NonNull;
import android.view.View;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.store.BaseCategoryListFragment;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.goods.GoodsCategory;

import java.util.List;

import org.apache.http.Header;

/**
 * 获取全部分类
 */
public class ThemeCategoryListFragment extends BaseCategoryListFragment {
	@Override
	protected void loadData() {
		// Skips the request when categories are already shown or the API service was not injected,
		// so reloads do not refetch.
		if (isEmpty() && apiService != null) {
			loadingView.setVisibility(View.VISIBLE);
			loadingView.setText(AppStoreResourceIds.global_loading);
			apiService.getFileApi().requestThemeCategories(getHttpHandler());
		}
	}

	@Override
	public void onSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
		switch (requestId) {
			case 2:
				if (ApiHelper.isSuccess(response)) {
					// The response data is an untyped List handed straight to the base class for
					// display.
					List list = (List) response.getData();
					showCategories(list);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable e) {
		switch (requestId) {
			case 2:
				// Keeps already loaded categories visible after a failed refresh and shows the
				// error text only when there is nothing to show.
				if (isEmpty()) {
					loadingView.setVisibility(View.VISIBLE);
					loadingView.setText(AppStoreResourceIds.global_load_error);
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCategoryClicked(@NonNull GoodsCategory category) {
		CategoryThemesActivity.start(getActivity(), category);
	}
}
