/*
 * View holder for ListView adapters that inflates an item layout, stores itself as the root view's
 * tag and caches child views by id in a sparse array. Adapters call get with the convertView: a
 * null view creates a new holder, and a recycled view returns the holder from its tag. Each setter
 * finds a child through the cache, updates it and returns the holder so calls can be chained.
 */
package com.lansavik.baseui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CommonViewHolder {

    private SparseArray<View> views;
    private View rootView;
    private int position;

    private CommonViewHolder(Context context, ViewGroup parent, int layoutId,
                             int position) {
        this.position = position;
        this.views = new SparseArray<>();
        // Inflating with attachToRoot false lets the list view add the row itself while the parent
        // still supplies layout params.
        rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        rootView.setTag(this);
    }

    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent,
                                       int layoutId, int position) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId, position);
        }
        // Every recycled view must come from this class, because its tag is cast straight to a
        // holder; the stored position stays the one given at creation.
        return (CommonViewHolder) convertView.getTag();
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * The cast is unchecked, so the type the caller expects must match the view with that id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        View view = views.get(resId);

        // On a miss the layout is searched once and the result stored, so later calls with the
        // same id skip findViewById.
        if (view == null) {
            view = rootView.findViewById(resId);
            views.put(resId, view);
        }

        return (T) view;
    }

    public CommonViewHolder setText(int resId, String value) {
        TextView tv = findView(resId);
        tv.setText(value);

        return this;
    }

    public CommonViewHolder setBackgroundColor(int bgColor) {
        rootView.setBackgroundColor(bgColor);

        return this;
    }

    public CommonViewHolder setBackgroundResource(@DrawableRes int drawableId) {
        rootView.setBackgroundResource(drawableId);

        return this;
    }

    public CommonViewHolder setImageResource(int resId, int drawableId) {
        ImageView iv = findView(resId);
        iv.setImageResource(drawableId);

        return this;
    }

    public CommonViewHolder setViewBackgroundColor(int resId, int bgColor) {
        View tv = findView(resId);
        tv.setBackgroundColor(bgColor);
        return this;
    }

    public CommonViewHolder setImageDrawable(int resId, Drawable drawable) {
        ImageView iv = findView(resId);
        iv.setImageDrawable(drawable);

        return this;
    }
}
