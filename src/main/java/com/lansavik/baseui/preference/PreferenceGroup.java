/*
 * A preference that holds an ordered list of child preferences, kept sorted by inserting each one
 * at its binary-search position. It forwards attach, enable, save and restore calls to every
 * direct child, and child groups pass them further down. Children without an explicit order get
 * sequential orders while orderingFromXml is set. Lookups by key or resId search depth-first
 * through nested groups.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lansavik.baseui.Styleable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public abstract class PreferenceGroup extends Preference implements
        ChildContainer {
    /**
     * Set by onAttachedToHierarchy. Children added after that are attached right away in
     * addPreferenceInternal.
     */
    private boolean attached = false;
    private List<Preference> preferences;
    /**
     * Counter for automatically assigned orders. It advances only for children with no order while
     * orderingFromXml is true.
     */
    private int nextOrder = 0;
    /**
     * Defaults to true. The orderingFromXml attribute or setOrderingAsAdded can override it.
     */
    private boolean orderingFromXml = true;

    @Override
    public void addItem(Object obj) {
        // A non-Preference argument throws ClassCastException.
        addPreference((Preference) obj);
    }

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Context content = getContext();

        preferences = new ArrayList<Preference>();

        // defStyle is the default style attribute, with no fallback style resource.
        TypedArray a = content.obtainStyledAttributes(attrs,
                Styleable.PreferenceGroup, defStyle, 0);
        orderingFromXml = a.getBoolean(
                Styleable.PreferenceGroup_android_orderingFromXml,
                orderingFromXml);
        a.recycle();
    }

    public PreferenceGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void addPreference(Preference preference) {
        addPreferenceInternal(preference);
    }

    /**
     * Returns true if the preference is already present (nothing changes) or was added, and false
     * if onPrepareAddPreference rejects it. Integer.MAX_VALUE marks a child with no order.
     * Example: with orderingFromXml true, three unordered children receive orders 0, 1 and 2 in
     * the order they are added. A child group inherits the ordering flag only when it had no
     * order.
     */
    public boolean addPreferenceInternal(Preference preference) {
        boolean result = false;
        if (preferences.contains(preference)) {
            result = true;
        } else {
            if (preference.getOrder() == Integer.MAX_VALUE) {
                if (orderingFromXml) {
                    preference.setOrder(nextOrder++);
                }
                if (preference instanceof PreferenceGroup) {
                    ((PreferenceGroup) preference)
                            .setOrderingAsAdded(orderingFromXml);
                }
            }

            // The list must stay sorted for binarySearch. A miss returns -(insertionPoint)-1, so
            // -3 becomes index 2. A hit inserts at the index found.
            int insertionIndex = Collections.binarySearch(preferences,
                    preference);
            if (insertionIndex < 0) {
                insertionIndex = insertionIndex * -1 - 1;
            }

            if (!onPrepareAddPreference(preference)) {
                return false;
            }

            // Shares its monitor with sortPreferences, so an insert and a sort cannot run at once.
            synchronized (this) {
                preferences.add(insertionIndex, preference);
            }

            // The child gets this group's manager before the hierarchy-changed notification goes
            // out.
            preference.attachToManager(getPreferenceManager());
            if (attached) {
                preference.onAttachedToHierarchy();
            }

            notifyHierarchyChanged();

            result = true;
        }

        return result;
    }

    @Override
    protected void dispatchRestoreInstanceState(Bundle bundle) {
        // The group handles its own state first, then each direct child, and child groups recurse.
        super.dispatchRestoreInstanceState(bundle);
        int length = getPreferenceCount();
        for (int i = 0; i < length; i++) {
            getPreference(i).dispatchRestoreInstanceState(bundle);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(Bundle bundle) {
        super.dispatchSaveInstanceState(bundle);
        int length = getPreferenceCount();
        for (int i = 0; i < length; i++) {
            getPreference(i).dispatchSaveInstanceState(bundle);
        }
    }

    /**
     * The group's own key is checked first with TextUtils.equals, so a null key matches a group
     * whose key is null. Children are searched depth-first in list order: each child's key is
     * checked before descending into it, and the first match wins.
     */
    public Preference findPreference(CharSequence key) {
        if (TextUtils.equals(getKey(), key)) {
            return this;
        }
        int preferenceCount = getPreferenceCount();
        Preference curPreference;
        for (int i = 0; i < preferenceCount; i++) {
            curPreference = getPreference(i);
            String curKey = curPreference.getKey();

            if (curKey != null && curKey.equals(key)) {
                return curPreference;
            }

            if (curPreference instanceof PreferenceGroup) {
                final Preference result = ((PreferenceGroup) curPreference)
                        .findPreference(key);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * The argument is an index into the sorted list, not an order value. An index out of range
     * throws IndexOutOfBoundsException.
     */
    public Preference getPreference(int order) {
        return preferences.get(order);
    }

    /**
     * The group matches itself on any equal value, including 0. Children match only on a positive
     * resId. Example: findPreferenceById(0) on a group whose resId is 0 returns the group.
     */
    public Preference findPreferenceById(int resId) {
        if (getResId() == resId) {
            return this;
        }

        final int preferenceCount = getPreferenceCount();
        for (int i = 0; i < preferenceCount; i++) {
            final Preference curPreference = getPreference(i);
            final int curResId = curPreference
                    .getResId();
            if (curResId > 0 && curResId == resId) {
                return curPreference;
            }

            if (curPreference instanceof PreferenceGroup) {
                final Preference result = ((PreferenceGroup) curPreference)
                        .findPreferenceById(resId);
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }



    public int getPreferenceCount() {
        return preferences.size();
    }

    protected boolean isOnSameScreenAsChildren() {
        return true;
    }

    public void setOrderingAsAdded(boolean orderingAsAdded) {
        this.orderingFromXml = orderingAsAdded;
    }

    @Override
    protected void onAttachedToHierarchy() {
        super.onAttachedToHierarchy();
        attached = true;
        int preferenceCount = getPreferenceCount();
        for (int i = 0; i < preferenceCount; i++) {
            Preference preference = getPreference(i);
            preference.onAttachedToHierarchy();
        }
    }

    protected boolean onPrepareAddPreference(Preference preference) {
        // A group that is not enabled disables every preference added to it.
        if (!super.isEnabled())
            preference.setEnabled(false);
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Pushes the same enabled value to every direct child, overriding each child's own
        // setting. Child groups pass it further down.
        super.setEnabled(enabled);
        int count = getPreferenceCount();
        for (int i = 0; i < count; i++) {
            Preference preference = getPreference(i);
            preference.setEnabled(enabled);
        }
    }

    /**
     * Sorts by natural ordering. It is needed after child orders change, so the binarySearch in
     * addPreferenceInternal still sees a sorted list.
     */
    void sortPreferences() {
        synchronized (this) {
            Collections.sort(preferences);
        }
    }
}
