/*
 * Holds the views of one ringtone row, looked up once by resource ID when the holder is built, so
 * each bind reuses them. The fields are package-private and read directly by the adapters in this
 * package. Each cast in the constructor requires the inflated layout to use the matching view
 * types.
 */
package com.lansavik.module.ringstore.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.WpCardView;
import com.lansavik.module.appstore.ResourceIds;

class RingtoneViewHolder extends BaseViewHolder{
    ImageView iconView;
    TextView nameView;
    TextView sizeView;
    ImageView playView;
    FrameLayout coverView;
    ImageView downloadIconView;
    WpCardView cardView;

    public RingtoneViewHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) ViewFinder.findView(itemView, ResourceIds.icon);
        nameView = (TextView) ViewFinder.findView(itemView, ResourceIds.app_name);
        sizeView = (TextView) ViewFinder.findView(itemView, ResourceIds.app_size);
        playView = (ImageView) ViewFinder.findView(itemView, ResourceIds.play);
        coverView = (FrameLayout) ViewFinder.findView(itemView, ResourceIds.cover);
        downloadIconView = (ImageView) ViewFinder.findView(itemView, ResourceIds.icon_download);
        cardView = (WpCardView) ViewFinder.findView(itemView, ResourceIds.global_view);
    }
}
