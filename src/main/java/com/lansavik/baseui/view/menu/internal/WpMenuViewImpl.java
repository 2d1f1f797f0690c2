/*
 * The menu panel itself: a bar holding icon or text buttons and an overflow area, above a list of
 * sub menu rows, all built from a MenuImpl. Callers use it in order: setMenu clears the containers
 * and disables dragging, addItem creates or refreshes one view per item, and commitItems sets the
 * overflow and list visibility, enables dragging and collapses. Control calls such as expand or
 * toggle are forwarded to the MenuActions that BottomMenuLayout sets through setController.
 * getBarHeight tells the host how much of the panel stays visible when collapsed.
 */
package com.lansavik.baseui.view.menu.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.menu.MenuActions;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.menu.MenuView;
import com.lansavik.baseui.view.menu.OnItemActionListener;
import com.lansavik.baseui.view.menu.WpMenuContext;
import com.lansavik.logging.Logger;

class WpMenuViewImpl extends LinearLayout implements MenuViewHost, AlphaListener, MenuView {
    MenuImpl menu;
    private MenuActions menuController;
    private View overflowView;
    private View mainContent;
    private ViewGroup subMenuContent;
    private ViewGroup iconContent;
    private ViewGroup customContent;
    /**
     * Set as soon as an icon item is added, so later enabled items go into iconContent;
     * commitItems recomputes it from the menu.
     */
    private boolean hasIconItems;
    private int backgroundColor;
    /**
     * False between setMenu and commitItems; getBarHeight then returns the fixed bar dimension.
     */
    private boolean ready;
    /**
     * Set by setOverlay; it selects alpha 0xE5 instead of 0xFF in onBorderColor.
     */
    private boolean translucent;

    public WpMenuViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WpMenuViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateViews(context);
    }

    private void inflateViews(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.base_wp_menu, this);
        mainContent = findViewById(ViewIds.abs_main_menu_content);
        overflowView = findViewById(ViewIds.abs_overflow_view);
        customContent = (ViewGroup) findViewById(ViewIds.abs_layout_custom_content);
        iconContent = (ViewGroup) findViewById(ViewIds.abs_layout_icon_content);
        subMenuContent = (ViewGroup) findViewById(ViewIds.abs_sub_menu_content);
    }

    /**
     * Coordinates are in the parent's space, so getLeft and getTop are added. The hit area spans
     * the overflow view horizontally and runs from its top to the bar's bottom: panel top 752,
     * overflow top 0 and bar 48 give y from 752 up to 799. Returns false when the overflow view is
     * gone.
     */
    public boolean hitTestOverflow(int x, int y) {
        boolean visible = overflowView.getVisibility() != View.GONE;
        if (!visible) {
            return false;
        }
        return (x >= ((getLeft() + overflowView.getLeft()) * 1) && x < getLeft()
                + overflowView.getRight())
                && (y >= getTop() + overflowView.getTop() && y < getTop() + getBarHeight());
    }

    @Override
    public void addItem(MenuItem item) {

        // A checked item is treated as an update. Its existing view, found by the item id set at
        // the end of this method, is rebound and its visibility refreshed. If no matching view
        // exists, a warning is logged and a new view is built below.
        if (item.isChecked()) {
            View actionView = findViewById(item.getItemId());
            if (actionView != null && OnItemActionListener.class.isInstance(actionView)) {
                OnItemActionListener itemActionListener = (OnItemActionListener)actionView;
                itemActionListener.onItemAction(item);
                if(!item.isVisible()){
                    ((View) itemActionListener).setVisibility(GONE);
                }else{
                    ((View) itemActionListener).setVisibility(VISIBLE);
                }
                return;
            } else {
                WpMenuContext.getLogger().warn("unexpected item" + item);
            }
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        OnItemActionListener itemView;

        // The item's state picks the view type: disabled items become sub menu rows, enabled items
        // with an icon become icon buttons, and the rest become text buttons with weighted params
        // and a fixed button height.
        if (!item.isEnabled()) {
            itemView = new WpMenuListItemViewImpl(getContext());
        } else if (item.getIcon() != null) {
            hasIconItems = true;
            itemView = new WpMenuItemViewImpl(getContext());
        } else {
            itemView = new WpMenuItemTextViewImpl(getContext());
            layoutParams = ((WpMenuItemTextViewImpl) itemView).createLayoutParams();
            ((WpMenuItemTextViewImpl) itemView).setHeight(getResources().getDimensionPixelSize(
                    DimensionResourceIds.btn_height));
        }
        itemView.onItemAction(item);
        View actionView = ((View) itemView);

        // Placement uses isEnabled(): enabled items go to the bar, into iconContent once any icon
        // item has been added and into customContent before that.
        placeItemView(actionView, item.isEnabled(), layoutParams);

        if (Logger.isEnabled()) {
            WpMenuContext.getLogger().info((Object) (item + " visible" + item.isVisible()));
        }
        if (!item.isVisible()) {
            actionView.setVisibility(GONE);
        } else {
            actionView.setVisibility(View.VISIBLE);
        }

        // This id lets a later addItem call with a checked item find this view.
        actionView.setId(item.getItemId());
        // The view's visibility was taken from the item's state before this call; the item is
        // marked visible only afterwards.
        item.setVisible(true);
    }

    @Override
    public void setMenu(MenuImpl menu) {
        if (Logger.isEnabled()) {
            WpMenuContext.getLogger().debug();
        }
        // Dragging stays off until commitItems, so the panel cannot be dragged while its items are
        // rebuilt.
        setDragEnable(false);
        ready = false;
        this.menu = menu;
        // Every item is marked invisible until addItem shows it again.
        for (MenuItemImpl item : menu.getItems()) {
            item.setVisible(false);
        }
        customContent.removeAllViews();
        iconContent.removeAllViews();
        subMenuContent.removeAllViews();
        hasIconItems = false;

    }

    private void placeItemView(View actionView, boolean action,
            LinearLayout.LayoutParams layoutParams) {
        if (action) {
            if (hasIconItems) {
                iconContent.addView(actionView);
            } else {

                customContent.addView(actionView, layoutParams);
            }
        } else {
            subMenuContent.addView(actionView);
        }
    }

    @Override
    public void commitItems() {
        // Recomputed from the whole menu, since addItem only ever sets it to true.
        hasIconItems = menu.hasVisibleIcon();

        // The overflow area shows when there are sub menu rows or a visible icon item. With
        // neither it is hidden, which also makes hitTestOverflow return false.
        if (subMenuContent.getChildCount() == 0) {
            subMenuContent.setVisibility(GONE);
            if (!hasIconItems) {
                overflowView.setVisibility(View.GONE);
            } else {
                overflowView.setVisibility(View.VISIBLE);
            }
        } else {
            subMenuContent.setVisibility(View.VISIBLE);
            overflowView.setVisibility(View.VISIBLE);
        }
        setDragEnable(true);
        ready = true;
        // Collapsing resets BottomMenuLayout and requests a layout, so the bar and panel heights
        // are measured again with the new items.
        collapse();
    }

    @Override
    public void setOverlay(boolean overlay) {
        this.translucent = overlay;
        // An opaque bar forces full alpha on a partly transparent, nonzero colour: 0x80336699 |
        // Color.BLACK gives 0xFF336699.
        if (!translucent && Color.alpha(backgroundColor) != 0xFF && backgroundColor != 0) {
            setBarColor(backgroundColor | Color.BLACK);
        }
    }

    @Override
    public void setBarColor(int color) {
        // A colour of 0 falls back to the contrast colour from ColorHelper instead of a
        // transparent background, and backgroundColor keeps its previous value.
        if (color == 0) {
            onBorderColor(color);
        } else {

            this.backgroundColor = color;
            setBackgroundColor(color);
        }
    }

    @Override
    public void onBorderColor(int alphaBorder) {

        int borderColor = ColorHelper.getInstance().getContrastTextColor();

        // translucent picks 0xE5, otherwise 0xFF, as the alpha passed to ColorHelper.combineAlpha.
        borderColor = ColorHelper.combineAlpha(translucent ? 0xE5 : 0xFF, borderColor);

        if (Logger.isEnabled()) {
            WpMenuContext.getLogger().debug("menu bg color:0x" + Integer.toHexString(borderColor));
        }
        setBackgroundColor(borderColor);
    }

    @Override
    public void dismiss() {
        controller().dismiss();
    }

    @Override
    public void show() {
        controller().show();
    }

    @Override
    public void toggle() {
        controller().toggle();
    }

    @Override
    public void expand() {
        controller().expand();
    }

    @Override
    public void setDragEnable(boolean enable) {
        controller().setDragEnable(enable);
    }

    @Override
    public void collapse() {
        controller().collapse();
    }

    @Override
    public boolean isOpen() {
        return controller().isOpen();
    }

    @Override
    public int getBarHeight() {

        int height;
        // Before commitItems, or whenever a visible icon item exists, the bar uses the fixed
        // menu_bar_height dimension; otherwise it uses the main content's height.
        if (!ready || (menu != null && menu.hasVisibleIcon())) {
            height = getResources().getDimensionPixelSize(DimensionResourceIds.menu_bar_height);
        } else {
//            regular size
            height = mainContent.getMeasuredHeight();
            // Falls back to the laid-out height when the content has not been measured yet.
            if (height == 0) {
                height = mainContent.getHeight();
            }
        }

        return height;
    }

    public MenuActions controller() {
        // Until setController runs, calls go to a NullMenuController instead of a null reference.
        if (menuController == null) {
            menuController = new NullMenuController();
        }
        return menuController;
    }

    public void setController(MenuActions controller) {
        this.menuController = controller;
        // The overflow view gets its touch listener only once a controller is set.
        overflowView.setOnTouchListener(new MenuOverflowTouchListener(this));
    }

    /**
     * Layout params built from XML attributes that add horizontal margins equal to the
     * menu_list_item_divider dimension and no vertical margins.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            Resources res = c.getResources();

            int divider = res.getDimensionPixelSize(DimensionResourceIds.menu_list_item_divider);

            this.setMargins(divider, 0, divider, 0);
        }

    }

}
