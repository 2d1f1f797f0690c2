/*
 * Renders finished downloads as one flat list in which category header rows are followed, when
 * expanded, by that category's task rows. Expanding and collapsing are done by splicing task rows
 * in after a header position and removing them again, and each row's type picks the header or task
 * layout. Click listeners are attached once when a holder is created, while the bound position is
 * written onto the clickable views at each bind so a shared listener can tell rows apart.
 * Completed rows show only name, total size, a fixed apply button and an icon.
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
import z.hol.net.download.file.FileDownloadTask;

public class CompletedTaskAdapter extends BaseRecyclerAdapter<BaseViewHolder, DownloadInfo> {

    private ClickPositionListener deleteClickListener;
    private ClickPositionListener itemClickListener;
    private ClickPositionListener actionClickListener;
    private ClickPositionListener headerClickListener;
    /**
     * Picasso instance from ImageLoader.with(context), reused for every icon load in this adapter.
     */
    private Picasso imageLoader;

    public CompletedTaskAdapter(Context context, List<DownloadInfo> list) {
        super(context, list);
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Listeners are only wired in onCreateViewHolder, so they must be set before the first holders
     * are created; holders made earlier keep whatever listener was present at their creation.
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
        // Tasks go in consecutively after the header and keep their order: with position 2 and
        // three tasks they land at 3, 4 and 5.
        for (DownloadInfo taskInfo : list) {
            position++;
            items.add(position, taskInfo);
        }
        notifyDataSetChanged();
    }

    public void addTaskToCategory(DownloadInfo info) {
        // Inserts directly under the matching expanded header, so the newest task is listed first;
        // if that header is collapsed or absent nothing is added and no refresh happens.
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
    public void removeTask(DownloadInfo info) {
        // Rows are matched by the file's sub id, not by object identity, and only the first match
        // is removed; the refresh below runs even when nothing matched.
        for (DownloadInfo i : items) {
            if (i.getTask() != null && i.getTask().getSimpeFile().getSubId() == info.getTask().getSimpeFile().getSubId()) {
                items.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void removeTasksAfter(int position, CopyOnWriteArrayList<DownloadInfo> list) {
        // Removing at position + 1 repeatedly pulls the next row up each time, so this drops
        // list.size() rows under the header; it relies on those rows being exactly that category's
        // tasks.
        for (int i = 0; i < list.size(); i++) {
            items.remove(position + 1);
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
        // Any type other than TYPE_ITEM, including TYPE_HEADER, gets the header layout.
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
            // A zero count shows the bare name; otherwise the count is appended, so category 124
            // with count 3 shows the app-category string followed by (3).
            if (info.getCount() == 0) {
                holder.categoryTitle.setText(getCategoryName(info.getCategory()));
            } else {
                holder.categoryTitle.setText(getCategoryName(info.getCategory()) + "(" + info.getCount() + ")");
            }
            if (info.isExpanded()) {
                holder.icon.setImageResource(AppStoreDrawables.ic_download_spread);
            } else {
                holder.icon.setImageResource(AppStoreDrawables.ic_download_retract);
            }
            // Positions are set on every bind rather than at creation because recycled holders
            // move between rows.
            ClickPositionListener.setPosition(holder.background, position);
        } else {
            TaskViewHolder holder = (TaskViewHolder) viewHolder;
            DownloadInfo downloadTaskInfo = getItem(position);
            FileDownloadTask task = downloadTaskInfo.getTask();
            SimpleFile file = task.getSimpeFile();

            // Title
            holder.title.setText(file.getName());

            // Delete
            if (ColorHelper.getInstance().getBackgroundInverted() == Color.BLACK) {
                holder.delete.setImageResource(AppStoreDrawables.ic_download_delete_b);
            } else {
                holder.delete.setImageResource(AppStoreDrawables.ic_download_delete_w);
            }
            // Size
            long total = task.getTotal();
            // A negative total is shown as a size of 0 rather than a negative value.
            if (total < 0) {
                total = 0;
            }
            holder.size.setText(Formatter.formatFileSize(total, false, null));

            // Speed
            holder.speed.setVisibility(View.INVISIBLE);

            // Progress
            holder.progress.setVisibility(View.GONE);

            // Action
            holder.action.setText(AppStoreResourceIds.global_apply);

            // Icon
            String iconUrl = file.getData2();
            // The file's data2 is used as the icon URL; when empty, the category's default
            // drawable is loaded instead and also serves as the placeholder, both resized to the
            // download dimension resources.
            if (!TextUtils.isEmpty(iconUrl)) {
                imageLoader.load(iconUrl).placeholder(getCategoryIcon(downloadTaskInfo.getCategory())).
                        resizeDimen(DimenRes.screen_width_download, DimenRes.screen_height_download).into(holder.icon);
            } else {
                imageLoader.load(getCategoryIcon(downloadTaskInfo.getCategory())).
                        placeholder(getCategoryIcon(downloadTaskInfo.getCategory()))
                        .resizeDimen(DimenRes.screen_width_download, DimenRes.screen_height_download).into(holder.icon);
            }

            ClickPositionListener.setPosition(holder.icon, position);
            ClickPositionListener.setPosition(holder.delete, position);
            ClickPositionListener.setPosition(holder.action, position);
            ClickPositionListener.setPosition(holder.middle, position);
        }
    }

    /**
     * Maps a category code to its display string; 125 and any unlisted code give an empty string,
     * so the header then shows only the count or nothing at all.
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
     * Only 124 and 126 get their own drawables; every other code, listed or not, falls back to
     * pic_default, so the initial 0 is always replaced.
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
}
