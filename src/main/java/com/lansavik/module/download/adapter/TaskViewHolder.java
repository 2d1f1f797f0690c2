/*
 * Caches the views of one download task row, looked up once by resource id at creation so binding
 * does not search the layout again. Fields are public because both task adapters fill them in
 * onBindViewHolder and attach click listeners to icon, middle, action and delete.
 */
package com.lansavik.module.download.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.wp8.WpButton;
import com.lansavik.baseui.view.wp8.WpProgressBar;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.module.appstore.ResourceIds;

public class TaskViewHolder extends BaseViewHolder {

    public ImageView icon;
    public WpTextView title;
    public WpTextView size;
    public WpTextView speed;
    public WpProgressBar progress;
    public WpButton action;
    public ImageView delete;
    /**
     * middle shares the item click listener with icon, so the row body and its icon trigger the
     * same action.
     */
    public RelativeLayout middle;

    public TaskViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) ViewFinder.find(itemView, ResourceIds.icon);
        title = (WpTextView) ViewFinder.find(itemView, ResourceIds.title);
        size = (WpTextView) ViewFinder.find(itemView, ResourceIds.size);
        speed = (WpTextView) ViewFinder.find(itemView, ResourceIds.speed);
        progress = (WpProgressBar) ViewFinder.find(itemView, ResourceIds.progress);
        action = (WpButton) ViewFinder.find(itemView, ResourceIds.action);
        delete = (ImageView) ViewFinder.find(itemView, ResourceIds.delete);
        middle = (RelativeLayout) ViewFinder.find(itemView, ResourceIds.middle);
    }
}
