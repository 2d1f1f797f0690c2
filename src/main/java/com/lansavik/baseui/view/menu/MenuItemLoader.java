/*
 * Holds the attributes of one menu item element between its start and end tags. load reads them
 * from the WpMenuItem styleable and clears the added flag. commit then calls addItem and applies
 * the stored values to the returned item, wiring android:onClick to a reflective handler.
 */
package com.lansavik.baseui.view.menu;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lansavik.logging.Logger;
import com.lansavik.baseui.Styleable;

class MenuItemLoader {
    final MenuInflater inflater;

    private Menu menu;

    private int itemId;
    /**
     * Upper 16 bits come from the category and lower 16 bits from the order.
     */
    private int categoryAndOrder;
    private CharSequence title;
    private int iconRes;
    private boolean visible;
    private boolean enabled;
    private boolean showOnBar;
    private String onClickName;
    private boolean added;

    public MenuItemLoader(MenuInflater inflater, Menu menu) {
        this.inflater = inflater;
        this.menu = menu;
    }

    public void load(AttributeSet attrs) {
        TypedArray attributes = inflater.context.obtainStyledAttributes(attrs, Styleable.WpMenuItem);
        itemId = attributes.getResourceId(Styleable.WpMenuItem_android_id, 0);
        int category = attributes.getInt(Styleable.WpMenuItem_android_menuCategory, 0);
        int order = attributes.getInt(Styleable.WpMenuItem_android_orderInCategory, 0);
        // Example: category 0x10000 and order 3 give 0x10003; an order of 0x12345 keeps only
        // 0x2345.
        categoryAndOrder = (category & ~0xFFFF) | (order & 0xFFFF);
        title = attributes.getText(Styleable.WpMenuItem_android_title);
        iconRes = attributes.getResourceId(Styleable.WpMenuItem_android_icon, 0);
        visible = attributes.getBoolean(Styleable.WpMenuItem_android_visible, true);
        enabled = attributes.getBoolean(Styleable.WpMenuItem_android_enabled, true);
        showOnBar = attributes.getBoolean(Styleable.WpMenuItem_showOnBar, false);
        onClickName = attributes.getString(Styleable.WpMenuItem_android_onClick);

        attributes.recycle();

        // Cleared so that this element's end tag commits the new item.
        added = false;
    }

    private void applyToItem(MenuItem item) {
        item.setCheckable(visible).setEnabled(enabled).setIconRes(iconRes);

        item.setShowOnBar(showOnBar);
        if (Logger.isEnabled()) {
            WpMenuContext.getLogger().debug("itemShowOnBar:" + showOnBar);
        }

        if (onClickName != null) {
            // Reflective calls on the owner are refused in a restricted context.
            if (inflater.context.isRestricted()) {
                throw new IllegalStateException("The android:onClick attribute cannot "
                        + "be used within a restricted context");
            }

            // The method is resolved here, so a missing handler fails during inflation rather than
            // on click.
            item.setClickHandler(new MethodMenuItemClickHandler(inflater.menuOwner, onClickName));
        }
    }

    public void commit() {
        // Set before addItem, so an exception while adding still marks the item as added.
        added = true;
        applyToItem(menu.addItem(itemId, categoryAndOrder, title));
    }

    public boolean isAdded() {
        return added;
    }
}
