/*
 * Holds a selected index into android:entries; its value is the string at the same index of
 * android:entryValues, or the entries themselves when that attribute is absent. setValue comes
 * from the binder and from code, and onItemClick comes from the user through the change listener;
 * both call notifyChanged only on a real change. onBindView builds the spinner's items from the
 * entries and selects the current index.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.preference.a.ValueAccessor;
import com.lansavik.baseui.view.wp8.WpSpinner;
import com.lansavik.baseui.view.wp8.WpSpinnerItemListener;

/**
 * A choice among android:entries, stored as the matching android:entryValues string, shown
 * with a WP spinner.
 */
public class SpinnerPreference extends Preference implements WpSpinnerItemListener {
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    /**
     * Starts at 0, so the first entry is selected until a value is set.
     */
    private int selectedIndex;

    public SpinnerPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SpinnerPreference, defStyle, 0);
        entries = a.getTextArray(Styleable.SpinnerPreference_android_entries);
        entryValues = a.getTextArray(Styleable.SpinnerPreference_android_entryValues);
        a.recycle();
        if (entries == null) {
            entries = new CharSequence[0];
        }
        if (entryValues == null) {
            // Sharing the array means the stored value is the entry text itself.
            entryValues = entries;
        }
        if (getWidgetLayoutResource() == 0) {
            setWidgetLayoutResource(LayoutIds.preference_widget_spinner);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getValue() {
        // With no values at all, this returns null.
        return selectedIndex < entryValues.length ? entryValues[selectedIndex].toString() : null;
    }

    /** Selects the entry whose value is this one (an index when it is a number out of values). */
    public void setValue(Object value) {
        int index = -1;
        // The loop does not stop early, so when two values match, the last one wins.
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(String.valueOf(value))) {
                index = i;
            }
        }
        // Only an Integer that matches no value is taken as an index: 2 selects the third entry,
        // while a String "2" that matches nothing is ignored.
        if (index < 0 && value instanceof Integer) {
            index = (Integer) value;
        }
        // Out-of-range indexes are dropped without a change.
        if (index >= 0 && index < entries.length && index != selectedIndex) {
            selectedIndex = index;
            notifyChanged();
        }
    }

    @Override
    ValueAccessor createViewHolder() {
        return new BasePreferenceBinder() {
            @Override
            public void setPreferenceValue(Preference preference, Object value) {
                if (value != null) {
                    setValue(value);
                }
            }
        };
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View v = view.findViewById(ViewIds.spinner01);
        if (v instanceof WpSpinner && entries.length > 0) {
            WpSpinner spinner = (WpSpinner) v;
            int[] ids = new int[entries.length];
            String[] titles = new String[entries.length];
            for (int i = 0; i < entries.length; i++) {
                // Item ids are 1-based, and the titles are the entry texts.
                ids[i] = i + 1;
                titles[i] = entries[i].toString();
            }
            // Items are set only into an empty spinner, so a recycled row keeps the items it has
            // and only the selection changes.
            if (spinner.getChildCount() == 0) {
                spinner.setItems(ids, titles, this);
            }
            spinner.selectIndex(selectedIndex);
        }
    }

    @Override
    public void onItemClick(WpSpinner spinner, View view, int position) {
        // The stored index changes only when the listener accepts that entry's value string.
        if (position >= 0 && position < entryValues.length && position != selectedIndex) {
            String value = entryValues[position].toString();
            if (callChangeListener(value)) {
                selectedIndex = position;
                notifyChanged();
            }
        }
    }
}
