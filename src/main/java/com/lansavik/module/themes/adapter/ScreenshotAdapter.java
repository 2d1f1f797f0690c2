/*
 * Feeds an AdapterView with screenshot URLs, showing one small image per row. getView reuses a
 * recycled row when it gets one, finding its view holder in the row's tag. It then loads the URL
 * at that position through a Picasso instance that the constructor creates once.
 */
package com.lansavik.module.themes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.LayoutIds;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 主题截图adapter
 */
public class ScreenshotAdapter extends BaseListAdapter<String> {

    private Picasso imageLoader;

    public ScreenshotAdapter(Context context, List<String> data) {
        super(context, data);
        imageLoader = ImageLoader.with(context);
    }

    protected int getLayoutId() {
        return LayoutIds.item_screen_small;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScreenshotViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), null);
            holder = new ScreenshotViewHolder(this);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ScreenshotViewHolder) convertView.getTag();
        }
        String url = items.get(position);
        loadImage(imageLoader, url, holder.screenView);
        return convertView;
    }

    /**
     * Protected so a subclass can change how a screenshot loads. Images are resized to the small
     * screenshot dimensions, and a default picture shows until loading ends.
     */
    protected void loadImage(Picasso imageLoader, String url, ImageView imageView) {
        imageLoader.load(url).placeholder(AppStoreDrawables.pic_default)
                .resizeDimen(DimenRes.screen_width_small, DimenRes.screen_height_small)
                .into(imageView);
    }
}
