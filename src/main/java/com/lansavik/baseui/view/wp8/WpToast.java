/*
 * A Toast shown full width at the top of the screen, as white 14 sp text on a colored background.
 * The constructor passes the toast to ColorHelper.dispatchSecondaryColor, and onBackgroundColor
 * stores whatever color it receives. createToast reads backgroundColor right after construction,
 * so a color must arrive during that call to take effect; otherwise the background stays 0.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.font.FontTextView;

public class WpToast extends Toast implements ColorListener {

    public WpToast(Context context) {
        super(context);
        ColorHelper.dispatchSecondaryColor(this);
    }

    /**
     * 构建wp toast
     */
    public static WpToast createToast(Context context, CharSequence text, int duration) {
        float density = context.getResources().getDisplayMetrics().density;

        WpToast toast = new WpToast(context);

        TextView view = new FontTextView(context);
        view.setText(text);
        view.setTextSize(14);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(toast.backgroundColor);
        // Sizes scale with density. At density 2 the minimum height is 80 px, and padding is 20 px
        // left and right and 10 px top and bottom.
        view.setMinHeight((int) (40 * density));

        view.setGravity(Gravity.CENTER_VERTICAL);

        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);

        int padding = (int) (5 * density);
        view.setPadding(padding << 1, padding, padding << 1, padding);
        toast.setView(view);
        toast.setDuration(duration);

        return toast;

    }

    public static WpToast createToast(Context context, int message, int duration) {
        // Resolves the resource to text and builds the toast through the CharSequence overload.
        return createToast(context, context.getResources().getText(message), duration);
    }

    int backgroundColor;

    @Override
    public void onBackgroundColor(int color) {
        backgroundColor = color;
    }
}
