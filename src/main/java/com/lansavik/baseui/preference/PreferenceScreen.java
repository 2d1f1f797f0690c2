/*
 * Turns a preference tree into list rows: bind gives the ListView an adapter whose rows come from
 * a depth-first walk of the tree, and onContentChanged rebuilds them. A click on a row goes back
 * to that row's preference through performClick with this screen.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of a pref_* xml. Shown in a ListView: one row per preference, a category's children
 * following its own row.
 */
public class PreferenceScreen extends PreferenceGroup implements AdapterView.OnItemClickListener {
    /**
     * One adapter per screen; binding again reuses it and its row list.
     */
    private final RowAdapter adapter = new RowAdapter();

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ListView listView) {
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // Rows are rebuilt after setAdapter, so the list that now observes the adapter is
        // notified.
        adapter.rebuild();
    }

    /** Rows redraw; called when a preference of this screen changed. */
    void onContentChanged() {
        adapter.rebuild();
    }

    public void saveHierarchyState(Bundle container) {
        dispatchSaveInstanceState(container);
    }

    public void restoreHierarchyState(Bundle container) {
        dispatchRestoreInstanceState(container);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Anything that is not a preference, such as the data of a list header, is ignored.
        if (item instanceof Preference) {
            ((Preference) item).performClick(this);
        }
    }

    /**
     * A group's own row comes before its children. Example: a category holding A and B, followed
     * by C, gives the rows category, A, B, C.
     */
    private void flatten(PreferenceGroup group, List<Preference> out) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            out.add(p);
            // A group that is not on the same screen as its children adds only its own row.
            if (p instanceof PreferenceGroup && ((PreferenceGroup) p).isOnSameScreenAsChildren()) {
                flatten((PreferenceGroup) p, out);
            }
        }
    }

    private class RowAdapter extends BaseAdapter {
        private final List<Preference> rows = new ArrayList<Preference>();

        void rebuild() {
            rows.clear();
            flatten(PreferenceScreen.this, rows);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Preference getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False makes the list ask isEnabled for each row.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            Preference p = rows.get(position);
            return p.isSelectable() && !(p instanceof PreferenceCategory);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Preference p = rows.get(position);
            // A recycled view is reused only when its tag shows it was made for this same
            // preference; it is unbound and then bound again. Any other view is ignored, and a
            // fresh one is built and tagged.
            if (convertView != null && convertView.getTag() == p) {
                p.onUnbindView(convertView);
                return p.getView(convertView, parent);
            }
            View view = p.getView(null, parent);
            view.setTag(p);
            return view;
        }
    }
}
