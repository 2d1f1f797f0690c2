/*
 * Caches a local app row's icon and label views. LocalAppListAdapter stores it as the row view's
 * tag.
 */
package com.lansavik.module.search.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LocalAppViewHolder {

    final LocalAppListAdapter adapter;
    ImageView icon;
    TextView label;

    LocalAppViewHolder(LocalAppListAdapter adapter) {
        this.adapter = adapter;
    }
}
