/*
 * Handles taps on local theme rows by posting the open action to the tapped view 400 ms later
 * instead of running it at once.
 */
package com.lansavik.module.themes;

import android.content.Context;
import android.view.View;

import com.lansavik.baseui.adapter.RecyclerItemClickListener;

class LocalThemeItemListener extends RecyclerItemClickListener {

    final LocalThemeFragment fragment;

    LocalThemeItemListener(LocalThemeFragment fragment, Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View childView, int position) {
        childView.postDelayed(new LocalThemeDelayedClick(this, position), 400);
    }
}
