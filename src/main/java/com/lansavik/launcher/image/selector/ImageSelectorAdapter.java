/*
 * Binds ImageItems into grid cells, loading thumbnails with Picasso, and keeps each cell's checked
 * state in a SparseBooleanArray keyed by adapter position. Clicks in ImageViewHolder call
 * setSelected, which stores the state and tells the SelectionListener. The activity then uses
 * getSelectedCount, and getSelectedPositions turns the map into a sorted array.
 */
package com.lansavik.launcher.image.selector;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.module.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSelectorAdapter extends BaseRecyclerAdapter {

    private SparseBooleanArray selectedItems;
    private Picasso imageLoader;
    private SelectionListener selectionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ImageSelectorAdapter(Context context, List data) {
        super(context, data);
        // Initial map capacity is 16, or half the item count above 32: 100 items give 50, while 32
        // items keep 16.
        int size = 16;
        if(data != null) {
            int count = data.size();
            if(count > 32) {
                size = count / 2;
            }
        }
        selectedItems = new SparseBooleanArray(size);
        imageLoader = ImageLoader.with(context);
    }

    public void setSelectionListener(SelectionListener l) {
        selectionListener = l;
    }

    public ImageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        rootView = inflater.inflate(R.layout.item_image_selector, parent, false);
        return new ImageViewHolder(rootView, this);
    }

    public void bindItem(ImageViewHolder holder, int position) {
        ImageItem item = (ImageItem) items.get(position);
        // Thumbnails are resized to gallery_icon_size on both sides and center-cropped, with a
        // placeholder while loading and a failure image on error.
        imageLoader.load(item.uri).placeholder(R.drawable.ic_wallpaper_default)
                .error(R.drawable.pic_failed).resizeDimen(R.dimen.gallery_icon_size,
                R.dimen.gallery_icon_size).centerCrop().into(holder.imageView);

        // Setting the check state on every bind keeps recycled cells from showing another
        // position's state.
        holder.checkBox.setChecked(isSelected(position));
    }

    public boolean isSelected(int position) {
        // Positions never set read as false.
        return selectedItems.get(position);
    }

    public void setSelected(int position, boolean selected, boolean anim) {
        // Unchecked positions are stored as false rather than removed, which is why the counting
        // methods test each value.
        selectedItems.put(position, selected);
        // The holder passes false because it has already toggled its own checkbox, so no rebind is
        // needed.
        if(anim) {
            notifyItemChanged(position);
        }

        if(selectionListener != null) {
            selectionListener.onSelectionChanged(position, selected);
        }
    }

    public int getSelectedCount() {
        int index = 0;
        int count = 0;
        int size = selectedItems.size();
        if(size > 0) {
            do {
                // Counts only true values, skipping false entries left by unchecking; an empty map
                // gives 0.
                if(selectedItems.valueAt(index)) {
                    ++count;
                }
            } while (++index < size);
        }

        return count;
    }

    public int[] getSelectedPositions() {
        int size = selectedItems.size();
        if(size <= 0) {
            return new int[0];
        }

        // Starts with room for 16 positions and doubles when full, so the 17th selection grows the
        // buffer to 32. Positions come out in ascending order because SparseBooleanArray keeps its
        // keys sorted.
        int[] indices = new int[16];
        int count = 0;
        int index = 0;

        do {
            if(selectedItems.valueAt(index)) {
                int position = selectedItems.keyAt(index);
                // Double the buffer when it is full
                if(indices.length == count) {
                    int[] temp = new int[indices.length << 1];
                    System.arraycopy(indices, 0, temp, 0, indices.length);
                    indices = temp;
                }

                indices[count] = position;
                ++count;
            }
        } while (++index < size);
        // Reached when entries exist but all are false.
        if(count == 0) {
            return new int[0];
        }

        // Trims to the exact count, so 20 selections in a 32-slot buffer become a 20-element
        // array.
        if(indices.length > count) {
            int[] result = new int[count];
            System.arraycopy(indices, 0, result, 0, count);
            indices = result;
        }

        return indices;
    }

}
