/*
 * RecyclerView holder that keeps the item view in a public rootView field for binding code.
 */
package com.lansavik.baseui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public View rootView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
