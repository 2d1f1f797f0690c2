/*
 * Draws one launcher cell as a FrameLayout: optional subclass content at the bottom, a title along
 * the bottom edge and a notification count in the top-right corner, all styled from the bound
 * CellItem. Subclasses add views through initCustomViews and extend updateContent. Most setters do
 * not redraw at once; they call scheduleUpdate, which collapses repeated requests into one posted
 * updateContent pass. Background color is kept in backColor and combined with per-item alpha
 * bytes, where a byte value of 255 marks a custom color. The view registers with
 * NotifyCountManager while it is attached to a window and shows counts for the package chosen by
 * getFilterPackage.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.font.FontTextView;
import com.lansavik.module.launcher.NotifyCountListener;
import com.lansavik.module.launcher.NotifyCountManager;
import com.lansavik.module.launcher.view.CellLayout;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

public class CellView extends FrameLayout implements ColorListener, NotifyCountListener, CellConfig {

    private TextView titleView;

    private TextView countView;

    protected CellItem cellItem;

    private int notifyCount;

    private int backColor;

    private boolean showTitle = true;

    private boolean show1x1Title = false;

    /**
     * Last span key seen by hasSpanChanged; it starts at 0, so the first check reports a change
     * for any nonzero key.
     */
    private int lastSpanHash = 0;

    private boolean inCellEditMode = false;

    private int elementMargin;

    /**
     * When true, a layout pass that changes the bounds posts a content refresh.
     */
    private boolean autoRefreshOnLayout = true;

    /**
     * A single shared Runnable, so scheduleUpdate can remove a pending refresh before posting
     * again and several requests in one frame lead to one updateContent.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateContent();
        }
    };

    public boolean isFixed() {
        return false;
    }

    public CellView(Context context, CellItem item) {
        super(context);
        cellItem = item;
        initDimensions(context);
        initLayout(context);
    }

    protected void initDimensions(Context context) {
        Resources res = context.getResources();
        elementMargin = res.getDimensionPixelSize(R.dimen.cell_element_margin);
    }

    public int getCellElementMargin() {
        return elementMargin;
    }

    /**
     * Posted so that clearing and recreating the children happens on the UI thread after the
     * current work, never in the middle of a layout or draw.
     */
    public void rebuild() {
        post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                initLayout(getContext());
                updateContent();
            }
        });
    }


    /**
     * Custom views are added first, so the title and count, added later, draw on top of them in
     * the FrameLayout. backColor is reset from the item on every rebuild.
     */
    protected void initLayout(Context context) {
        initCustomViews(context);
        createTitleView(context);
        createCountView(context);
        backColor = cellItem.getBackColor();
        ColorHelper.dispatchSecondaryColor(this);
    }


    protected void initCustomViews(Context context) {

    }

    protected void createTitleView(Context context) {
        titleView = new FontTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setTextColor(Color.WHITE);
        LayoutParams params = createDefaultLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;
        params.setMargins(elementMargin, elementMargin, elementMargin, elementMargin);
        titleView.setLayoutParams(params);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleView);
    }

    protected void createCountView(Context context) {
        countView = new TextView(context);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        countView.setTextColor(Color.WHITE);
        LayoutParams params = createDefaultLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        countView.setLayoutParams(params);
        countView.setSingleLine(true);
        countView.setEllipsize(TextUtils.TruncateAt.END);
        countView.setIncludeFontPadding(false);
        addView(countView);
    }

    /**
     * Zero clears the text rather than showing "0"; the count is stored even before countView
     * exists.
     */
    public void setNotifyCount(int count) {
        notifyCount = count;
        if (countView != null) {
            String countText = count == 0 ? "" : String.valueOf(count);
            countView.setText(countText);
        }
    }

    /**
     * Only the codes 0, 256 and 512 are mapped, to bottom-left, bottom-center and bottom-right.
     * Any other value leaves the current gravity unchanged.
     */
    public void setTitleGravity(int titleGravity) {
        boolean validGravity = true;
        LayoutParams lp = (LayoutParams) titleView.getLayoutParams();
        switch (titleGravity) {
            case 0:
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;

            case 256:
                lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;

            case 512:
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;

            default:
                validGravity = false;
                break;
        }
        if (validGravity) {
            titleView.setLayoutParams(lp);
            titleView.setGravity(lp.gravity);
        }
    }


    protected LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CellLayout.LayoutParams getCellLayoutParams() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp instanceof CellLayout.LayoutParams ? (CellLayout.LayoutParams) lp : null;
    }

    public CellItem getCellItem() {
        return cellItem;
    }

    /**
     * The title is hidden when showTitle is off, when the item is not enabled, or when the cell is
     * one column wide and show1x1Title is off. For example, a 1x2 cell shows no title by default.
     */
    protected void updateContent() {

        if (!showTitle || !canShowTitle() || (!show1x1Title && cellItem.getSpanX() == 1)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }

        if (cellItem != null) {
            if (titleView != null) {
                titleView.setText(cellItem.getTitle());
            }

            // The code comes from the high byte of the item's gravity and is mapped by
            // setTitleGravity.
            int gravity = BitMasks.highByte(cellItem.getGravity());
            setTitleGravity(gravity);

            updateCountTextSize();

            int textColor = getTextColor();

            // Alpha is the global ColorHelper alpha when byte2 is 255 (custom foreground);
            // otherwise byte2 itself is the alpha, so a byte2 of 128 gives half-transparent text.
            int alpha = hasCustomForeColor() ? ColorHelper.getInstance().getAlpha() : cellItem
                    .getByte2();
            textColor = ColorHelper.combineAlpha(alpha, textColor);
            if (titleView != null) {
                titleView.setTextColor(textColor);
            }

            if (countView != null) {
                countView.setTextColor(textColor);
            }
            updateBackground();
        }
    }

    /**
     * Narrow cells get a smaller count: 12sp when spanX is 1, 24sp otherwise.
     */
    protected void updateCountTextSize() {
        if (countView != null) {
            if (cellItem.getSpanX() == 1) {
                countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            }
        }
    }

    /**
     * A stored text color of 0 means unset and falls back to opaque white.
     */
    protected int getTextColor() {
        int textColor = cellItem.getTextColor();
        return textColor == 0 ? 0xFFFFFFFF : textColor;
    }

    public void scheduleUpdate() {
        removeCallbacks(refreshTask);
        post(refreshTask);
    }

    /**
     * Theme color changes are applied only to pinned cells (item visible) and only when the color
     * actually differs, so a color picked by setCellBackColor is kept.
     */
    @Override
    public void onBackgroundColor(int color) {
        if (isPinned() && backColor != color) {
            backColor = color;
            applyBackgroundColor(backColor);
        }
    }

    /**
     * Reports true once per change of the item's span key and records the new key, so each change
     * is seen by only the first caller that checks.
     */
    protected boolean hasSpanChanged() {
        int spanHash = cellItem.getSpanKey();
        if (lastSpanHash != spanHash) {
            lastSpanHash = spanHash;
            return true;
        }
        return false;
    }

    public int getLastSpanHash() {
        return lastSpanHash;
    }

    public boolean isPinned() {
        return cellItem.isVisible();
    }

    /**
     * A byte value of 255 in byte0, byte1 or byte2 marks a custom back, text or foreground color.
     */
    public boolean hasCustomBackColor() {
        return cellItem.getByte0() == 255;
    }

    public boolean hasCustomTextColor() {
        return cellItem.getByte1() == 255;
    }

    public boolean hasCustomForeColor() {
        return cellItem.getByte2() == 255;
    }

    /**
     * Setting a color by hand marks the item not visible, which makes isPinned false, so
     * onBackgroundColor ignores later theme changes for this cell.
     */
    public void setCellBackColor(int color) {
        if (backColor != color) {
            backColor = color;
            cellItem.setVisible(false);
            cellItem.setBackColor(color);
            applyBackgroundColor(color);
        }
    }

    protected void storeBackColor(int color) {
        backColor = color;
    }

    /**
     * Unless byte0 is 255, byte0 replaces the alpha of the given color before it becomes the view
     * background.
     */
    protected void applyBackgroundColor(int backColor) {
        if (cellItem.getByte0() != 255) {
            backColor = ColorHelper.combineAlpha(cellItem.getByte0(), backColor);
        }
        setBackgroundColor(backColor);
    }

    public void setShowTitle(boolean show) {
        if (showTitle != show) {
            showTitle = show;
            scheduleUpdate();
            requestLayout();
        }
    }

    public boolean canShowTitle() {
        return cellItem.isEnabled();
    }

    public boolean isSelectable() {
        return true;
    }

    public boolean isOccupied() {
        return cellItem.hasExtraFlag();
    }

    public boolean canAcceptDrop() {
        return true;
    }

    /**
     * Level of the span size: 0 for 1x1, 1 for 4x2, 2 for 2x2, -1 otherwise.
     */
    public int getSizeLevel() {
        if (isOccupied()) {
            int key = cellItem.getSpanX() * 127 + cellItem.getSpanY();
            if (key == 1 * 127 + 1) {
                return 0;
            }
            if (key == 4 * 127 + 2) {
                return 1;
            }
            if (key == 2 * 127 + 2) {
                return 2;
            }
        }
        return -1;
    }

    /**
     * The count view is repositioned on every layout, but content is refreshed only when the
     * bounds changed and auto refresh is on.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutCountView(changed, left, top, right, bottom);
        if (changed && autoRefreshOnLayout) {
            scheduleUpdate();
        }
    }

    /**
     * super.onLayout runs first so the children have positions; the count view is then moved left
     * and down by 6% of the smaller side. For a 200x100 cell the offset is round(100*0.06) = 6 px.
     */
    protected void layoutCountView(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (countView != null) {
            int size = Math.min(getWidth(), getHeight());
            int yOffset = Math.round(size * 0.06f);
            int xOffset = Math.round(size * 0.06f);
            int l = countView.getLeft() - xOffset;
            int t = countView.getTop() + yOffset;
            int r = countView.getRight() - xOffset;
            int b = countView.getBottom() + yOffset;
            countView.layout(l, t, r, b);
        }
    }

    public void setAutoRefreshOnLayout(boolean value) {
        if (autoRefreshOnLayout != value) {
            autoRefreshOnLayout = value;
        }
    }

    /**
     * 设置背景颜色
     */
    public void updateBackground() {
        // With a custom back color the disabled alpha from ColorHelper is used; otherwise byte0 is
        // the alpha.
        int alpha;
        if (hasCustomBackColor()) {
            alpha = ColorHelper.getInstance().getAlphaDisabled();
        } else {
            alpha = cellItem.getByte0();
        }
        // A cell with a hand-set color (item not visible) takes its color from the item; a pinned
        // cell uses the theme color held in backColor.
        if (!cellItem.isVisible()) {
            applyBackgroundColor(ColorHelper.combineAlpha(alpha, cellItem.getBackColor()));
        } else
            applyBackgroundColor(ColorHelper.combineAlpha(alpha, backColor));

    }

    /**
     * Has an effect only for cells with a custom back color; other cells ignore it.
     */
    public void setBackgroundAlphaColor(int color) {
        if (hasCustomBackColor()) {
            backColor = color;
            updateBackground();
        }
    }

    @Override
    public void setTextAlpha(int alpha) {
        if (hasCustomForeColor()) {
            int color = getTextColor();
            titleView.setTextColor(ColorHelper.combineAlpha(alpha, color));
        }

    }

    @Override
    public void setForegroundAlpha(int alpha) {

    }

    @Override
    public void setShow1x1Title(boolean show) {
        if (show1x1Title != show) {
            show1x1Title = show;
            scheduleUpdate();
            requestLayout();
        }
    }

    protected boolean shouldShow1x1Title() {
        return show1x1Title;
    }

    public void setInCellEditMode(boolean editMode) {
        if (inCellEditMode != editMode) {
            inCellEditMode = editMode;
            scheduleUpdate();
            onEditModeChanged(inCellEditMode);
        }
    }

    protected void onEditModeChanged(boolean editMode) {

    }

    public boolean isInCellEditMode() {
        return inCellEditMode;
    }

    public boolean isDraggable() {
        return true;
    }

    /**
     * Registers for count callbacks only while attached, and unregisters on detach so a removed
     * cell stops getting updates; the count is reset to 0 both times.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NotifyCountManager.getInstance(getContext()).addListener(this);
        notifyCount = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NotifyCountManager.getInstance(getContext()).removeListener(this);
        notifyCount = 0;
    }

    @Override
    public void onCountChanged(String packageName, int newCount) {
        setNotifyCount(newCount);
    }

    /**
     * The tags "phone" and "message" replace the subtitle as the filter key; a null subtitle
     * becomes an empty string, which is never returned as null.
     */
    @Override
    public String getFilterPackage() {
        String subTitle = cellItem.getSubtitle();
        String tag = cellItem.getTag();
        if("phone".equals(tag) || "message".equals(tag)) {
            subTitle = tag;
        }
        return subTitle == null ? "" : subTitle;
    }

}
