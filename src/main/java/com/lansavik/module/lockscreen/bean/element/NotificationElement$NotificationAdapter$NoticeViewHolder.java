package com.lansavik.module.lockscreen.bean.element;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.module.lockscreen.LockscreenIds;
import com.lansavik.modules.lock.notification.LockNotification2;

import java.util.Date;

/**
 * One row of the lock-screen notification list: icon, title, message and time.
 */
public class NotificationElement$NotificationAdapter$NoticeViewHolder {

    final NotificationElement$NotificationAdapter adapter;
    ImageView iconView;
    TextView titleView;
    TextView contentView;
    TextView timeView;

    NotificationElement$NotificationAdapter$NoticeViewHolder(NotificationElement$NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    void initViews(View view) {
        iconView = (ImageView) view.findViewById(LockscreenIds.imageview_icon);
        titleView = (TextView) view.findViewById(LockscreenIds.textview_title);
        contentView = (TextView) view.findViewById(LockscreenIds.textview_message);
        timeView = (TextView) view.findViewById(LockscreenIds.textview_time);
    }

    void bind(LockNotification2 notification) {
        if (notification == null) {
            return;
        }
        if (notification.getIcon() != null) {
            iconView.setImageBitmap(notification.getIcon());
        } else {
            try {
                iconView.setImageDrawable(adapter.packageManager.getApplicationIcon(notification.getPackageName()));
            } catch (Exception e) {
                iconView.setImageDrawable(null);
            }
        }
        titleView.setText(notification.getTitle());
        contentView.setText(notification.getMessage());
        contentView.setVisibility(TextUtils.isEmpty(notification.getMessage()) ? View.GONE : View.VISIBLE);
        timeView.setText(NotificationElement$NotificationAdapter.timeFormat.format(new Date(notification.getTime())));
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
        contentView.setTextColor(color);
        timeView.setTextColor(color);
    }
}
