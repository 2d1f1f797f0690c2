/*
 * Recycler adapter for the local theme list. Row 0 is always the built-in default theme, and each
 * later row is an absolute theme file path produced by LocalThemeScanTask. Binding asks the
 * fragment's status store whether the item is applied, loads a preview image and derives a display
 * name from the file name. Binding reads fragment.themeStore, which LocalThemeScanTask fills in
 * before it creates this adapter.
 */
package com.lansavik.module.themes;

import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.view.drawable.ColorApplier;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.themes.status.ThemeSource;
import com.lansavik.module.themes.status.ThemeStatus;

import java.io.File;

class LocalThemeAdapter extends RecyclerView.Adapter {

    final LocalThemeFragment fragment;

    /**
     * Display name for row 0, read once from resources at construction.
     */
    String defaultName;
    /**
     * Absolute theme file paths; when this is null only the default row is shown.
     */
    String[] files;
    LayoutInflater inflater;

    LocalThemeAdapter(LocalThemeFragment fragment, String[] files) {
        this.fragment = fragment;
        defaultName = fragment.getString(AppStoreResourceIds.theme_default);
        this.files = files;
        this.inflater = LayoutInflater.from(fragment.getActivity());
    }

    public void setFiles(String[] files) {
        this.files = files;
    }

    // position 0 is the built-in default theme, the rest map to theme files
    public String getItem(int def) {
        // Row 0 returns the default name and row n returns files[n-1], so row 3 is the third file.
        return def == 0 ? defaultName : files[def - 1];
    }

    boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the default theme, so the count is at least 1 even when
        // files is null.
        return files != null ? files.length + 1 : 1;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when the file list above it changes.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup customView, int arg1) {
        return createHolder(customView, arg1);
    }

    public LocalThemeViewHolder createHolder(ViewGroup customView, int arg1) {
        View view = inflater.inflate(LayoutIds.item_theme_list, customView, false);
        LocalThemeViewHolder holder = new LocalThemeViewHolder(fragment, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder arg0, int arg1) {
        bindHolder((LocalThemeViewHolder) arg0, arg1);
    }

    public void bindHolder(LocalThemeViewHolder holder, int arg1) {
        String item = getItem(arg1);
        // For row 0 the default display name, not a path, is what gets checked against the applied
        // theme.
        boolean inApplying = fragment.themeStore.isThemeApplied(fragment.getActivity(), item);
        holder.applying.setVisibility(inApplying ? View.VISIBLE : View.GONE);
        if (inApplying) {
            // The applied badge's background must be a LayerDrawable, whose layers are tinted with
            // the captured color.
            LayerDrawable mLayerDrawable = (LayerDrawable) holder.applying.getBackground();
            new ColorApplier().captureColor().applyToLayers(mLayerDrawable, ResourceIds.drawable_color);
        }

        if (arg1 == 0) {
            // The default theme has no file, so its preview comes from a bundled asset and its
            // label is the local category text.
            ImageLoader.with(fragment.getActivity()).load("file:///android_asset/pic/pic_default.jpg")
                    .placeholder(AppStoreDrawables.pic_default).resizeDimen(DimenRes.screen_width_small, DimenRes.screen_height_small)
                    .centerCrop().into(holder.preview);
            holder.name.setText(defaultName);
            holder.price.setText(AppStoreResourceIds.global_category_local);
        } else {
            String image = fragment.getScreenThumb(item);
            ImageLoader.with(fragment.getActivity())
                    .load(image)
                    .placeholder(AppStoreDrawables.pic_default)
                    .resizeDimen(DimenRes.screen_width_small, DimenRes.screen_height_small)
                    .centerCrop().into(holder.preview);

            // Takes the text between the last separator and the last dot, so a/b/Blue.theme gives
            // Blue.
            String title = item.substring(item.lastIndexOf(File.separator) + 1,
                    item.lastIndexOf('.'));
            holder.name.setText(fragment.trimThemeName(title));
            // The source label comes from the stored status, and files without a status show the
            // local label.
            ThemeStatus status = fragment.themeStore.findStatus(item);
            if (status != null) {
                ThemeSource source = status.getThemeSource();
                holder.price.setText(source.getStringRes());
            } else {
                holder.price.setText(AppStoreResourceIds.global_category_local);
            }
        }
    }

}
