/*
 * A preference group used as a titled section. It rejects another PreferenceCategory as a direct
 * child and sets its row's views back to enabled when unbound.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lansavik.baseui.ResAttr;

public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context, AttributeSet attrs) {
        this(context, attrs, ResAttr.preferenceCategoryStyle);
    }

    public PreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isSelectable() {
        return super.isSelectable();
    }

    @Override
    protected boolean onPrepareAddPreference(Preference preference) {
        // Nested categories throw. Any other preference goes through the group's check, which
        // disables it when this category is disabled.
        if (preference instanceof PreferenceCategory) {
            throw new IllegalArgumentException(
                    "Cannot add a PreferenceCategory directly to a PreferenceCategory");
        }
        return super.onPrepareAddPreference(preference);
    }

    @Override
    protected void onUnbindView(View view) {
        setEnabledStateOnViews(view, true);
    }
}
