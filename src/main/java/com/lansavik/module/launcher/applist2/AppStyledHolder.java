/*
 * Binds one app as an icon and title, with the icon's opacity and backing colour taken from the
 * shared style. Each bind first reapplies those style values, then loads the icon, sets the text
 * and replaces the row's listeners for the new app. Changes made by StyleData.refresh therefore
 * show up on the next bind.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.SolidColorDrawable;
import com.lansavik.module.launcher.applist.AppListItem;
import com.lansavik.modules.launcher.model.AppInfo;
import com.wp.homelauncher.R;

public class AppStyledHolder extends AppHolder {

    ImageView icon;
    TextView title;

    public AppStyledHolder(View rootView) {
        super(rootView);
        icon  = (ImageView) ViewFinder.find(rootView, R.id.app_icon);
        title = (TextView) ViewFinder.find(rootView, R.id.app_title);
    }

    @Override
    protected void bindStyle(StyleData style) {
        this.style = style;
    }

    @Override
    protected void refreshStyle() {
        super.refreshStyle();

        // The backing colour is iconBg combined with iconBgAlpha through ColorHelper, and each
        // call makes a new drawable.
        int background = ColorHelper.combineAlpha(style.iconBgAlpha, style.iconBg);
        // setImageAlpha and setBackground exist from API 16 onward; older releases use setAlpha
        // and setBackgroundDrawable instead.
        if(Build.VERSION.SDK_INT >= 16) {
            icon.setImageAlpha(style.iconAlpha);
            icon.setBackground(new SolidColorDrawable(background));
        } else {
            icon.setAlpha(style.iconAlpha);
            //noinspection deprecation
            icon.setBackgroundDrawable(new SolidColorDrawable(background));
        }
    }

    @Override
    public void bind(AppListItem item) {
        // This runs first so the icon's alpha and backing match the current style.
        refreshStyle();
        title.setTextColor(style.textColor);
        AppInfo app = ((AppInfoItem) item).appInfo;

        Context context = rootView.getContext();
        ImageLoader.with(context)
                .load("app_icon://pkg/"+app.packageName+"/"+app.component.getClassName())
                .resize(style.size, style.size)
                .into(icon);

        title.setText(app.title);
        rootView.setOnClickListener(new AppStyledClickListener(this, context, app));
        rootView.setOnLongClickListener(new AppStyledLongClickListener(this, app));
    }
}
