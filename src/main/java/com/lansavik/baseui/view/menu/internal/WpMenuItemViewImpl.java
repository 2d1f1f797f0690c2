/*
 * An icon-and-title bar item. The view inflates its own child layout, and onItemAction fills it
 * from one menu item and wires its click handler.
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

class WpMenuItemViewImpl extends LinearLayout implements OnItemActionListener {
    private ImageView icon;
    private TextView title;

    public WpMenuItemViewImpl(Context context) {
        super(context);
        init();
    }

    public WpMenuItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WpMenuItemViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The children are inflated into this view itself, so the two lookups below find them
        // under this layout.
        LayoutInflater.from(getContext()).inflate(LayoutIds.base_wp_menu_item, this);
        icon = (ImageView) findViewById(ViewIds.abs_wp_bar_item_icon);
        title = (TextView) findViewById(ViewIds.abs_wp_bar_item_text);
    }

    @Override
    public void onItemAction(MenuItem item) {
        assert item!=null;
        
        title.setText(item.getTitle());
        setOnClickListener(new MenuItemViewClickListener(this, item));
        // The enabled state follows isCheckable().
        setEnabled(item.isCheckable());
        if (!item.isVisible()) {
            // Only hides the view; a view that is already gone is not made visible again here.
            // WpMenuViewImpl.addItem sets visibility again after calling this.
            setVisibility(GONE);
        }
        // Without an icon, the image view keeps whatever the inflated layout gives it.
        if (item.getIcon() != null) {
            icon.setImageDrawable(item.getIcon());
        }
    }

}
