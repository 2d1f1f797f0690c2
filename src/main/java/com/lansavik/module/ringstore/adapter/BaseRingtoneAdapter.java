/*
 * Shared base for the ringtone list and grid adapters: every row is inflated from
 * item_ringtone_list into a RingtoneViewHolder, and the play and card click listeners stored here
 * are attached to each new holder. Subclasses supply the binding, while this class creates rows,
 * clears checked flags and refills the item list in place.
 */
package com.lansavik.module.ringstore.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.file.model.FileEntry;

import java.util.List;

/**
 * base adapter for ringtone
 */

public abstract class BaseRingtoneAdapter extends BaseRecyclerAdapter {

    private ClickPositionListener playClickListener;
    private ClickPositionListener cardClickListener;

    public BaseRingtoneAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Both listeners must be set before rows are created, because createItemViewHolder reads these
     * fields only when it builds a holder, so holders made earlier keep no listener.
     */
    public void setPlayClickListener(@NonNull ClickPositionListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    public void setCardClickListener(@NonNull ClickPositionListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    /**
     * Resets only the checked flag of each entry and does not notify, so visible rows keep their
     * highlight until the caller refreshes the adapter.
     */
    public void clearSelection() {
        for (FileEntry fileEntry : (List<FileEntry>) this.items) {
            fileEntry.setChecked(false);
        }
    }

    /**
     * Copies into the existing list so the list object stays the same. This adapter's own list is
     * kept as it is.
     */
    @Override
    public void setItems(List items){
        // The identity check matters: if the same list were passed, clear() would empty it before
        // addAll and leave zero items.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ringtone_list, parent, false);
        //把view给ViewHolder管理
        RingtoneViewHolder viewHolder =  new RingtoneViewHolder(view);
        if (playClickListener != null) {
            viewHolder.playView.setOnClickListener(playClickListener);
        }
        if (cardClickListener != null) {
            viewHolder.cardView.setOnClickListener(cardClickListener);
        }
        return viewHolder;
    }
}
