/*
 * A two-state preference that shows its state in a Checkable switch widget and lets an optional
 * hint take the place of the summary line.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;

/**
 * An on/off preference shown with a switch; an optional hint shows under the title.
 */
public class SwitchPreference extends TwoStatePreference {
    private CharSequence hint;

    public SwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getWidgetLayoutResource() == 0) {
            setWidgetLayoutResource(LayoutIds.preference_widget_switch);
        }
    }

    public void setHint(CharSequence hint) {
        // TextUtils.equals treats two nulls as equal, so clearing a hint that was never set does
        // not notify.
        if (!TextUtils.equals(this.hint, hint)) {
            this.hint = hint;
            notifyChanged();
        }
    }

    @Override
    protected void bindStateView(View layout) {
        View switchView = layout.findViewById(ViewIds.switchWidget);
        if (switchView instanceof Checkable) {
            ((Checkable) switchView).setChecked(checked);
            // The switch takes neither clicks nor focus, so touches reach the list row instead.
            switchView.setClickable(false);
            switchView.setFocusable(false);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        syncSummaryView(view);
        // A non-empty hint is written after syncSummaryView, so it wins over summaryOn, summaryOff
        // and the plain summary.
        if (!TextUtils.isEmpty(hint)) {
            TextView summaryView = (TextView) view.findViewById(ViewIds.summary);
            if (summaryView != null) {
                summaryView.setText(hint);
                summaryView.setVisibility(View.VISIBLE);
            }
        }
    }
}
