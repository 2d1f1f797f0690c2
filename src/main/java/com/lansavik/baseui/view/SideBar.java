/*
 * Draws a vertical strip of index characters and turns touches on it into character events. onDraw
 * splits the height into equal rows, one per LETTERS entry, and onTouchEvent maps a touch's y back
 * to the same rows, so both depend on the same array. The paint colour follows theme callbacks
 * from ColorHelper and the typeface follows FontManager; colour changes trigger a redraw.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.font.FontChangeListener;
import com.lansavik.baseui.view.font.FontManager;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.logging.Logger;

public class SideBar extends View implements ColorListener, AlphaListener, FontChangeListener {

    /**
     * The first entry is a space, so a touch in the top row reports ' '; the array order is both
     * the drawing order and the touch order.
     */
    public static final char[] LETTERS = {' ', '#', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    /**
     * -1 means no row is selected. Only ACTION_UP and ACTION_CANCEL reset it.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private Context context;
    private OnCharInputListener letterListener;
    private WpTextView popupText;
    /**
     * Last character sent to the listener; it only changes while a listener is set, and
     * SideBarLayout reads it through getCurrentChar.
     */
    private char currentChar;

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        ColorHelper.dispatchBackgroundColor((AlphaListener) this);
        FontManager.getInstance().addListener(this);
        paint.setAntiAlias(true);
        paint.setTextSize(LocalDisplay.dp2px(15.0f));
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();
        // Integer division leaves spare pixels empty at the bottom: a height of 570 gives rows of
        // 20 and 10 unused pixels.
        int singleHeight = height / LETTERS.length;

        for (int i = 0; i < LETTERS.length; i++) {
            float xPos = width / 2 - paint.measureText("" + LETTERS[i]) / 2;
            // y is the text baseline at the bottom edge of row i, so with rows of 20 the letter
            // 'A' at index 2 sits on y 60.
            float yPos = singleHeight * i + singleHeight;

            canvas.drawText("" + LETTERS[i], xPos, yPos, paint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelected = selectedIndex;
        final OnCharInputListener listener = letterListener;
        // Same row mapping as onDraw: y 95 in a 560-pixel view gives 95 / 560 * 28 = 4.75,
        // truncated to row 4, 'C'. Truncation toward zero also maps a touch less than one row
        // above the top to row 0.
        final int c = (int) (y / getHeight() * LETTERS.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundResource(android.R.color.transparent);
                selectedIndex = -1;
                invalidate();

                if (popupText != null)
                    popupText.setVisibility(View.INVISIBLE);
                break;

            default:
                // Fires only when the row changes, so dragging within one row sends one event;
                // values outside 0 to 27 are ignored and keep the old selection.
                if (oldSelected != c && c >= 0 && c < LETTERS.length) {
                    if (listener != null) {
                        currentChar = LETTERS[c];
                        listener.onCharTyped(currentChar);
                    }

                    if (popupText != null) {
                        popupText.setText(LETTERS[c] + "");
                        popupText.setVisibility(View.VISIBLE);
                    }

                    selectedIndex = c;
                    invalidate();
                }
                break;
        }
        // Consumes every event so the move and up events of the same gesture keep arriving.
        return true;
    }

    char getCurrentChar() {
        return currentChar;
    }

    public void setOnTouchingLetterChangedListener(OnCharInputListener listener) {
        this.letterListener = listener;
    }

    @Override
    public void onBorderColor(int themeColor) {
        if (Logger.isEnabled())
            Logger.getZhengzhouLogger().debug("themeColor = " + themeColor);
        paint.setColor(themeColor);
        postInvalidate();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    @Override
    public void onBackgroundColor(int themeColor) {
        paint.setColor(themeColor);
        postInvalidate();
    }
}
