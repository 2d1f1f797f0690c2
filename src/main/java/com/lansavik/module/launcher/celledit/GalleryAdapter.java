/*
 * Recycler adapter for the gallery grid. It inflates the gallery item layout for each new holder
 * and binds each position's picture and selection state through that holder. It can also remove
 * items by position from the fragment's pics list and then refresh the whole view.
 */
package com.lansavik.module.launcher.celledit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.adapter.CheckableRecyclerAdapter;
import com.wp.homelauncher.R;

import java.util.ArrayList;
import java.util.List;

class GalleryAdapter extends CheckableRecyclerAdapter {

    final GalleryEditFragment fragment;

    protected GalleryAdapter(GalleryEditFragment fragment, Context context, List data) {
        super(context, data);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((GalleryItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an item's id changes when items before it are removed.
        return position;
    }

    void removePositions(int[] positions) {
        List items = new ArrayList(positions.length);
        for (int i = 0; i < positions.length; i++) {
            // All pictures are collected before any removal, so removing one cannot shift the
            // indexes of the others.
            items.add(fragment.pics.get(positions[i]));
        }
        // removeAll matches by equals; GalleryPic does not override it, so each collected object
        // is matched by identity.
        fragment.pics.removeAll(items);
        notifyDataSetChanged();
    }

    public GalleryItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View converView = inflater.inflate(R.layout.item_cell_gallery_edit, parent, false);
        return new GalleryItemViewHolder(fragment, converView);
    }

    public void bindItemViewHolder(GalleryItemViewHolder itemViewHolder, int position) {
        GalleryPic pic = (GalleryPic) getItem(position);
        boolean selected = isSelected(position);
        itemViewHolder.bind(pic, selected);
    }


}
