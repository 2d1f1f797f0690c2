/*
 * Finds the screenshot, name, price and download count views of a theme row once, at construction,
 * so binding only sets their content. The fields are package-visible so the adapters in this
 * package can reach them.
 */
package com.lansavik.module.themes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

/**
 * 主题列表ViewHolder
 */
public class ThemeListViewHolder extends BaseViewHolder {

    ImageView screenView;
    TextView nameText, priceText, downloadTimesText;

    public ThemeListViewHolder(View rootView) {
        super(rootView);
        screenView = (ImageView) ViewFinder.find(rootView, ResourceIds.screen);
        nameText = (TextView) ViewFinder.find(rootView, ResourceIds.name);
        priceText = (TextView) ViewFinder.find(rootView, ResourceIds.price);
        downloadTimesText = (TextView) ViewFinder.find(rootView, ResourceIds.download_times);
    }
}
