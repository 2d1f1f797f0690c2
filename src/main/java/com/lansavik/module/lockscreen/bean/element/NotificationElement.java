/*
 * Shows the notifications collected on the lock screen in a list. getView inflates a row only when
 * no recycled row is given and keeps a NoticeViewHolder in that row's tag. It then binds the
 * notification at that position and sets the text colour from LightBackgroundProcessor. The holder
 * keeps a reference to its adapter so it can use the adapter's PackageManager for the icon
 * fallback. Every holder also shares the adapter's static time format.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.LockscreenLayouts;
import com.lansavik.module.lockscreen.LockscreenIds;
import com.lansavik.module.lockscreen.view.LightBackgroundProcessor;
import com.lansavik.modules.lock.notification.LockNotification2;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Date;

/**
 * The list of the notifications that arrived while locked (shown by LockNotification).
 */
public class NotificationElement extends LockElement {

    /**
     * 锁屏通知列表的适配器。
     */
    public static class NotificationAdapter extends BaseListAdapter<LockNotification2> {
        /**
         * One formatter is shared by every row. HH:mm is a 24-hour clock, so a notification from
         * 2:05 pm shows as "14:05". The default locale is read once, when the class loads.
         */
        static final SimpleDateFormat timeFormat = new SimpleDateFormat(
                "HH:mm", Locale.getDefault());

        /**
         * 图片展示。
         */
        Picasso imageLoader;
        /**
         * Taken from the context in the constructor so that bind can look up an app icon by
         * package name when a notification has no bitmap.
         */
        PackageManager packageManager;

        public NotificationAdapter(Context context, List<LockNotification2> Items) {
            super(context, Items);
            Logger.getModuleLogger().debug(Items.size());
            imageLoader = ImageLoader.with(context);
            packageManager = context.getPackageManager();
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            // 忽略传入的null。
            if (observer != null)
                super.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list view draws no rows instead of failing.
            return items == null ? 0 : items.size();
        }

        public LockNotification2 getNotificationAt(int index) {
            // Out-of-range or negative indexes return null rather than throwing. bind treats null
            // as nothing to draw.
            if (items != null && index >= 0 && index < items.size())
                return items.get(index);
            return null;
        }

        @Override
        public LockNotification2 getItem(int position) {
            return getNotificationAt(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable when items are added or removed.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A null view means there is no recycled row. The new row is inflated against the
            // parent for its layout params but is not attached, because the list view attaches it
            // itself.
            if (view == null) {

                View covertView = LayoutInflater.from(context).inflate(
                        LockscreenLayouts.item_notification, parent, false);
                NoticeViewHolder holder = new NoticeViewHolder(
                        this);
                holder.initViews(covertView);
                covertView.setTag(holder);
                view = covertView;
            }
            NoticeViewHolder holder = (NoticeViewHolder) view.getTag();
            holder.bind(getNotificationAt(position));
            // 根据背景亮度设置文字颜色。
            if (LightBackgroundProcessor.isBrightBackground()) {

                // Colours are set on every call, recycled rows included, so a row keeps no colour
                // from an earlier background. Opaque black goes on a bright background; otherwise
                // opaque white is used.
                holder.titleView.setTextColor(0xFF000000);
                holder.contentView.setTextColor(0xFF000000);
                holder.timeView.setTextColor(0xFF000000);
            } else {

                holder.titleView.setTextColor(0xFFFFFFFF);
                holder.contentView.setTextColor(0xFFFFFFFF);
                holder.timeView.setTextColor(0xFFFFFFFF);
            }
            return view;

        }

        /**
         * One row of the lock-screen notification list: icon, title, message and time.
         */
        public static class NoticeViewHolder {

            final NotificationAdapter adapter;
            ImageView iconView;
            TextView titleView;
            TextView contentView;
            TextView timeView;

            NoticeViewHolder(NotificationAdapter adapter) {
                this.adapter = adapter;
            }

            /**
             * Must run before bind or setTextColor, because the view fields stay null until it
             * does.
             */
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
                // A bitmap carried by the notification wins. Otherwise the posting app's icon is
                // used. Any lookup failure, such as a package that is no longer installed, clears
                // the icon so a recycled row does not show the previous row's image.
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
                // An empty or null message hides the message line instead of leaving a blank gap.
                contentView.setVisibility(TextUtils.isEmpty(notification.getMessage()) ? View.GONE : View.VISIBLE);
                // getTime is passed to Date, which takes milliseconds since the epoch. The result
                // is formatted in the device's default time zone.
                timeView.setText(NotificationAdapter.timeFormat.format(new Date(notification.getTime())));
            }

            public void setTextColor(int color) {
                titleView.setTextColor(color);
                contentView.setTextColor(color);
                timeView.setTextColor(color);
            }
        }
    }
}
