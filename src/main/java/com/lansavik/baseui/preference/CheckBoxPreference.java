/*
 * Two-state preference whose checked state is drawn on a Checkable view with id checkbox in the
 * bound row.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.lansavik.baseui.ResAttr;
import com.lansavik.baseui.ViewIds;

/**
 * CheckBox Preference
 *
 */
public class CheckBoxPreference extends TwoStatePreference {

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        this(context, attrs, ResAttr.checkBoxPreferenceStyle);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing; the checkbox state is applied in onBindView instead.
     */
    @Override
    protected void bindStateView(View layout) {
        // Intentionally empty.
    }

    @Override
    protected void onBindView(View layout) {
        super.onBindView(layout);

        View checkboxView = layout.findViewById(ViewIds.checkbox);
        // The view is updated only when present and Checkable, using the inherited checked state;
        // the summary is synced even when no checkbox is found.
        if (checkboxView != null && checkboxView instanceof Checkable) {
            ((Checkable) checkboxView).setChecked(checked);
            sendAccessibilityEvent(checkboxView);
        }
        syncSummaryView(layout);
    }
}
