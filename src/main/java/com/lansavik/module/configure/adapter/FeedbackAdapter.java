/*
 * Shows feedback messages in a list. Each ConfigBean is drawn with one of two row layouts, chosen
 * by its enabled flag, and reused through a FeedbackViewHolder stored in the row's tag. Each row
 * shows the bean's timestamp and label.
 */
package com.lansavik.module.configure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.bean.ConfigBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class FeedbackAdapter extends BaseAdapter {

    private static final String TAG = FeedbackAdapter.class.getSimpleName();

    private Context context;
    private LayoutInflater inflater;
    private List<ConfigBean> items;

    public FeedbackAdapter(Context context, List<ConfigBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The type must match the layout that getView inflates for this bean: 0 for the disabled
        // layout and 1 for the user layout. The list then only hands back a convertView of the
        // same layout.
        return items.get(position).enabled ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // 目前支持两种类型的消息，内容给用户自己看的，一种是WP8给用户看的
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;

        ConfigBean bean = items.get(position);

        FeedbackViewHolder holder;
        if (convertView == null) {

            holder = new FeedbackViewHolder();

            // Disabled beans use the system-message layout and enabled ones use the user layout.
            if (!bean.enabled) {
                view = inflater.inflate(LayoutResources.item_feedback_wp8, null);
                holder.isSystem = true;
            } else {
                view = inflater.inflate(LayoutResources.item_feedback_user, null);
                holder.isSystem = false;
            }

            holder.timeView = (TextView) view.findViewById(ViewIdResources.text_time);
            holder.contentView = (TextView) view.findViewById(ViewIdResources.text_content);

            view.setTag(holder);
        } else {
            // A recycled view already has its holder, because the tag is set when the view is
            // first inflated.
            holder = (FeedbackViewHolder) convertView.getTag();
            view = convertView;
        }

        // The pattern gives four-digit year, month, day, then 24-hour hours and minutes. A new
        // formatter is made for every row.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.timeView.setText(timeFormatter.format(bean.timestamp));
        holder.contentView.setText(bean.label);

        return view;
    }
}
