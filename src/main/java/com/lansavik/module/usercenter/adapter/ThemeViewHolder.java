/*
 * Caches the screenshot, name, price and download-count views of one inflated theme row, so
 * ThemeAdapter looks them up only once per view.
 */
package com.lansavik.module.usercenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.usercenter.ResourceIds;

class ThemeViewHolder {

    ImageView screenshot;
	TextView nameView;
	TextView priceView;
	TextView downloadTimesView;
    final ThemeAdapter adapter;

    ThemeViewHolder(final ThemeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Must run on the inflated row before the fields are read; each lookup uses ViewFinder with a
     * ResourceIds id.
     */
    public void bindViews(View view) {
        screenshot = (ImageView) ViewFinder.find(view, ResourceIds.screen);
        nameView = (TextView) ViewFinder.find(view, ResourceIds.name);
        priceView = (TextView) ViewFinder.find(view, ResourceIds.price);
        downloadTimesView = (TextView) ViewFinder.find(view, ResourceIds.download_times);
    }
}
