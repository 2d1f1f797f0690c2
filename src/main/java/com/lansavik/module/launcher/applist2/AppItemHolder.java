/*
 * Binds one app as an icon with its title, using the shared style's size for the square icon and
 * its text colour for the label. Each bind replaces the row's click and long-click listeners, so a
 * reused holder acts only for the newly bound app. Group rows also draw these holders from
 * ViewHolderPool.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.launcher.applist.AppListItem;
import com.lansavik.modules.launcher.model.AppInfo;
import com.wp.homelauncher.R;

/**
 * appItem's holder
 */
public class AppItemHolder extends AppHolder {

    ImageView icon;
    TextView title;

    AppItemHolder(View rootView) {
        super(rootView);
        icon  = (ImageView) ViewFinder.find(rootView, R.id.app_icon);
        title = (TextView) ViewFinder.find(rootView, R.id.app_title);
    }

    @Override
    protected void bindStyle(StyleData params) {
        style = params;
    }

    @Override
    public void bind(AppListItem item) {
        // The item must be an AppInfoItem, and bindStyle must have run first because style is read
        // below.
        AppInfo info = ((AppInfoItem) item).appInfo;

        Context context = rootView.getContext();
        ImageLoader.with(context)
                .load("app_icon://pkg/"+info.packageName+"/"+info.component.getClassName())
                .resize(style.size, style.size)
                .into(icon);
        title.setTextColor(style.textColor);
        title.setText(info.title);

        rootView.setOnClickListener(new AppItemClickListener(this, context, info));
        rootView.setOnLongClickListener(new AppItemLongClickListener(this, info));
    }
}
