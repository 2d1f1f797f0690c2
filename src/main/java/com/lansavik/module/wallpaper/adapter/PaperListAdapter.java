/*
 * Binds WallpaperItem entries into paper-list cards, loading covers through a Picasso instance
 * from ImageLoader. The viewType given to the constructor, not the one the RecyclerView passes,
 * picks the card size in onCreateViewHolder and the matching resize and placeholder in
 * onBindViewHolder: 122 means medium, anything else small. Each card also shows the name, a free
 * or coin price and a formatted download count.
 */
package com.lansavik.module.wallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.logging.Logger;
import com.lansavik.general.utils.NumberFormatUtil;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.wallpaper.item.WallpaperItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PaperListAdapter extends BaseRecyclerAdapter<PaperViewHolder, WallpaperItem> {

    private Picasso imageLoader;
    private int viewType;

    public PaperListAdapter(Context context, List<WallpaperItem> list, int viewType) {
        super(context, list);
        imageLoader = ImageLoader.with(context);
        this.viewType = viewType;
    }

    @Override
    public PaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_paper_list, parent, false);
        PaperViewHolder holder = new PaperViewHolder(view);
        // type 122 uses the medium cover size, every other type the small one
        if (this.viewType == 122) {
            // The size is fixed once per holder, so recycled holders keep it.
            holder.screenImage.setLayoutParams(new FrameLayout.LayoutParams((int) getContext().getResources().getDimension(DimenRes.screen_width_middle), (int) getContext().getResources().getDimension(DimenRes.screen_height_middle)));
        } else {
            holder.screenImage.setLayoutParams(new FrameLayout.LayoutParams((int) getContext().getResources().getDimension(DimenRes.screen_width_small), (int) getContext().getResources().getDimension(DimenRes.screen_height_small)));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(PaperViewHolder holder, int position) {
        WallpaperItem item = items.get(position);
        if (item.hasCoverSmall()) {
            Logger.getSecondaryLogger().debug("getCoverSmall()=" + item.getCoverSmall());
            if (viewType == 122) {
                // Resizing to the same dimensions as the view makes Picasso decode the cover at
                // display size; the placeholder shows until it loads.
                imageLoader.load(item.getCoverSmall()).resizeDimen(DimenRes.screen_width_middle, DimenRes.screen_height_middle).placeholder(AppStoreDrawables.ic_wallpaper_default).into(holder.screenImage);
            } else {
                imageLoader.load(item.getCoverSmall()).resizeDimen(DimenRes.screen_width_small, DimenRes.screen_height_small).placeholder(AppStoreDrawables.pic_default).into(holder.screenImage);
            }
        } else {
            Logger.getSecondaryLogger().debug("getCoverSmall()=null");
            if (viewType == 122) {
                // Loading the default drawable, rather than skipping the load, keeps a recycled
                // holder from showing the previous item's cover.
                imageLoader.load(AppStoreDrawables.ic_wallpaper_default).into(holder.screenImage);
            } else {
                imageLoader.load(AppStoreDrawables.pic_default).into(holder.screenImage);
            }
        }
        holder.nameText.setText(item.getName());
        if (item.isDefaultPriority()) {
            // Default priority is shown as free; otherwise the priority text is followed directly
            // by the gold-coin string, with no separator.
            holder.priceText.setText(AppStoreResourceIds.global_free);
        } else {
            holder.priceText.setText(item.getPriorityText() + getContext().getString(AppStoreResourceIds.global_gold_coin));
        }
        // The item's index serves as the download count; it is formatted and inserted into the
        // download-times string.
        String count = NumberFormatUtil.format(item.getIndex());
        holder.downloadTimesText.setText(context.getString(AppStoreResourceIds.global_download_times, count));
    }
}
