/*
 * Caches the icon and title views of one menu cell so that MenuAdapter looks them up once per
 * inflated view instead of on every bind.
 */
package com.lansavik.module.launcher.bottommenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.wp.homelauncher.R;

class MenuViewHolder {
    final MenuAdapter adapter;
    ImageView icon;
    TextView title;

    MenuViewHolder(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    public void bindViews(View view) {
        icon = (ImageView) ViewFinder.findView(view, R.id.icon);
        title = (TextView) ViewFinder.findView(view, R.id.title);
    }
}
