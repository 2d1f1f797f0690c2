/*
 * Looks up the views of one font list row once, by resource id through ViewFinder, so adapters can
 * bind them without searching again. cardView is package-private and is used by the adapters in
 * this package for click listeners, position tags and foregrounds. The other views are public and
 * are set visible, hidden, filled with text or tinted on each bind.
 */
package com.lansavik.module.fontmarket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.WpCardView;
import com.lansavik.baseui.view.wp8.WpProgressBar;
import com.lansavik.module.appstore.ResourceIds;

public class FontViewHolder extends BaseViewHolder {

    public TextView previewText;
    public TextView nameText;
    public TextView sizeText;
    public ImageView downloadIcon;
    public View appliedIcon;
    public WpProgressBar progressBar;
    WpCardView cardView;

    public FontViewHolder(View itemView) {
        super(itemView);
        previewText = ViewFinder.findView(itemView, ResourceIds.font_thumbnail);
        nameText = ViewFinder.findView(itemView, ResourceIds.font_name);
        sizeText = ViewFinder.findView(itemView, ResourceIds.font_size);
        downloadIcon = ViewFinder.findView(itemView, ResourceIds.icon_download);
        appliedIcon = ViewFinder.findView(itemView, ResourceIds.is_applying);
        progressBar = ViewFinder.findView(itemView, ResourceIds.progress);
        cardView = ViewFinder.findView(itemView, ResourceIds.global_view);
    }
}
