/*
 * Shows one app as an icon only. bind loads the icon through ImageLoader at a square size taken
 * from the shared style, then replaces the cell's click and long-click listeners with ones for the
 * new app.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.launcher.applist.AppListItem;
import com.lansavik.modules.launcher.model.AppInfo;
import com.wp.homelauncher.R;

/**
 * 应用图标item Holder
 */
public class AppIconHolder extends AppHolder {

    ImageView icon;

    AppIconHolder(View rootView) {
        super(rootView);
        icon  = (ImageView) ViewFinder.find(rootView, R.id.app_icon);
    }

    @Override
    protected void bindStyle(StyleData params) {
        style = params;
    }

    @Override
    public void bind(AppListItem item) {

        AppInfo info = ((AppInfoItem) item).appInfo;

        Context context = rootView.getContext();
        ImageLoader.with(context)
                .load("app_icon://pkg/"+info.packageName+"/"+info.component.getClassName())
                .resize(style.size, style.size)
                .into(icon);

        rootView.setOnClickListener(new AppIconClickListener(this, context, info));
        rootView.setOnLongClickListener(new AppIconLongClickListener(this, info));
    }
}
