/*
 * Recycler adapter that records a selected flag per adapter position in a sparse boolean map next
 * to the items. The setters can refresh the changed row, and getSelectedPositions collects the
 * positions whose flag is true. Selection is keyed by position only, so inserting or removing
 * items does not shift it.
 */
package com.lansavik.baseui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;

import java.util.List;

public abstract class CheckableRecyclerAdapter<Holder extends BaseViewHolder, T> extends BaseRecyclerAdapter<Holder, T> {

    public CheckableRecyclerAdapter(Context context, List<T> items) {
        super(context, items);
        // Initial map capacity is 16, or half the list size for lists over 32 items; e.g. 100
        // items gives 50.
        int size = 16;

        if (items != null) {
            int len = items.size();

            if (len > 32) {
                size = len / 2;
            }
        }

        selectedItems = new SparseBooleanArray(size);
    }

    private SparseBooleanArray selectedItems;

    public boolean isSelected(int position) {
        // A position that was never set reads as false.
        return selectedItems.get(position);
    }

    public void setSelected(int position, boolean selected, boolean notifyUI) {
        selectedItems.put(position, selected);

        if (notifyUI)
            notifyItemChanged(position);
    }

    public int[] getSelectedPositions() {
        int len = selectedItems.size();

        if (len <= 0) {
            return new int[0];
        }

        // Entries set to false stay in the map, so matches are gathered in a buffer that starts at
        // 16 slots and doubles when full, then is trimmed to the number found.
        int[] result = new int[16];
        int pos = 0;

        for (int i = 0; i < len; i++) {
            if (!selectedItems.valueAt(i)) {
                continue;
            }

            if (result.length == pos) {
                int[] temp = new int[result.length << 1];
                System.arraycopy(result, 0, temp, 0, result.length);
                result = temp;
            }

            result[pos++] = selectedItems.keyAt(i);
        }

        if (pos == 0) {
            return new int[0];
        } else if (result.length > pos) {
            int[] temp = new int[pos];
            System.arraycopy(result, 0, temp, 0, pos);
            result = temp;
        }

        return result;
    }

    public void toggleSelected(int position, boolean notifyUI) {
        setSelected(position, !isSelected(position), notifyUI);
    }

    public void setAllSelected(boolean selected) {
        // Deselecting empties the whole map, while selecting marks each current position from 0 to
        // count minus one as true.
        if (!selected) {
            selectedItems.clear();
        } else {
            for (int i = 0, len = getItemCount(); i < len; i++) {
                selectedItems.put(i, true);
            }
        }

        notifyDataSetChanged();
    }
}
