/*
 * Holds the image view of one screenshot row. bindViews looks it up once, so a recycled row does
 * not search its views again.
 */
package com.lansavik.module.themes.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

/*package*/ class ScreenshotViewHolder {

    final ScreenshotAdapter outer;
    ImageView screenView;

    ScreenshotViewHolder(ScreenshotAdapter adapter) {
        this.outer = adapter;
    }

    public void bindViews(View rootView) {
        screenView = (ImageView) ViewFinder.find(rootView, ResourceIds.screen);
    }
}
