/*
 * Fixed-size LIFO pool of app holders for group rows. obtain pops the last recycled holder or
 * inflates a new Android-style AppItemHolder. recycle detaches a holder from its parent and pushes
 * it if there is room. Slots 0 to count-1 are filled and the rest are null; acquire and release
 * adapt the pool to the Pools.Pool interface.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.support.v4.util.Pools;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lansavik.logging.Logger;
import com.lansavik.general.utils.LocalDisplay;
import com.wp.homelauncher.R;

/**
 * 一个简单的对象池，用以复用item的应用图标viewHolder
 */
public class ViewHolderPool implements Pools.Pool {

    private final Object[] pool;
    private int count;

    @Override
    public Object acquire() {
        return poll();
    }

    @Override
    public boolean release(Object instance) {
        return recycle((AppHolder) instance);
    }

    public ViewHolderPool() {
        // 初始化保存4行图标的对象池
        int poolSize = LocalDisplay.SCREEN_HEIGHT_DP * 4 / 80;
        if (Logger.isEnabled()) {
            Logger.getDefault().debug("cache pool maxSize = "+poolSize);
        }
        pool = new Object[poolSize];
    }

    public AppHolder obtain(Context context, ViewGroup viewGroup) {
        AppHolder holder = poll();
        if (holder == null) {
            // The view is inflated with the target as parent for layout params but is not
            // attached; the caller adds it.
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_app_android_style, viewGroup, false);

            holder = new AppItemHolder(rootView);
            if (Logger.isEnabled()) {
                Logger.getDefault().debug(" inflater view ++ ");
            }
        }
        return holder;
    }

    public AppHolder poll() {
        AppHolder pooled = null;
        if (count > 0) {
            int index = count - 1;
            pooled = (AppHolder) pool[index];
            // The slot is nulled so the pool keeps no reference to a holder it has handed out.
            pool[index] = null;
            count--;
        }
        return pooled;
    }

    public boolean recycle(AppHolder holder) {
        boolean hasOne = false;
        // This is an identity check. A holder that is already pooled is rejected with false, and
        // its view stays where it is.
        if (contains(holder)) {
            if (Logger.isEnabled()) {
                Logger.getDefault().warn(" Already in the pool!! ");
            }
            return hasOne;
        }

        // The view is detached first so it can later be added to another group's grid.
        ViewParent parent = holder.rootView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(holder.rootView);
        }

        hasOne = push(holder);

        return hasOne;
    }

    private boolean contains(AppHolder instance) {

        boolean has = false;
        for (int i = 0; i < count; i++) {
            if (pool[i] == instance) {
                has = true;
                break;
            }
        }
        return has;
    }

    private boolean push(AppHolder instance) {
        boolean hasOne = false;
        // A full pool rejects the holder and returns false.
        if (count < pool.length) {
            pool[count] = instance;
            count++;
            hasOne = true;
        }
        return hasOne;
    }

}
