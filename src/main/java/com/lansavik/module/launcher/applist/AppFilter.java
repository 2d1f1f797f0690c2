/*
 * Filters the adapter's full app list by a typed query and hands the matches back to
 * AppListAdapter2. performFiltering builds a new list from owner.appList, matches decides for each
 * app, and publishResults stores the list in owner.filteredList, sets the empty flag through the
 * callback, then has the adapter rebuild its rows from that list.
 */
package com.lansavik.module.launcher.applist;

import android.text.TextUtils;
import android.widget.Filter;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

class AppFilter extends Filter {

    final AppListAdapter2 owner;

    AppFilter(AppListAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // A null or empty constraint becomes the empty prefix, which keeps only visible apps.
        final String prefix = TextUtils.isEmpty(constraint) ? "" : constraint.toString().toLowerCase();
        ArrayList<AppInfo> values = (ArrayList<AppInfo>) owner.appList;
        int count = values.size();
        ArrayList<AppInfo> newValues = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            AppInfo value = values.get(i);
            if (matches(value, prefix)) {
                newValues.add(value);
            }
        }
        results.values = newValues;
        results.count = newValues.size();
        return results;
    }

    private boolean matches(AppInfo value, String prefix) {
        boolean show = owner.settings != null ? owner.settings.isGridMode() : false;
        boolean visible = value.isVisible();
        show = visible || show;
        // With no prefix only visible apps pass; otherwise an app passes if it is visible or grid
        // mode is on, and its lowercased sortKey plus title contains the prefix, e.g. sortKey 'C'
        // and title "Camera" give "ccamera", so both "cam" and "cc" match.
        if (TextUtils.isEmpty(prefix)) {
            show = visible;
        } else if (show && !(String.valueOf(value.sortKey) + value.title).toLowerCase().contains(prefix)) {
            show = false;
        }
        return show;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values instanceof List) {
            owner.filteredList = (List<AppInfo>) results.values;
            if (owner.filteredList.isEmpty()) {
                owner.callback.setEmpty(true);
            } else {
                owner.callback.setEmpty(false);
            }
            owner.refreshRecent();
        }
    }
}
