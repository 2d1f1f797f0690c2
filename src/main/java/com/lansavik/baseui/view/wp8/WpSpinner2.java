/*
 * Shows a set of entries as a vertical stack of single-line text rows, one per entry: when closed
 * only the selected row is visible, when open every row is visible. With more than four entries, a
 * tap instead opens a single-choice WpDialog, built once and reused until the entries change.
 * setEntries must run before selection or touch handling, since those read the items array and the
 * rows it creates. Each state change is followed by ColorHelper dispatch calls, and the
 * ColorListener callbacks then set the text colours and a GradientDrawable stroke according to the
 * open flag. Only the selected index is saved and restored across instance state.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.font.FontTextView;
import com.lansavik.logging.Logger;

@SuppressWarnings("deprecation")
public class WpSpinner2 extends LinearLayout
        implements ColorListener, AlphaListener {

    /**
     * Row labels; values holds the matching values at the same indexes, which indexOfValue
     * searches.
     */
    private CharSequence[] items;
    private CharSequence[] values;
    private GradientDrawable background;
    /**
     * Index of the row shown while closed; setOpen only assigns it after a range check against the
     * row count.
     */
    private int selectedIndex;
    private CharSequence title;
    private int padding;
    private WpDialog dialog;
    /**
     * Chosen in setEntries and decides which branch of onTouchEvent handles taps.
     */
    private boolean useDialog;
    WpSpinner2ItemListener itemSource;
    /**
     * Starts true and becomes false once setEntries closes the spinner on its selected row.
     */
    private boolean open;

    public WpSpinner2(Context context) {
        this(context, null);
    }

    public WpSpinner2(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        ColorHelper.dispatchBackgroundColor(this);

        open = true;

        Resources res = getResources();
        // Used as padding on every row, while the spinner itself gets zero padding below.
        padding = res.getDimensionPixelSize(DimensionResourceIds.view_padding);

        setPadding(0, 0, 0, 0);

        if (Build.VERSION.SDK_INT > 10) {
        }
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setEntries(CharSequence[] items, CharSequence[] values, CharSequence value, WpSpinner2ItemListener itemSource) {
        // For example, 5 entries select the dialog and 4 entries expand in place.
        useDialog = items.length > 4;
        this.items = items;
        this.values = values;
        this.itemSource = itemSource;

        // A value that is missing or null gives index 0, so the first row is selected.
        selectedIndex = indexOfValue((String) value);

        // Rows and the dialog of earlier entries are dropped.
        removeAllViews();
        dialog = null;
        // Every row starts GONE, and the selectIndex call at the end makes only the selected row
        // visible.
        for (int i = 0; i < this.items.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // 每个选项各用一个 text view
            TextView textView = new FontTextView(getContext());
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            textView.setPadding(padding, padding, padding, padding);
            textView.setVisibility(View.GONE);
            textView.setText(this.items[i]);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            textView.setOnClickListener(new WpSpinner2ClickListener(this));
            // Row i gets id i shifted left by four bits, so row 3 has id 48.
            textView.setId(i << 4);
            addView(textView, params);
        }
        selectIndex(selectedIndex);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * 设置选项
     */
    public void setSelection(int index) {
        // An index equal to items.length passes this check but is rejected by the range check in
        // setOpen.
        if (items.length < 1 || index > items.length || index < 0) {
            return;
        }

        selectIndex(index);
    }

    /**
     * Closes the spinner and shows only the row at index.
     */
    private void selectIndex(int index) {
        setOpen(index, false);
    }

    /**
     * Opens the spinner with every row visible, then dispatches both colours again.
     */
    private void selectAndRefresh(int index) {
        setOpen(index, true);
        ColorHelper.dispatchBackgroundColor(this);
        ColorHelper.dispatchSecondaryColor(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ColorHelper.dispatchBackgroundColor(this);
        ColorHelper.dispatchSecondaryColor(this);
    }

    final void setOpen(int index, boolean isOpen) {
        if (Logger.isEnabled()) {
            Logger.getZhengzhouLogger().debug(String.format("select[%d] and isOpen:%b ", index, isOpen));
            Thread.currentThread().getStackTrace();
        }

        // An out-of-range index or an empty spinner leaves the selection, the row visibility and
        // the open flag all unchanged.
        if (index < 0 || getChildCount() < 1 || index >= getChildCount()) {
            return;
        }

        if (Logger.isEnabled()) {
            Logger.getZhengzhouLogger().debug("ChildCount: " + getChildCount());
            Logger.getZhengzhouLogger().debug("mIsOpen = " + open);
        }
        selectedIndex = index;

        if (isOpen) {
            setChildrenVisibility(View.VISIBLE);
        } else {
            setChildrenVisibility(View.GONE);
            getChildAt(index).setVisibility(View.VISIBLE);
        }

        ColorHelper.dispatchSecondaryColor(this);
        ColorHelper.dispatchBackgroundColor(this);

        // The flag is set after the colour dispatches, so any callback they trigger synchronously
        // still reads the previous state.
        open = isOpen;
    }

    private void setChildrenVisibility(int visibility) {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            // Each child is cast to TextView, so only the rows added by setEntries may be
            // children.
            TextView child = (TextView) getChildAt(i);
            child.setVisibility(visibility);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onBackgroundColor(int color) {
        // Acts only while open: it sets the stroke and the selected row's text colour.
        if (isOpen()) {
            updateStroke(color);

            // getChildAt returns null when the index has no row, such as before any entries are
            // set.
            TextView child = (TextView) getChildAt(selectedIndex);
            if (child != null) {
                child.setTextColor(color);
            }
        }
    }

    @Override
    public void onBorderColor(int color) {
        // When closed, the stroke and the selected row take the colour; when open, every row takes
        // it and the stroke keeps its current colour.
        if (!isOpen()) {
            updateStroke(color);

            TextView child = (TextView) getChildAt(selectedIndex);
            if (child != null) {
                child.setTextColor(color);
            }
        } else {
            int childCount1 = getChildCount();

            for (int i = 0; i < childCount1; i++) {
                TextView child = (TextView) getChildAt(i);
                child.setTextColor(color);
            }
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int saveCount = -1;
        if (!isEnabled()) {
            // While disabled, everything is drawn into a layer at alpha 128 of 255, about half
            // opacity; saveCount stays -1 when enabled, so no restore is done.
            saveCount = canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(),
                    128, Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
        }

        super.onDraw(canvas);
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // Goes through setBackgroundDrawable, which exists on API levels older than setBackground.
        setBackgroundDrawable(background);
    }

    @SuppressWarnings("deprecation")
    private void updateStroke(int color) {
        // The stroke drawable is created lazily with a transparent fill and becomes the view's
        // background.
        if (background == null) {
            background = new GradientDrawable();
            background.setColor(Color.TRANSPARENT);
            setBackground(background);
        }

        Resources resources = getResources();
        int strokeWidth = resources
                .getDimensionPixelOffset(DimensionResourceIds.shape_stroke_width);
        // While disabled, the stroke uses the colour at alpha 128.
        int strokeColor = isEnabled() ? color : ColorHelper.combineAlpha(128,
                color);
        background.setStroke(strokeWidth, strokeColor);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The drawable is released here, and the next updateStroke creates and installs a new one.
        if (background != null) {
            background.setCallback(null);
            unscheduleDrawable(background);
            background = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While closed, every touch is intercepted, so the hidden rows and their click listeners
        // get nothing and onTouchEvent handles the tap.
        if (!isOpen()) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        if (useDialog) {
            // DOWN is consumed so that the matching UP is delivered here.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                Logger.getZhengzhouLogger().debug();
                // 弹出一个窗口，选择
                if (dialog == null) {
                    // The checked item is fixed when the dialog is built, since later calls only
                    // show the cached dialog.
                    WpSpinner2DialogListener dialogListener = new WpSpinner2DialogListener(this);
                    WpDialogBuilder dialogBuilder = new WpDialogBuilder(
                            getContext()).setTitle(title).setSingleChoiceItems(
                            items, getSelectedIndex(), dialogListener).setCancelable(
                            true);

                    dialog = dialogBuilder.create();
                }

                dialog.show();
                return true;
            }

            return super.onTouchEvent(event);
        } else {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // A DOWN outside the view's bounds, or an ACTION_OUTSIDE event, reopens the spinner on
            // the current selection and consumes the event.
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && (x < 0 || x >= getWidth() || y < 0 || y >= getHeight())) {
                selectAndRefresh(selectedIndex);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                selectAndRefresh(selectedIndex);
                return true;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ColorHelper.dispatchSecondaryColor(this);
                    // DOWN inside only sets the flag; the rows are not shown until UP calls
                    // selectAndRefresh.
                    open = true;
                    return true;
                case MotionEvent.ACTION_UP:
                    ColorHelper.dispatchBackgroundColor(this);
                    selectAndRefresh(selectedIndex);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    ColorHelper.dispatchBackgroundColor(this);
                    break;
            }
            // UP, CANCEL and any other actions also reach the base handler, for example to fire a
            // click.
            boolean handle = super.onTouchEvent(event);
            return handle;
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Losing focus collapses the spinner back to its selected row.
        if (!gainFocus) {
            selectIndex(selectedIndex);
        }
    }

    public int indexOfValue(String value) {
        if (value == null || values == null) return 0;
        // The scan runs from the end, so with duplicates the last match wins: values {"a","b","a"}
        // and "a" give 2.
        for (int i = values.length - 1; i >= 0; i--) {
            if (values[i].equals(value)) return i;
        }
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState customState = new SavedState(superState);

        customState.selectedIndex = getSelectedIndex();

        return customState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState selectedState = (SavedState) state;
        super.onRestoreInstanceState(selectedState.getSuperState());

        // A restored spinner is always closed on the saved index, and that index is range-checked
        // against the current rows.
        setOpen(selectedState.selectedIndex, false);

        requestLayout();
    }

    static class SavedState extends View.BaseSavedState {

        int selectedIndex;

        /**
         * Constructor called from {@link WpSpinner2#onSaveInstanceState()}
         */
        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        SavedState(Parcel in) {
            super(in);

            // The value was written boxed as an Integer, and super(in) must read first so the read
            // order matches writeToParcel.
            selectedIndex = (Integer) in.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            dest.writeValue(selectedIndex);
        }

        @Override
        public String toString() {
            return "CompoundButton.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " checked=" + selectedIndex + "}";
        }

        /**
         * The framework uses it to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

    }
}
