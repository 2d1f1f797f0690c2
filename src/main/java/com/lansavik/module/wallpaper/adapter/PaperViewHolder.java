/*
 * Finds the cover, name, price and download-count views of one paper-list card once, when the
 * holder is created, so PaperListAdapter's binding only sets their content. The adapter also sizes
 * screenImage by its type.
 */
package com.lansavik.module.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

class PaperViewHolder extends BaseViewHolder {
    ImageView screenImage;
    TextView nameText;
    TextView priceText;
    TextView downloadTimesText;

    public PaperViewHolder(View view) {
        super(view);
        screenImage = (ImageView) ViewFinder.find(view, ResourceIds.screen);
        nameText = (TextView) ViewFinder.find(view, ResourceIds.name);
        priceText = (TextView) ViewFinder.find(view, ResourceIds.price);
        downloadTimesText = (TextView) ViewFinder.find(view, ResourceIds.download_times);
    }
}
