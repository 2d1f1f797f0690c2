/*
 * Drives a RecyclerView whose first three rows are category rows and whose remaining rows are
 * theme items. setCategories keeps a fixed set of category ids. Each category row shows two of
 * them as colored buttons, and the last button is a made-up more entry. Until exactly five
 * categories are kept, those buttons stay hidden. Clicks on both kinds of row go through a delayed
 * listener, and the positions tagged on the views count the three category rows.
 */
package com.lansavik.module.themes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.ColorRes;
import com.lansavik.module.appstore.DimenRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.theme.model.ThemeItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题特色主页列表adapter
 */
public class ThemeFeatureAdapter extends BaseRecyclerAdapter {

    /**
     * Created once in the constructor and shared by every item row bind.
     */
    private Picasso imageLoader;
    /**
     * Holds the delayed wrapper, never the listener that was passed in. It stays null until
     * setClickListener runs, so views bound before then get a null listener.
     */
    private ClickPositionListener clickListener;
    /**
     * The filtered category list; it stays null until setCategories receives a non-empty list.
     */
    private List<GoodsCategory> categories;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ThemeListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ThemeFeatureAdapter(Context context, List data) {
        super(context, data);
        imageLoader = ImageLoader.with(context);
        AppManager appManager = ModuleOperator.getModule("configure", AppManager.class);
    }

    public void setClickListener(ClickPositionListener clickListener) {
        // Each call builds a new wrapper, and only rows bound afterward receive it, because
        // listeners are attached during bind.
        this.clickListener = new DelayedClickListener(this, clickListener);
    }

    public void setCategories(List<GoodsCategory> categories) {
        // A null or empty list is ignored, which keeps any earlier categories and skips the
        // refresh.
        if (categories != null && categories.size() > 0) {
            this.categories = new ArrayList<GoodsCategory>(5);
            for (GoodsCategory category : categories) {
                long categoryId = category.getCategoryId();
                // Keeps ids 1, 2, 3, 6 and 13 in input order. For example, ids 1, 4, 2, 6, 13, 3
                // keep 1, 2, 6, 13, 3, which makes five. A repeated id is kept each time it
                // appears.
                if (categoryId == 1 || categoryId == 2 || categoryId == 3 || categoryId == 6
                        || categoryId == 13) {
                    this.categories.add(category);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Adds the three category rows, so an empty theme list still yields three rows.
        return super.getItemCount() + 3;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness ignores the category rows and looks only at the theme items.
        return super.getItemCount() == 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions 0 to 2 use type 0 with the feature layout, and every later position uses type
        // 1 with the list layout.
        if (position >= 0 && position <= 2) {
            return 0;
        } else {
            return 1;
        }
    }

    public ThemeListViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == 0) {
            view = inflater.inflate(LayoutIds.item_theme_feature, parent, false);
        } else {
            view = inflater.inflate(LayoutIds.item_theme_list, parent, false);
        }
        // Both view types share one holder class; category rows reach their buttons through
        // rootView instead of the holder's fields.
        return new ThemeListViewHolder(view);
    }

    public void bindViewHolder(ThemeListViewHolder holder, int position) {
        if (position >= 0 && position <= 2) {
            // Assumes the root of the feature layout is a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout view = (LinearLayout) holder.rootView;
            TextView left = (TextView) ViewFinder.find(view, ResourceIds.left);
            TextView right= (TextView) ViewFinder.find(view, ResourceIds.right);
            // Exactly five categories are needed because the three rows read indexes 0 to 4; with
            // four or six, the buttons stay hidden.
            if (categories == null || categories.size() != 5) {
                //视图为不可见
                left.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
            } else {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);

                GoodsCategory leftInfo = null, rightInfo = null;
                switch (position) {
                    case 0:
                        leftInfo = categories.get(0);
                        rightInfo = categories.get(1);
                        left.setBackgroundColor(getContext().getResources().getColor(ColorRes.bg_feature));
                        right.setBackgroundColor(getContext().getResources().getColor(ColorRes.bg_cartoon));
                        break;
                    case 1:
                        leftInfo = categories.get(2);
                        rightInfo = categories.get(3);
                        left.setBackgroundColor(getContext().getResources().getColor(ColorRes.bg_creative));
                        right.setBackgroundColor(getContext().getResources().getColor(ColorRes.bg_lomo));
                        break;
                    case 2:
                        leftInfo = categories.get(4);
                        // The right button of row 2 does not come from the list. It is a new
                        // category named with the more string, and its id is -1.
                        rightInfo = new GoodsCategory();
                        rightInfo.setCategoryName(getContext().getString(AppStoreResourceIds.configure_more));
                        rightInfo.setCategoryId(-1L);
                        left.setBackgroundColor(getContext().getResources().getColor(ColorRes.bg_star));
                        right.setBackgroundColor(getContext().getResources().getColor(ColorRes.bg_more));
                        break;
                }
                left.setText(leftInfo.getCategoryName());
                right.setText(rightInfo.getCategoryName());
                // Stores the category id under the tag_category key on each button, next to the
                // position set below.
                left.setTag(ResourceIds.tag_category, leftInfo.getCategoryId());
                right.setTag(ResourceIds.tag_category, rightInfo.getCategoryId());
                left.setOnClickListener(clickListener);
                right.setOnClickListener(clickListener);
                ClickPositionListener.setPosition(left, position);
                ClickPositionListener.setPosition(right, position);
            }
        } else {
            // Adapter position 3 is items index 0, position 4 is index 1, and so on.
            ThemeItem item = (ThemeItem) items.get(position - 3);// 减去前三个分类行
            // Without a subtitle URL, the default picture is loaded directly with no resize.
            if (item.hasSubtitle()) {
                imageLoader.load(item.getSubtitle()).placeholder(AppStoreDrawables.pic_default)
                        .resizeDimen(DimenRes.screen_width_small, DimenRes.screen_height_small)
                        .into(holder.screenView);
            } else {
                imageLoader.load(AppStoreDrawables.pic_default)
                        .into(holder.screenView);
            }
            holder.nameText.setText(item.getName());
            if (item.isFree()) {
                holder.priceText.setText(AppStoreResourceIds.global_free);
            } else {
                holder.priceText.setText(item.levelText() +
                        context.getString(AppStoreResourceIds.global_gold_coin));
            }
            holder.downloadTimesText.setText(context.getString(AppStoreResourceIds.global_download_times,
                    item.getCount()));
            holder.screenView.setOnClickListener(clickListener);
            holder.nameText.setOnClickListener(clickListener);
            holder.priceText.setOnClickListener(clickListener);
            holder.downloadTimesText.setOnClickListener(clickListener);
            // Item views are tagged with the adapter position, which includes the three category
            // rows.
            ClickPositionListener.setPosition(holder.screenView, position);
            ClickPositionListener.setPosition(holder.nameText, position);
            ClickPositionListener.setPosition(holder.priceText, position);
            ClickPositionListener.setPosition(holder.downloadTimesText, position);
        }
    }
}
