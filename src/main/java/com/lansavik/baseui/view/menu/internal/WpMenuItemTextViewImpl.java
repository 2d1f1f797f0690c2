/*
 * A text-only bar button bound to one menu item. onItemAction copies the item's title and state,
 * and createLayoutParams gives the button an equal share of the bar's width.
 */
package com.lansavik.baseui.view.menu.internal;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.ResAttr;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.menu.OnItemActionListener;
import com.lansavik.baseui.view.menu.WpMenuContext;
import com.lansavik.baseui.view.wp8.WpButton;

public class WpMenuItemTextViewImpl extends WpButton implements OnItemActionListener {

    public WpMenuItemTextViewImpl(Context context) {
        this(context, null);
    }

    public WpMenuItemTextViewImpl(Context context, AttributeSet attrs) {
        // Both constructors that take attributes apply ResAttr.barButtonTextStyle as the default
        // style; the three-argument form does not pass its defStyle on.
        super(context, attrs, ResAttr.barButtonTextStyle);
    }

    public WpMenuItemTextViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, ResAttr.barButtonTextStyle);
    }

    @Override
    public void onItemAction(MenuItem item) {
        setText(item.getTitle());
        setOnClickListener(new MenuItemClickListener(this, item));
        // The enabled state follows isCheckable(), not isEnabled().
        setEnabled(item.isCheckable());
        WpMenuContext.getLogger().debug();
    }

    LinearLayout.LayoutParams createLayoutParams() {
        // Zero width with weight 1 makes every text button split the row evenly, with the divider
        // dimension as a margin on both sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);

        Resources res = getContext().getResources();
        int divider = res.getDimensionPixelSize(DimensionResourceIds.menu_bar_item_divider);

        params.weight = 1;
        params.leftMargin = divider;
        params.rightMargin = divider;
        return params;

    }

}
