/*
 * Renders in-progress downloads as a flat list of category header rows, each followed when
 * expanded by its task rows, with the same splice-in and splice-out helpers as the completed list.
 * Each task row is rebound from the live FileDownloadTask and the download manager's state for it,
 * so a plain notifyDataSetChanged refreshes progress, size, speed and the pause or continue label.
 * Click listeners are attached at holder creation, except the item listener, which is set again on
 * every bind because ring tasks drop it. Rows can also be removed by task id or by category
 * header.
 */
package com.lansavik.module.download.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.general.utils.Formatter;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.LayoutIds;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import z.hol.model.SimpleFile;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public class DownloadingTaskAdapter extends BaseRecyclerAdapter<BaseViewHolder, DownloadInfo> {

    /**
     * Shared FileDownloadManager from getInstance(context); its per-task state decides each row's
     * status text and action label.
     */
    public FileDownloadManager downloadManager;
    private ClickPositionListener deleteClickListener;
    private ClickPositionListener itemClickListener;
    private ClickPositionListener actionClickListener;
    private ClickPositionListener headerClickListener;
    private Picasso imageLoader;

    public DownloadingTaskAdapter(Context context, List<DownloadInfo> list) {
        super(context, list);
        downloadManager = FileDownloadManager.getInstance(context);
        imageLoader = ImageLoader.with(context);
    }


    /**
     * Listeners are read in onCreateViewHolder, so set them before holders exist; only the item
     * listener is reapplied at bind time.
     */
    public void setHeaderClickListener(ClickPositionListener listener) {
        headerClickListener = listener;
    }

    public void setDeleteClickListener(ClickPositionListener listener) {
        deleteClickListener = listener;
    }

    public void setItemClickListener(ClickPositionListener listener) {
        itemClickListener = listener;
    }

    public void setActionClickListener(ClickPositionListener listener) {
        actionClickListener = listener;
    }

    /* 添加元素 */
    public void addTasksAfter(int position, CopyOnWriteArrayList<DownloadInfo> list) {
        // Inserts the tasks consecutively after the header in list order: position 4 with two
        // tasks places them at 5 and 6.
        for (DownloadInfo taskInfo : list) {
            position++;
            items.add(position, taskInfo);
        }
        notifyDataSetChanged();
    }

    public void addTaskToCategory(DownloadInfo info) {
        // Only an expanded header of the same category receives the task, placed directly below it
        // so newer tasks come first; otherwise nothing changes and no refresh is issued.
        for (DownloadInfo i : items) {
            if (i.getTask() == null && i.getCategory() == info.getCategory() && i.isExpanded()) {
                int position = items.indexOf(i);
                items.add(position + 1, info);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /* 删除元素 */
    public void removeTasksAfter(int position, CopyOnWriteArrayList<DownloadInfo> list) {
        // Each removal at position + 1 shifts the next row up, so list.size() rows under the
        // header are dropped; the caller must pass the list whose rows actually sit there.
        for (int i = 0; i < list.size(); i++) {
            items.remove(position + 1);
        }
        notifyDataSetChanged();
    }

    public void removeTask(long taskId) {
        // Matches by task id and stops at the first hit; the refresh runs even when no row
        // matched.
        for (DownloadInfo i : items) {
            if (i.getTask() != null && i.getTask().getTaskId() == taskId) {
                items.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void removeCategory(int category) {
        // Matches header rows only (task is null) and has no break, so every header of this
        // category is removed while its task rows stay in the list.
        for (DownloadInfo i : items) {
            if (i.getTask() == null && i.getCategory() == category) {
                items.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        BaseViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type == DownloadInfo.TYPE_ITEM) {
            View itemView = inflater.inflate(LayoutIds.item_download_task, parent, false);
            holder = new TaskViewHolder(itemView);
            if (deleteClickListener != null) {
                ((TaskViewHolder) holder).delete.setOnClickListener(deleteClickListener);
            }
            if (itemClickListener != null) {
                ((TaskViewHolder) holder).icon.setOnClickListener(itemClickListener);
                ((TaskViewHolder) holder).middle.setOnClickListener(itemClickListener);
            }
            if (actionClickListener != null) {
                ((TaskViewHolder) holder).action.setOnClickListener(actionClickListener);
            }
        } else {
            View itemView = inflater.inflate(LayoutIds.item_download_header, parent, false);
            holder = new HeaderViewHolder(itemView);
            if (headerClickListener != null) {
                ((HeaderViewHolder) holder).background.setOnClickListener(headerClickListener);
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        if (getItemViewType(position) == DownloadInfo.TYPE_HEADER) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            DownloadInfo info = getItem(position);
            // Unlike the completed list the count is always appended, so an emptied header reads
            // as the name followed by (0).
            holder.categoryTitle.setText(getCategoryName(info.getCategory()) + "(" + info.getCount() + ")");
            if (info.isExpanded()) {
                holder.icon.setImageResource(AppStoreDrawables.ic_download_spread);
            } else {
                holder.icon.setImageResource(AppStoreDrawables.ic_download_retract);
            }
            ClickPositionListener.setPosition(holder.background, position);
        } else {
            TaskViewHolder holder = (TaskViewHolder) viewHolder;
            DownloadInfo downloadTaskInfo = getItem(position);
            FileDownloadTask task = downloadTaskInfo.getTask();
            SimpleFile file = task.getSimpeFile();

            // Delete
            if (ColorHelper.getInstance().getBackgroundInverted() == Color.BLACK) {
                holder.delete.setImageResource(AppStoreDrawables.ic_download_delete_b);
            } else {
                holder.delete.setImageResource(AppStoreDrawables.ic_download_delete_w);
            }

            // Title
            holder.title.setText(file.getName());

            // Ring tasks are not clickable
            if (file.getType() == 126) {
                // Clearing here and restoring in the else branch both matter because holders are
                // recycled: a row that once showed a ring task would otherwise stay unclickable,
                // and a ring row could inherit a listener.
                holder.icon.setOnClickListener(null);
                holder.middle.setOnClickListener(null);
            } else {
                holder.icon.setOnClickListener(itemClickListener);
                holder.middle.setOnClickListener(itemClickListener);
            }

            // Icon
            String iconUrl = file.getData2();
            // An empty data2 falls back to loading the category's default drawable, which is also
            // the placeholder while a URL loads.
            if (!TextUtils.isEmpty(iconUrl)) {
                imageLoader.load(iconUrl).placeholder(getCategoryIcon(downloadTaskInfo.getCategory())).
                        resizeDimen(DimenRes.screen_width_download, DimenRes.screen_height_download).into(holder.icon);
            } else {
                imageLoader.load(getCategoryIcon(downloadTaskInfo.getCategory())).
                        placeholder(getCategoryIcon(downloadTaskInfo.getCategory()))
                        .resizeDimen(DimenRes.screen_width_download, DimenRes.screen_height_download).into(holder.icon);
            }

            // Progress
            long curPos = task.getCurrentPos();
            long total = task.getTotal();
            // Negative total or position values are clamped to 0 before the percent and the size
            // text are computed.
            if (total < 0) {
                total = 0;
            }
            if (curPos < 0) {
                curPos = 0;
            }
            int progress = FileDownloadManager.computePercent(total, curPos);
            holder.progress.setProgress(progress);

            // Size
            holder.size.setText(formatProgress(curPos, total));

            // State is read from the manager on every bind, so a refresh alone moves a row between
            // prepare, running, paused and waiting.
            int state = downloadManager.getTaskState(task.getTaskId());

            // Action
            holder.action.setText(AppStoreResourceIds.download_action_pause);

            // Codes 0, 1, 2 and 4 are handled; any other state keeps the pause label set above and
            // leaves the speed text as the recycled view last had it.
            switch (state) {
                case 0:
                    // 准备中
                    holder.speed.setText(AppStoreResourceIds.download_state_prepare);
                    holder.action.setText(AppStoreResourceIds.download_action_pause);
                    break;
                case 1:
                    // 下载中
                    holder.speed.setText(formatSpeed(task));
                    holder.action.setText(AppStoreResourceIds.download_action_pause);
                    break;
                case 2:
                    // 暂停
                    holder.speed.setText(AppStoreResourceIds.download_state_paused);
                    holder.action.setText(AppStoreResourceIds.download_action_continue);
                    break;
                case 4:
                    // 等待下载
                    holder.speed.setText(AppStoreResourceIds.download_state_wait);
                    holder.action.setText(AppStoreResourceIds.download_action_pause);
                    break;
            }

            // Positions are written on each bind because a recycled holder may now stand for a
            // different row.
            ClickPositionListener.setPosition(holder.icon, position);
            ClickPositionListener.setPosition(holder.delete, position);
            ClickPositionListener.setPosition(holder.action, position);
            ClickPositionListener.setPosition(holder.middle, position);
        }
    }

    /**
     * Category code to header title; 125 and unlisted codes give an empty name, leaving only the
     * (count) suffix in the header.
     */
    private String getCategoryName(int category) {
        String name = "";
        switch (category) {
            case 124:
                name = getContext().getString(AppStoreResourceIds.download_category_app);
                break;
            case 122:
                name = getContext().getString(AppStoreResourceIds.download_category_desktop_wallpaper);
                break;
            case 126:
                name = getContext().getString(AppStoreResourceIds.download_category_ring);
                break;
            case 123:
                name = getContext().getString(AppStoreResourceIds.download_category_keyguard_wallpaper);
                break;
            case 121:
                name = getContext().getString(AppStoreResourceIds.download_category_theme);
                break;
            case 125:
                break;
        }
        return name;
    }

    /**
     * 124 and 126 have their own default drawables; all other codes, including the listed ones,
     * use pic_default, so the initial 0 is never returned.
     */
    private int getCategoryIcon(int category) {
        int resId = 0;
        switch (category) {
            case 124:
                resId = AppStoreDrawables.ic_appstore_default_icon;
                break;
            case 122:
                resId = AppStoreDrawables.pic_default;
                break;
            case 126:
                resId = AppStoreDrawables.ic_ringtone_default;
                break;
            case 123:
                resId = AppStoreDrawables.pic_default;
                break;
            case 121:
                resId = AppStoreDrawables.pic_default;
                break;
            case 125:
                resId = AppStoreDrawables.pic_default;
                break;
            default:
                resId = AppStoreDrawables.pic_default;
        }
        return resId;
    }

    /**
     * Formats current into a FormattedSize and total as a plain string, then joins them as
     * current/total for the size line.
     */
    private String formatProgress(long current, long total) {
        String totalSize = Formatter.formatFileSize(total, true, null);
        Formatter.FormattedSize formatted = new Formatter.FormattedSize(0, "", null);
        Formatter.formatFileSize(current, true, formatted);
        return formatted.getValue() + "/" + totalSize;
    }

    private String formatSpeed(FileDownloadTask task) {
        long start = task.getAddTime();
        long end = System.currentTimeMillis();
        // This is an average of getCurrentPos() over the time since the task was added. For example, a
        // position of 6,000,000 added 30 s ago gives 200,000 per second before formatting.
        int seconds = (int) ((end - start) / 1000);
        // The seconds value is truncated, so a task added under a second ago gives 0, which is
        // forced to 1 to avoid dividing by zero; a negative position is then treated as 0.
        if (seconds == 0) {
            seconds = 1;
        }
        long cur = task.getCurrentPos();
        if (cur < 0) {
            cur = 0;
        }
        return Formatter.formatFileSize(cur / seconds, true, null) + "/s";
    }
}
