/*
 * Item click handler that opens StorePreviewPagerActivity with the fragment's activity, the tapped
 * position and the preview list from the fragment's themeInfo, so the pager receives every preview
 * rather than only the tapped one.
 */
package com.lansavik.module.themes;

import android.view.View;
import android.widget.AdapterView;

import com.lansavik.module.store.StorePreviewPagerActivity;

class PreviewItemClickListener implements AdapterView.OnItemClickListener {

    final ThemeDetailFragment fragment;

    PreviewItemClickListener(ThemeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StorePreviewPagerActivity.start(fragment.getActivity(), position, fragment.themeInfo.getPreviews());
    }
}
