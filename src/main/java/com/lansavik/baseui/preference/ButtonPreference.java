/*
 * Preference row showing a button whose label comes from the android:text attribute, with a button
 * widget layout supplied when none is set.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ResAttr;
import com.lansavik.baseui.StyleIds;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;

/**
 * 这是一个"按钮"Preference
 *
 */
public class ButtonPreference extends Preference {

    private CharSequence text;

    public ButtonPreference(Context context, AttributeSet attrs) {
        this(context, attrs, ResAttr.buttonPreferenceStyle);
    }

    public ButtonPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Reads android:text from the Preference styleable, falling back to the given default
        // style and then to the WP8 preference style.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.Preference,
                defStyle, StyleIds.WP8_Preference);
        text = a.getString(Styleable.Preference_android_text);
        a.recycle();
        // A widget layout set in XML or by the style wins; only a missing one (0) is replaced by
        // the button layout.
        if (getWidgetLayoutResource() == 0) {
            setWidgetLayoutResource(LayoutIds.preference_widget_button);
        }
    }

    @Override
    protected void onBindView(View layout) {
        super.onBindView(layout);

        // Expects the widget layout to hold a TextView with id button; the label is reapplied on
        // every bind.
        TextView button = (TextView) layout.findViewById(ViewIds.button);
        button.setText(text);
    }

    public void setButtonText(CharSequence text) {
        // Equal text is skipped to avoid a needless rebind; notifyChanged makes the row bind again
        // so onBindView shows the new label.
        if (!TextUtils.equals(this.text, text)) {
            this.text = text;
            notifyChanged();
        }
    }
}
