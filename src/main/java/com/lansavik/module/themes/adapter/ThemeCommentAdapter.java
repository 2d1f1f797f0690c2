/*
 * Binds theme comments to the rows of an AdapterView and reuses recycled rows through the view
 * holder stored in each row's tag. Each row shows the user name or an anonymous label, the device
 * brand or an unknown label, the rating, a reformatted publication date and the comment text.
 */
package com.lansavik.module.themes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.theme.model.ThemeComment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 主题评论adapter
 */
public class ThemeCommentAdapter extends BaseListAdapter<ThemeComment> {

    /**
     * Parses publication times in the ISO pattern with no zone suffix, so the default time zone is
     * applied to them.
     */
    private SimpleDateFormat isoDateFormat;
    /**
     * Formats the parsed date as year/month/day text for the date label and drops the time of day.
     */
    private SimpleDateFormat displayDateFormat;

    public ThemeCommentAdapter(Context context, List<ThemeComment> data) {
        super(context, data);
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        displayDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThemeCommentViewHolder holder;
        if (convertView == null) {
            holder = new ThemeCommentViewHolder(this);
            convertView = inflater.inflate(LayoutIds.item_theme_comment, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ThemeCommentViewHolder) convertView.getTag();
        }
        // Only ParseException is caught below, so a parse failure clears the date text while
        // the user name, device and content still bind.
        ThemeComment comment = items.get(position);
        if (!comment.isNameEmpty()) {
            holder.userName.setText(comment.getUserName());
        } else {
            holder.userName.setText(AppStoreResourceIds.theme_anonymous_user);
        }
        String device = comment.getBrand();
        // A null brand is replaced by the localized unknown label, while an empty brand is shown
        // as it is.
        if (device == null) {
            device = getContext().getString(AppStoreResourceIds.global_unknown);
        }
        // The device name fills a placeholder in the formatted device string resource.
        holder.deviceText.setText(context.getString(AppStoreResourceIds.theme_comment_device, device));
        holder.ratingBar.setRating(comment.getRate());
        try {
            // parse reads from the start of the string and may ignore trailing text, such as
            // anything after the seconds field.
            Date date = isoDateFormat.parse(comment.getPubTime());
            String dateString = displayDateFormat.format(date);
            holder.dateText.setText(context.getString(AppStoreResourceIds.theme_comment_date, dateString));
        } catch (ParseException e) {
            holder.dateText.setText("");
            Logger.getZhengzhouLogger().logException(e);
        }
        holder.contentText.setText(comment.getContent());
        return convertView;
    }
}
