/*
 * List adapter for a SearchReFragment's search history. It shows up to ten entries from a String
 * array, which the fragment swaps in place when history reloads. Each row's TextView is cached as
 * the row's tag.
 */
package com.lansavik.baseui.app;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;

public class HistoryAdapter extends BaseAdapter {
    final SearchReFragment fragment;
    @NonNull
    String[] items;

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    HistoryAdapter(SearchReFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Caps the row count at 10, so a longer array only shows its first ten entries.
        return items.length <= 10 ? items.length : 10;
    }

    public String getItemText(int position) {
        String result = "";
        // Out-of-range positions give an empty string. Null entries are returned as null, and
        // other entries are trimmed of the spaces left by ", " separators.
        if (position < items.length && position >= 0) {
            result = items[position];
            if (result != null) {
                result = result.trim();
            }
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView historyItem;
        // A recycled row is reused along with its cached TextView, and a new row is inflated only
        // when convertView is null.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
            convertView = inflater.inflate(LayoutIds.item_search_history, parent, false);
            historyItem = (TextView) convertView.findViewById(ViewIds.txt_history_item);
            convertView.setTag(historyItem);
        } else {
            historyItem = (TextView) convertView.getTag();
        }
        String item = getItemText(position);
        historyItem.setText(item);
        return convertView;
    }
}
