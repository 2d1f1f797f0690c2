/*
 * Binds a search result that holds a list of apps into a GridFlowLayout row. Each bind clears the
 * layout and inflates one icon-and-title view per app. Icons load through ImageLoader from an
 * app_icon URL built from the package and, if present, the component class. Tapping a view
 * launches that app's package.
 */
package com.lansavik.module.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.view.GridFlowLayout;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.search.bean.AppListItem;
import com.lansavik.module.search.bean.SearchItem;
import com.lansavik.modules.launcher.model.AppInfo;

class AppGridViewHolder extends BaseSearchViewHolder {

    /**
     * The icon size in pixels is computed once from 48dp and shared by all holders.
     */
    static int iconSize = LocalDisplay.dp2px(48f);
    GridFlowLayout layout;

    public AppGridViewHolder(View rootView) {
        super(rootView);
        // The root view is itself the grid, as SearchResultAdapter creates it for view type 1.
        layout = (GridFlowLayout) rootView;
    }

    private void addAppView(AppInfo appInfo) {
        final Context context = rootView.getContext();
        // The grid is passed as parent only for layout params. The view is added by hand further
        // down.
        final View appView = LayoutInflater.from(context).inflate(LayoutIds.item_search_app, layout, false);
        final ImageView iconView = (ImageView) appView.findViewById(ResourceIds.app_icon);
        final TextView titleView = (TextView) appView.findViewById(ResourceIds.app_title);

        final String name = appInfo.component == null ? "" : "/" + appInfo.component.getClassName();
        String url = "app_icon://pkg/" + appInfo.packageName + name;
        ImageLoader.with(context).load(url).resize(iconSize, iconSize).into(iconView);
        titleView.setText(appInfo.title);

        layout.addView(appView);
        appView.setOnClickListener(new AppLaunchClickListener(this, appInfo, context));
    }

    @Override
    public void bind(SearchItem item) {
        AppListItem listItem = (AppListItem) item;
        // Old views are removed first, so a recycled holder never shows apps from an earlier
        // result.
        layout.removeAllViews();

        for (AppInfo appInfo : listItem.getApps()) {
            addAppView(appInfo);
        }
    }
}
