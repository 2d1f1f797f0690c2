/*
 * A row in the sub menu list. It inflates the list item layout into itself, and onItemAction binds
 * the title, icon, enabled state and a list click handler from one menu item.
 */
package com.lansavik.baseui.view.menu.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.menu.OnItemActionListener;

public class WpMenuListItemViewImpl extends LinearLayout implements OnItemActionListener {
    private ImageView icon;
    private TextView title;

    public WpMenuListItemViewImpl(Context context) {
        super(context);
        init();
    }

    public WpMenuListItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WpMenuListItemViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.base_wp_menu_list_item, this);
        icon = (ImageView) findViewById(ViewIds.abs_wp_bar_item_icon);
        title = (TextView) findViewById(ViewIds.abs_wp_bar_item_text);
    }

    @Override
    public void onItemAction(MenuItem item) {
        assert item != null;

        title.setText(item.getTitle());
        // Clicks go through MenuListItemClickListener, bound to this row and its item.
        setOnClickListener(new MenuListItemClickListener(this, item));
        // The enabled state follows isCheckable(), as in the bar item views.
        setEnabled(item.isCheckable());
        if (!item.isVisible()) {
            // Only hides the row; it is never shown again here, so the caller restores visibility.
            setVisibility(GONE);
        }
        if (item.getIcon() != null) {
            icon.setImageDrawable(item.getIcon());
            // The icon view is shown explicitly only when the item has an icon; otherwise its
            // visibility is whatever the inflated layout set.
            icon.setVisibility(VISIBLE);
        }
    }

}
