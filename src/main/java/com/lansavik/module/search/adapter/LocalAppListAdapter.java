/*
 * A list adapter for installed apps in search. Each row shows the app's icon, loaded by an
 * AppImageWorker from its ApplicationInfo, and the app's title. Rows are recycled through a
 * LocalAppViewHolder stored in the view's tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.lansavik.module.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.search.bean.LocalAppInfo;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

import z.hol.utils.bitmapfun.ex.AppImageWorker;

public class LocalAppListAdapter extends BaseListAdapter<LocalAppInfo> {

    private AppImageWorker imageWorker;

    public LocalAppListAdapter(Context context, List items) {
        super(context, items);
        imageWorker = new AppImageWorker(context);
        // This placeholder drawable is the worker's loading image for icons.
        imageWorker.setLoadingImage(AppStoreDrawables.search_contact_default_photo);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they stay the same for a position even when the item there
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocalAppViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated with no parent, so the layout params of the layout's root are
            // not applied.
            convertView = inflater.inflate(LayoutIds.item_local_app, null);
            viewHolder = new LocalAppViewHolder(this);
            viewHolder.icon = (ImageView) convertView.findViewById(ResourceIds.app_icon);
            viewHolder.label = (TextView) convertView.findViewById(ResourceIds.app_label);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LocalAppViewHolder) convertView.getTag();
        }
        // With a null item list, a recycled row keeps its old icon and label.
        if (items != null) {
            LocalAppInfo item = items.get(position);
            AppInfo appInfo = item.appInfo;

            imageWorker.loadImage(item.getApplicationInfo(), viewHolder.icon);
            viewHolder.label.setText(appInfo.title);
        }
        return convertView;
    }
}
