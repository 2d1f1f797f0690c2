/*
 * Shows lock-screen styles in a list. Each row has the style's preview image, name and a fixed
 * label, and the row whose save path equals the style applied in KeyguardSettings carries a tinted
 * applying marker. Rows are reused through a KeyguardStyleViewHolder whose views are looked up
 * once per inflated view.
 */
package com.lansavik.module.configure.adapter;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.baseui.view.drawable.ColorApplier;
import com.lansavik.module.configure.DrawableIds;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.bean.FileItem;
import com.lansavik.module.configure.settings.KeyguardSettings;
import com.squareup.picasso.Picasso;

import java.util.List;

public class KeyguardStyleAdapter extends BaseListAdapter<FileItem> {

    final KeyguardSettings styleManager;
    private Picasso imageLoader;

    public KeyguardStyleAdapter(Context context, List<FileItem> items) {
        super(context, items);
        imageLoader = ImageLoader.with(context);
        styleManager = KeyguardSettings.getInstance();
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;

        KeyguardStyleViewHolder holder;

        if (convertView == null) {

            view = inflater.inflate(LayoutResources.item_keyguard_style, null);

            holder = new KeyguardStyleViewHolder(this);

            // Views are looked up once here, and later binds reuse the holder that is stored in
            // the tag.
            holder.bindViews(view);

            view.setTag(holder);

        } else {
            view = convertView;

            holder = (KeyguardStyleViewHolder) view.getTag();
        }

        FileItem item = items.get(position);

        // The marker is hidden first, so that a recycled row does not keep the marker from another
        // style.
        holder.applyingView.setVisibility(View.GONE);
        // mark the style that is currently applied
        if (TextUtils.equals(styleManager.getAppPackage(), item.getFileSavePath())) {
            holder.applyingView.setVisibility(View.VISIBLE);
            LayerDrawable bg = (LayerDrawable) holder.applyingView.getBackground();
            // The marker's background must be a LayerDrawable that contains a layer with the
            // drawable_color id.
            new ColorApplier().captureColor().applyToLayers(bg, ViewIdResources.drawable_color);
        }

        // pic_default is shown until the preview from the item's extra value has loaded.
        imageLoader.load(item.getExtra()).placeholder(DrawableIds.pic_default).into(holder.screen);

        holder.nameView.setText(item.getName());

        // Every row gets the same global_category_local string in the price slot.
        holder.priceView.setText(Strings.global_category_local);

        return view;
    }
}
