/*
 * Holds the display state of one row (title, summary, icon, flags, layouts, order), read from
 * styled attributes in the constructor. Setters that change what is shown call notifyChanged,
 * which reaches the attached PreferenceScreenManager. Before attachToManager, changes are only
 * stored. getView inflates the row layout plus any widget layout and binds the fields. Clicks and
 * keys go through dispatchKey to the key listener. Instance state is saved in a Bundle under the
 * preference's key.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.preference.a.ValueAccessor;
import com.lansavik.baseui.view.SpanUtils;

/**
 * One row of a preference screen, read from a pref_* xml. Its value lives in the fragment's
 * BasePreferenceStore; the row shows it through the ValueAccessor that createViewHolder gives.
 * A local change goes through the change listener (the store binding) before it is shown.
 */
public class Preference implements Comparable<Preference> {

    private final Context context;
    private PreferenceScreenManager preferenceManager;
    private OnPreferenceChangeListener changeListener;
    private OnPreferenceKeyListener keyListener;

    /**
     * Integer.MAX_VALUE sorts rows without android:order after rows that set a smaller order.
     */
    private int order = Integer.MAX_VALUE;
    private int resId;
    private CharSequence title;
    private int titleRes;
    private CharSequence summary;
    private String key;
    private String fragment;
    private Bundle extras;
    private Drawable icon;
    private boolean iconVisible = true;
    private boolean enabled = true;
    private boolean selectable = true;
    private boolean shouldDisableView = true;
    private int layoutResId = LayoutIds.preference_wp8;
    private int widgetLayoutResId;

    public Preference(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // Attributes resolve against defStyle; the TypedArray is recycled at the end of the
        // constructor, so it must not be read after that.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.Preference, defStyle, 0);
        icon = a.getDrawable(Styleable.Preference_android_icon);
        enabled = a.getBoolean(Styleable.Preference_android_enabled, true);
        resId = a.getResourceId(Styleable.Preference_android_id, 0);
        layoutResId = a.getResourceId(Styleable.Preference_android_layout, layoutResId);
        // Both the resource id and the resolved text are kept; setTitle zeroes titleRes so a stale
        // id does not linger beside new text.
        titleRes = a.getResourceId(Styleable.Preference_android_title, 0);
        title = a.getText(Styleable.Preference_android_title);
        selectable = a.getBoolean(Styleable.Preference_android_selectable, true);
        key = a.getString(Styleable.Preference_android_key);
        summary = a.getText(Styleable.Preference_android_summary);
        order = a.getInt(Styleable.Preference_android_order, order);
        widgetLayoutResId = a.getResourceId(Styleable.Preference_android_widgetLayout, 0);
        shouldDisableView = a.getBoolean(Styleable.Preference_android_shouldDisableView, true);
        fragment = a.getString(Styleable.Preference_android_fragment);
        a.recycle();
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int compareTo(Preference another) {
        // Compares with < instead of subtracting, which would overflow for MAX_VALUE against a
        // negative order.
        if (order != another.order) {
            return order < another.order ? -1 : 1;
        }
        // The same reference, including both null, counts as equal; a null title sorts after a
        // non-null one; otherwise titles compare ignoring case, so "apps" precedes "Battery".
        if (title == another.title) {
            return 0;
        }
        if (title == null) {
            return 1;
        }
        if (another.title == null) {
            return -1;
        }
        return title.toString().compareToIgnoreCase(another.title.toString());
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitle(CharSequence title) {
        // Does nothing when the text is equal, so repeated sets cause no redraw.
        if (!TextUtils.equals(this.title, title)) {
            this.titleRes = 0;
            this.title = title;
            notifyChanged();
        }
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        if (!TextUtils.equals(this.summary, summary)) {
            this.summary = summary;
            notifyChanged();
        }
    }

    /** ":#AARRGGBB text" style summaries get their colour spans. */
    public CharSequence formatSummary(CharSequence text) {
        return SpanUtils.applyColorSpans(context, text);
    }

    public String getKey() {
        return key;
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(key);
    }

    public int getResId() {
        return resId;
    }

    public int getId() {
        return getResId();
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        if (this.order != order) {
            this.order = order;
            notifyHierarchyChanged();
        }
    }

    public String getFragment() {
        return fragment;
    }

    public Bundle getExtras() {
        // Created on first access and kept, so values put into the returned Bundle stay with the
        // preference.
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        // Compares by reference: a different Drawable instance of the same image still notifies.
        if (this.icon != icon) {
            this.icon = icon;
            notifyChanged();
        }
    }

    public void setIconVisible(boolean visible) {
        if (iconVisible != visible) {
            iconVisible = visible;
            notifyChanged();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyChanged();
        }
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isClickable() {
        // True only when both flags are set; a disabled row is not clickable even when it is
        // selectable.
        return enabled && selectable;
    }

    public void setLayoutResource(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public int getWidgetLayoutResource() {
        return widgetLayoutResId;
    }

    public void setWidgetLayoutResource(int widgetLayoutResId) {
        this.widgetLayoutResId = widgetLayoutResId;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        changeListener = listener;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return changeListener;
    }

    public void setOnPreferenceKeyListener(OnPreferenceKeyListener listener) {
        keyListener = listener;
    }

    /** True when the change may be applied; the listener (the store binding) stores it. */
    protected boolean callChangeListener(Object newValue) {
        // With no listener, every change is accepted; otherwise the listener's answer decides
        // whether the caller applies the value.
        return changeListener == null || changeListener.onPreferenceChange(this, newValue);
    }

    /** The accessor the store binding uses to show a value in this row. */
    ValueAccessor createViewHolder() {
        return new BasePreferenceBinder();
    }

    // ---- hierarchy ----

    /** Redraws the shown rows. */
    protected void notifyChanged() {
        // Without a manager the change is only kept in the fields and shows when the row is next
        // bound.
        if (preferenceManager != null) {
            preferenceManager.onPreferenceChanged();
        }
    }

    /** Rebuilds the shown rows (order or membership changed). */
    protected void notifyHierarchyChanged() {
        // Reaches the same manager callback as notifyChanged.
        if (preferenceManager != null) {
            preferenceManager.onPreferenceChanged();
        }
    }

    protected void attachToManager(PreferenceScreenManager manager) {
        this.preferenceManager = manager;
    }

    public PreferenceScreenManager getPreferenceManager() {
        return preferenceManager;
    }

    protected void onAttachedToHierarchy() {
    }

    // ---- views ----

    public View getView(View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled convertView skips inflation but is still rebound, so onBindView must set or
        // hide every part it shows.
        if (view == null) {
            view = onCreateView(parent);
        }
        onBindView(view);
        return view;
    }

    protected View onCreateView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(layoutResId, parent, false);
        ViewGroup widgetFrame = (ViewGroup) layout.findViewById(ViewIds.widget_frame);
        // The widget frame is filled from widgetLayoutResId when one is set, otherwise it is set
        // to GONE so it takes no space; a layout without that id is returned as inflated.
        if (widgetFrame != null) {
            if (widgetLayoutResId != 0) {
                inflater.inflate(widgetLayoutResId, widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }
        return layout;
    }

    protected void onBindView(View view) {
        TextView titleView = (TextView) view.findViewById(ViewIds.title);
        if (titleView != null) {
            // Empty or null text hides the view instead of leaving a blank line; the summary
            // follows the same rule.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        TextView summaryView = (TextView) view.findViewById(ViewIds.summary);
        if (summaryView != null) {
            if (!TextUtils.isEmpty(summary)) {
                summaryView.setText(summary);
                summaryView.setVisibility(View.VISIBLE);
            } else {
                summaryView.setVisibility(View.GONE);
            }
        }
        View iconView = view.findViewById(ViewIds.icon);
        if (iconView instanceof ImageView) {
            // Shown only when an icon is set and setIconVisible has not turned it off.
            if (icon != null && iconVisible) {
                ((ImageView) iconView).setImageDrawable(icon);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
        // When shouldDisableView is false, the views keep their enabled state even if the
        // preference is disabled.
        if (shouldDisableView) {
            setEnabledStateOnViews(view, isEnabled());
        }
    }

    protected void onUnbindView(View view) {
    }

    protected void setEnabledStateOnViews(View v, boolean enabled) {
        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            // Recurses into every descendant so nested text and widgets take the same enabled
            // state.
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                setEnabledStateOnViews(vg.getChildAt(i), enabled);
            }
        }
    }

    // ---- clicks and keys ----

    /**
     * A row click: the preference's own action, then the key listener (code 0, a tap on the row),
     * then, unless that handled it, the tree click listener.
     */
    void performClick(PreferenceScreen screen) {
        // A disabled row ignores the click completely: no onClick and no listener call.
        if (!isEnabled()) {
            return;
        }
        // Runs before either listener, whatever they return; subclasses hook in through onClick or
        // onClick2.
        onClick2();
        if (dispatchKey(0)) {
            return;
        }
        PreferenceScreenManager manager = getPreferenceManager();
        if (manager != null && manager.getOnPreferenceTreeClickListener() != null) {
            manager.getOnPreferenceTreeClickListener().onPreferenceTreeClick(screen, this);
        }
    }

    protected void onClick2() {
        onClick();
    }

    protected void onClick() {
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is dispatched, so each press is reported once and not again on
        // ACTION_UP.
        return event.getAction() == KeyEvent.ACTION_DOWN && dispatchKey(keyCode);
    }

    /** A key press, a tap on the row (code 0), or a tap on a part of the row (code = that view's id). */
    boolean dispatchKey(int code) {
        return keyListener != null && keyListener.onPreferenceKey(this, code);
    }

    protected void sendAccessibilityEvent(View view) {
        // Events are sent only for views attached to a window.
        if (view.isAttachedToWindow()) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
    }

    // ---- state ----

    protected void dispatchSaveInstanceState(Bundle container) {
        // The key is the Bundle entry name, so preferences without a key are skipped, and two
        // preferences sharing a key overwrite each other's state.
        if (hasKey()) {
            Parcelable state = onSaveInstanceState();
            if (state != null) {
                container.putParcelable(key, state);
            }
        }
    }

    protected void dispatchRestoreInstanceState(Bundle container) {
        if (hasKey()) {
            Parcelable state = container.getParcelable(key);
            if (state != null) {
                onRestoreInstanceState(state);
            }
        }
    }

    protected Parcelable onSaveInstanceState() {
        // EMPTY_STATE is non-null, so the base class still writes an entry under its key.
        return BaseSavedState.EMPTY_STATE;
    }

    protected void onRestoreInstanceState(Parcelable state) {
        // Accepts EMPTY_STATE or any BaseSavedState; any other Parcelable stored under this key
        // throws IllegalArgumentException.
        if (state != BaseSavedState.EMPTY_STATE && !(state instanceof BaseSavedState)) {
            throw new IllegalArgumentException("Wrong state class -- expecting Preference State");
        }
    }

    @Override
    public String toString() {
        // A null title or summary prints as empty: title "Sound" with no summary gives "Sound ".
        return (title == null ? "" : title) + " " + (summary == null ? "" : summary);
    }

    public static class BaseSavedState extends AbsSavedState {
        /**
         * Lets the framework rebuild this state from a Parcel.
         */
        public static final Parcelable.Creator<BaseSavedState> CREATOR = new BaseSavedStateCreator();

        public BaseSavedState(Parcel source) {
            super(source);
        }

        public BaseSavedState(Parcelable superState) {
            super(superState);
        }
    }
}
