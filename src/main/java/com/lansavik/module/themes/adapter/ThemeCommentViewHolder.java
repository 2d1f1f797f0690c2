/*
 * Keeps the name, rating, device, date and content views of one comment row, so a recycled row can
 * be filled without looking them up again.
 */
package com.lansavik.module.themes.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

/*package*/ class ThemeCommentViewHolder {

    final ThemeCommentAdapter adapter;
    TextView userName, deviceText, dateText, contentText;
    RatingBar ratingBar;

    ThemeCommentViewHolder(ThemeCommentAdapter adapter) {

        this.adapter = adapter;
    }

    /**
     * Must run once on a newly inflated row before the adapter sets any text, because until then
     * every view field is null.
     */
    public void bindViews(View convertView) {
        userName = (TextView) ViewFinder.find(convertView, ResourceIds.user_name);
        ratingBar = (RatingBar) ViewFinder.find(convertView, ResourceIds.rating);
        deviceText = (TextView) ViewFinder.find(convertView, ResourceIds.user_device);
        dateText = (TextView) ViewFinder.find(convertView, ResourceIds.date);
        contentText = (TextView) ViewFinder.find(convertView, ResourceIds.content);
    }
}
