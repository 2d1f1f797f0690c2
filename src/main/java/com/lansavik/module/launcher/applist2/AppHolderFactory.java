/*
 * Creates app list holders by view type and binds every holder to one shared StyleData. Each
 * layout is inflated with the parent supplying layout params but without attaching it. The same
 * ViewHolderPool backs both group rows and recycle, and clear rereads the config into the shared
 * style so later binds pick up changes.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 简陋的应用列表Holder工厂
 */
public class AppHolderFactory {

    StyleData styleData;
    ViewHolderPool pool;
    public AppHolderFactory(Context context) {
        styleData = new StyleData();
        styleData.init(context);
        pool = new ViewHolderPool();
    }

    public void clear() {
        styleData.refresh();
    }

    public boolean recycle(AppHolder holder) {
        return pool.recycle(holder);
    }

    @NonNull
    public AppHolder createHolder(ViewGroup parent, int viewType) {
        AppHolder holder;
        // Types follow getViewType: 1 is the styled row, 2 the Android-style row, 3 icon only, 4
        // group and 5 letter. Anything else, including AppInfoItem's default 0, falls to the
        // Android-style row.
        switch(viewType) {
            case 1:
                holder = new AppStyledHolder(inflate(AppHolder.layoutDefault, parent));
                break;
            case 2:
                holder = new AppItemHolder(inflate(AppHolder.layoutAndroid, parent));
                break;
            case 3:
                holder = new AppIconHolder(inflate(AppHolder.layoutGrid, parent));
                break;
            case 4:
                holder = new AppGroupHolder(inflate(AppHolder.layoutGroup, parent), pool);
                break;
            case 5:
                holder = new LetterHolder(inflate(AppHolder.layoutLetter, parent));
                break;
            default:
                // 默认为安卓风格
                holder = new AppItemHolder(inflate(AppHolder.layoutAndroid, parent));
                break;
        }
        // Every holder gets the same StyleData instance, so one refresh reaches all of them.
        holder.bindStyle(styleData);
        return holder;
    }

    private static View inflate(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
