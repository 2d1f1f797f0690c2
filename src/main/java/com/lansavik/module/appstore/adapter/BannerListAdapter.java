/*
 * Adapter for a list that puts one banner slider above the recommended app rows. Banners and apps
 * are kept in separate lists. getItemCount adds one row for the slider, and each app row reads
 * items at its position minus one. Click and slider listeners are stored here and attached while
 * holders are created or bound, so they need to be set before the list is shown.
 */
package com.lansavik.module.appstore.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.a.b_2;
import com.daimajia.slider.library.b.f;
import com.daimajia.slider.library.b.g;
import com.daimajia.slider.library.b.h;
import com.daimajia.slider.library.l;
import com.daimajia.slider.library.m;
import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.discover.model.BannerAd;
import com.lansavik.modules.discover.model.RecommendedApp;

import java.util.Collections;
import java.util.List;

/**
 * Position 0 is a banner slider built from banners. The app rows from items start at position 1,
 * shifted by one.
 */
public class BannerListAdapter extends BaseRecyclerAdapter<AppViewHolder, RecommendedApp> {

    /**
     * Starts as an empty list, so the banner row can be bound before any banners arrive.
     */
    protected List<BannerAd> banners = Collections.emptyList();
    private f sliderListener;
    private ClickPositionListener itemClickListener;

    public BannerListAdapter(Context context, List<RecommendedApp> items) {
        super(context, items);
    }

    @NonNull
    public List<BannerAd> getItems() {
        return banners;
    }

    public void setBanners(@NonNull List<BannerAd> items) {
        this.banners = items;
        // Only the banner row depends on banners, so only position 0 is refreshed.
        notifyItemChanged(0);
    }

    public void setSliderListener(@NonNull f sliderListener) {
        this.sliderListener = sliderListener;
    }

    public void setItemClickListener(@NonNull ClickPositionListener itemListener) {
        this.itemClickListener = itemListener;
    }

    // position 0 holds the banner slider
    @Override
    public int getItemCount() {
        // For example, 5 apps give 6 positions: 0 for the slider and 1 to 5 for the apps.
        return super.getItemCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        // Counts only app rows, so a list with banners but no apps is still empty.
        return super.getItemCount() == 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return (position == 0) ? 0
                : 1;
    }

    public AppViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root;
        if (viewType == 0) {
            root = inflater.inflate(LayoutIds.item_app_banner, parent, false);
        } else {
            root = inflater.inflate(LayoutIds.item_app_list, parent, false);
            // The listener is attached only when a holder is created, so rows created before
            // setItemClickListener keep no click handler.
            if (itemClickListener != null) {
                root.setOnClickListener(itemClickListener);
            }
        }
        return new AppViewHolder(root);
    }

    public void bindItemViewHolder(AppViewHolder viewHolder, int position) {
        if (position == 0) {
            // The root view of item_app_banner has to be a SliderLayout, or this cast fails.
            SliderLayout sliderLayout = (SliderLayout) viewHolder.rootView;
            sliderLayout.b();

            // Adds one slide per banner, in list order, each with the banner's name and image URL
            // and the shared slider listener.
            for (BannerAd item : banners) {
                h textSliderView = new h(context);
                textSliderView.a(item.name)
                        .b(item.imageUrl)
                        .a(g.Fit)
                        .a(sliderListener);
                sliderLayout.a(textSliderView);

                // The BannerAd goes in under the key "banner", after its slide is added.
                textSliderView.g().putSerializable("banner", item);
            }
            sliderLayout.setPresetTransformer(m.Accordion);
            sliderLayout.setPresetIndicator(l.Right_Bottom);
            sliderLayout.setCustomAnimation(new b_2());
            sliderLayout.setDuration(8000L);

        } else {
            // Stores the adapter position on the row, so the shared ClickPositionListener reports
            // positions that include the slider offset: the first app reports 1.
            ClickPositionListener.setPosition(viewHolder.rootView, position);

            // Position 1 maps to items[0].
            RecommendedApp item = items.get(position - 1);
            viewHolder.nameView.setText(item.getName());
            viewHolder.sizeView.setText(item.getSize());

            // Unlike AppListAdapter, icons here are resized to 128 by 128 before they are shown.
            ImageLoader.with(context).load(item.getIcon())
                    .resize(128, 128)
                    .placeholder(AppStoreDrawables.ic_appstore_default_icon)
                    .into(viewHolder.iconView);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }
}
