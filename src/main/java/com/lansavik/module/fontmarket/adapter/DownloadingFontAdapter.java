/*
 * Shows fonts with their download state, reading progress from the FontDownloadTracker map keyed
 * by p(). syncDownloadProgress is an Otto subscriber that refreshes the first row whose p() equals
 * the event's fontId. On status 100 it first replaces items with the list returned by the font
 * SDK's a(items) call. bindItem sets the progress bar and icon from that map, so a row shows a new
 * value only after it is rebound.
 */
package com.lansavik.module.fontmarket.adapter;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.lansavik.general.utils.Formatter;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.fontmarket.FontDownloadEvent;
import com.lansavik.module.fontmarket.FontDownloadTracker;
import com.torberio.fontsdk.a.a_2;

import java.util.HashMap;
import java.util.List;

public class DownloadingFontAdapter extends FontListAdapter {

    private FontDownloadTracker fontManager;

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public DownloadingFontAdapter(Context context, List<a_2> values) {
        super(context, values);

        // Fetched once here, so every lookup in this adapter reads this tracker object's map.
        fontManager = FontDownloadTracker.getInstance();
    }

    private HashMap<String, Integer> getProgressMap() {
        return fontManager.getProgressMap();
    }

    public boolean isDownloading(String guid) {
        return getProgressMap().containsKey(guid);
    }

    @Subscribe
    public void syncDownloadProgress(FontDownloadEvent event) {

        if (event.getStatus() == 100) {
            items = com.torberio.fontsdk.a_2.b().a(items);
        }

        String fontId = event.getFontId();
        // The loop stops at the first match, so each event refreshes at most one row.
        for (int i = 0; i < items.size(); i++) {
            a_2 config = items.get(i);
            if (TextUtils.equals(config.p(), fontId)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void bindItem(FontViewHolder holder, int position) {
        a_2 config = getItem(position);
        holder.nameText.setText(config.c());

        holder.sizeText.setText(Formatter.formatFileSize(config.g(), true, null));
        loadPreview(config, holder.previewText);

        if (currentId == config.b() && config.q()) {
            holder.appliedIcon.setVisibility(View.VISIBLE);
            LayerDrawable drawable = (LayerDrawable) holder.appliedIcon.getBackground();
            viewHelper.captureColor().applyToLayers(drawable, ResourceIds.drawable_color);
        } else {
            holder.appliedIcon.setVisibility(View.GONE);
        }

        //设置下载进度
        if (getProgressMap().containsKey(config.p())) {
            // A tracked key shows its stored progress and the cancel icon. An untracked one resets
            // to 0 so that a recycled holder does not keep an earlier value.
            holder.progressBar.setProgress(getProgressMap().get(config.p()));
            holder.downloadIcon.setImageResource(AppStoreDrawables.ic_font_download_cancel);
        } else {
            holder.progressBar.setProgress(0);
            holder.downloadIcon.setImageResource(AppStoreDrawables.ic_download);
        }

        //设置按钮状态
        if (config.q() && !getProgressMap().containsKey(config.p())) {
            // The icon is hidden only when q() is true and the key is not tracked; an item with
            // q() true that is still downloading keeps showing its cancel icon.
            holder.downloadIcon.setVisibility(View.GONE);
        } else {
            holder.downloadIcon.setVisibility(View.VISIBLE);
        }
    }
}
