/*
 * Shows a folder header row: the folder title on the left, an add button on the right, and a line
 * view filling the space between them. initViews builds these three children once, and initLayout
 * adds them again if the base layout is rebuilt after that. After the superclass layout,
 * layoutCountView places them: title centred vertically, button sized from the row height, line
 * between the two with a gap on each side. The background colour is painted on the line instead of
 * the row. Taps on the add button reach the FolderAddClickListener through AddClickHandler, but
 * only while the cell item is a folder.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

/**
 * 文件夹分隔视图。
 */
public class FolderDividerView extends VirtualCellView {

    /**
     * Gap in pixels kept between the line and the title on its left and the add button on its
     * right; it is read only in layoutCountView.
     */
    private int spacing = 15;
    private WpTextView titleView;
    private ImageView addButton;
    private View dividerView;

    public FolderDividerView(Context context, CellItem cellItem) {
        super(context, cellItem);
    }

    /**
     * May be null, in which case AddClickHandler drops the tap.
     */
    FolderAddClickListener addClickListener;

    public void setAddClickListener(FolderAddClickListener listener) {
        this.addClickListener = listener;
    }

    /**
     * A static nested handler that holds this view, so each tap reads the cell item that is
     * current at tap time rather than one captured earlier.
     */
    private OnClickListener addClickHandler = new AddClickHandler(this);

    /**
     * Replaces the model and reapplies the secondary colour without rebuilding children; the title
     * text changes only when updateContent runs.
     */
    public void setCellItem(CellItem cellItem) {
        this.cellItem = cellItem;
        ColorHelper.dispatchSecondaryColor(this);
    }

    /**
     * Builds the children only on the first call; later calls find titleView set and do nothing,
     * so children are never added twice from here.
     */
    public void initViews() {
        if (titleView == null) {
            Resources res = getResources();
            float density = res.getDisplayMetrics().density;
            Context context = getContext();

            titleView = new WpTextView(context);

            FrameLayout.LayoutParams textLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            textLp.gravity = Gravity.LEFT;
            titleView.setLayoutParams(textLp);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Caps the title width at 220 dp, e.g. 440 px at density 2.0; longer text is cut to
            // one line ending in an ellipsis.
            titleView.setMaxWidth((int) (220 * density));
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            addButton = new ImageView(context);
            FrameLayout.LayoutParams addLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            addLp.gravity = Gravity.RIGHT;
            addButton.setLayoutParams(addLp);
            addButton.setImageResource(R.drawable.ic_home_folder_add);
            addButton.setScaleType(ImageView.ScaleType.CENTER);
            addButton.setOnClickListener(addClickHandler);

            dividerView = new View(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.LEFT;
            dividerView.setLayoutParams(lp);
            // Inset applied to both the top and bottom of the line in layoutCountView.
            lineInnerPaddingVertical = res.getDimensionPixelSize(R.dimen.celllayout_folder_divider_line_inner_padding);

            addChildViews();
        }
    }

    /**
     * The order sets child indices, so the loop in layoutCountView lays out title and button
     * before the line, which reads their positions.
     */
    private void addChildViews() {
        addView(titleView);
        addView(addButton);
        addView(dividerView);
    }

    @Override
    protected void initLayout(Context context) {
        super.initLayout(context);
        // Before initViews has run titleView is null, so nothing is added here.
        if (titleView != null) {
            addChildViews();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (titleView != null) {
            ColorHelper.dispatchBackgroundColor(titleView);
        }
    }

    private int lineInnerPaddingVertical;

    /**
     * Child positions come from the measured sizes and the current height; children that are GONE
     * are skipped.
     */
    @Override
    protected void layoutCountView(boolean changed, int left, int top, int right, int bottom) {
        super.layoutCountView(changed, left, top, right, bottom);

        final int height = getHeight();
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int cleft = 0;
            int cwidth = child.getMeasuredWidth();
            int cheight = child.getMeasuredHeight();
            if (child == titleView) {
                // Centres the title, e.g. row height 60 and text height 40 give top 10 and bottom
                // 50.
                int tTop = (height - cheight) >> 1;
                child.layout(0, tTop, cwidth, cheight + tTop);
            } else if (child == addButton) {
                // the add button is one and a half times as wide as the row is high
                cwidth = Math.round(height * 1.5F);
                // For a 40 px row the button is 60 px wide and ends at getRight().
                cleft = getRight() - cwidth;
                child.layout(cleft, 0, getRight(), height);
            } else if (child == dividerView) {
                int dtop = lineInnerPaddingVertical;
                // A title that is hidden or not yet given a real width counts as absent, so the
                // line then starts at x 0.
                if (titleView.getVisibility() != GONE && titleView.getWidth() > 1) {
                    cleft = titleView.getRight() + spacing;
                } else {
                    cleft = 0;
                }

                int maxRight = getRight();
                if (addButton.getVisibility() != GONE && addButton.getWidth() > 1) {
                    // The button was laid out earlier in this same loop, so its left edge is
                    // already current.
                    maxRight = addButton.getLeft() - spacing;
                }

                // E.g. height 60 and inset 10 give a line from y 10 to 50.
                child.layout(cleft, dtop, maxRight, height - lineInnerPaddingVertical);
            }
        }
    }

    @Override
    protected void applyBackgroundColor(int color) {
        // Once the line exists, the colour goes to it and the row's own background is set to 0;
        // before initViews the base handling applies.
        if (dividerView != null) {
            dividerView.setBackgroundColor(color);
            setBackgroundColor(0);
        } else {
            super.applyBackgroundColor(color);
        }
    }

    @Override
    protected void updateContent() {
        super.updateContent();
        if (titleView != null) {
            titleView.setText(cellItem.getTitle());
        }
    }

    @Override
    public void setShowTitle(boolean title) {
        super.setShowTitle(title);
        if (titleView != null) {
            // Title and button are shown and hidden together, and with both GONE the line spans
            // from 0 to getRight() on the next layout.
            titleView.setVisibility(title ? VISIBLE : GONE);
        }
        if (addButton != null) {
            addButton.setVisibility(title ? VISIBLE : GONE);
        }
    }

    public View getAddView() {
        return addButton;
    }

    static class AddClickHandler implements View.OnClickListener {

        final FolderDividerView owner;

        AddClickHandler(FolderDividerView view) {
            owner = view;
        }

        @Override
        public void onClick(View v) {
            CellItem cell = owner.getCellItem();
            // A tap is ignored unless the current item reports isFolder and a listener is set.
            if (cell.isFolder() && owner.addClickListener != null) {
                owner.addClickListener.onAddClick(v, cell);
            }
        }
    }
}
