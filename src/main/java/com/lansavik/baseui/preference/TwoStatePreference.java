/*
 * Stores a boolean and leaves showing it in a widget to subclasses, while it picks the summary
 * text itself. A click passes the flipped value to callChangeListener and changes the state only
 * when that returns true. The binder's setPreferenceValue sets Boolean values directly and ignores
 * anything else. Each real change calls notifyChanged.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.preference.a.ValueAccessor;

/**
 * A preference with an on/off value. A click asks the change listener (the store binding) with
 * the flipped value, which is then shown.
 */
public abstract class TwoStatePreference extends Preference {
    /**
     * Protected so subclasses can read it while binding; writes should go through setChecked so
     * the change is announced.
     */
    protected boolean checked;
    private CharSequence summaryOn;
    private CharSequence summaryOff;

    public TwoStatePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.TwoStatePreference, defStyle, 0);
        summaryOn = a.getText(Styleable.TwoStatePreference_android_summaryOn);
        summaryOff = a.getText(Styleable.TwoStatePreference_android_summaryOff);
        a.recycle();
    }

    public TwoStatePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onClick() {
        // Example: when the row is checked, the listener is asked with false; if it refuses, the
        // row stays checked.
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            notifyChanged();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    ValueAccessor createViewHolder() {
        return new BasePreferenceBinder() {
            @Override
            public void setPreferenceValue(Preference preference, Object value) {
                if (value instanceof Boolean) {
                    setChecked((Boolean) value);
                }
            }
        };
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Runs after super.onBindView, so the state widget is updated last.
        bindStateView(view);
    }

    /** Shows the state in the row's widget. */
    protected abstract void bindStateView(View layout);

    /** Shows summaryOn/summaryOff for the state, or the plain summary. */
    protected void syncSummaryView(View view) {
        TextView summaryView = (TextView) view.findViewById(ViewIds.summary);
        if (summaryView == null) {
            return;
        }
        // The order of choice is the text for the current state, then getSummary; when both are
        // empty, the summary view is hidden.
        CharSequence text = checked ? summaryOn : summaryOff;
        if (TextUtils.isEmpty(text)) {
            text = getSummary();
        }
        if (!TextUtils.isEmpty(text)) {
            summaryView.setText(text);
            summaryView.setVisibility(View.VISIBLE);
        } else {
            summaryView.setVisibility(View.GONE);
        }
    }
}
