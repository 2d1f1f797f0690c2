/*
 * Holds the icon, name and selected-mark views of one icon row. bindViews looks them up once, and
 * IconSelectAdapter.getView then reuses them for that row.
 */
package com.lansavik.module.launcher.celledit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wp.homelauncher.R;

class IconViewHolder {

    final IconSelectAdapter adapter;

    ImageView icon;
    TextView name;
    View selectedMark;

    IconViewHolder(IconSelectAdapter adapter) {
        this.adapter = adapter;
    }

    protected void bindViews(View v) {
        icon = (ImageView) v.findViewById(R.id.icon);
        name = (TextView) v.findViewById(R.id.name);
        selectedMark = v.findViewById(R.id.item_selected);
    }

}
