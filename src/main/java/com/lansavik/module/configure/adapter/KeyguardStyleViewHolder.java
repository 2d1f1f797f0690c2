/*
 * Holds the views of one lock-screen style row. bindViews looks them up in the inflated row, and
 * the adapter calls it once, right after creating the holder.
 */
package com.lansavik.module.configure.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.configure.ViewIdResources;

class KeyguardStyleViewHolder {

    final KeyguardStyleAdapter adapter;

    View applyingView;
    TextView priceView;
    TextView downloadView;
    TextView nameView;
    ImageView screen;


    KeyguardStyleViewHolder(KeyguardStyleAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * All five fields stay null until this is called, so it must run before the adapter reads
     * them.
     */
    public void bindViews(View view) {
        screen = (ImageView) ViewFinder.find(view, ViewIdResources.screen);
        nameView = (TextView) ViewFinder.find(view, ViewIdResources.name);
        priceView = (TextView) ViewFinder.find(view, ViewIdResources.price);
        applyingView = ViewFinder.find(view, ViewIdResources.is_applying);
        downloadView = (TextView) ViewFinder.find(view, ViewIdResources.download_times);
    }

}
