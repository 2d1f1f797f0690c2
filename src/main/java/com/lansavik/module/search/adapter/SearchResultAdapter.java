/*
 * A RecyclerView adapter for mixed search results. Each item's getType picks the row kind,
 * createItemHolder builds a matching holder, and binding hands the item to that holder's bind.
 * Type 0 is a plain text row, type 1 a five-column app grid, and type 2 an inflated contact row.
 * Grid and contact rows share a translucent background.
 */
package com.lansavik.module.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.view.GridFlowLayout;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.search.bean.SearchItem;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerAdapter {

    private int itemBackground;

    public SearchResultAdapter(Context context, List items) {
        super(context, items);
        // The background color gets alpha 0x33, which is 51 of 255, about 20% opacity.
        itemBackground = ColorHelper.combineAlpha(0x33, ColorHelper.getInstance().getBackgroundColor());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only ever builds BaseSearchViewHolder
        // subclasses.
        bindItemHolder((BaseSearchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        SearchItem item = (SearchItem) getItem(position);
        // Only types 0, 1 and 2 get a holder. Any other value leaves createItemHolder returning
        // null.
        return item.getType();
    }

    public BaseSearchViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseSearchViewHolder holder = null;

        if (viewType == 0) {
            TextView view = new TextView(getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row takes the full width and its
            // height comes from the text.
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            holder = new SearchTextViewHolder(view);
        } else if (viewType == 1) {
            GridFlowLayout view = new GridFlowLayout(getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            view.setBackgroundColor(itemBackground);
            // The grid places five app views per line.
            view.setColumnCount(5);
            holder = new AppGridViewHolder(view);
        } else if (viewType == 2) {
            // The row is inflated against the parent without attaching it, so the RecyclerView
            // adds it itself.
            View view = LayoutInflater.from(context).inflate(LayoutIds.item_search_contact, parent, false);
            view.setBackgroundColor(itemBackground);
            holder = new ContactViewHolder(view);
        }
        return holder;
    }

    public void bindItemHolder(BaseSearchViewHolder holder, int position) {
        holder.bind((SearchItem) getItem(position));
    }
}
