/*
 * Keeps an integer between 0 and the xml max (100 when unset) and mirrors it in a SeekBar found in
 * the row. Dragging changes only the bar. On release, the value goes through the change listener
 * and either becomes the progress or the bar is put back. Values from the binder reach setProgress
 * only when they are numbers.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.preference.a.ValueAccessor;

/**
 * An integer preference shown with a seek bar; the value is offered to the change listener when
 * the user lets go of the bar.
 */
public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {
    private int progress;
    private int max;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SeekBarPreference, defStyle, 0);
        max = a.getInt(Styleable.SeekBarPreference_android_max, 100);
        a.recycle();
        if (getWidgetLayoutResource() == 0) {
            setWidgetLayoutResource(LayoutIds.preference_widget_seekbar);
        }
    }

    public void setProgress(int progress) {
        // Clamped to [0, max]: with max 100, 150 becomes 100 and -5 becomes 0. An unchanged value
        // sends no notifyChanged.
        progress = Math.max(0, Math.min(max, progress));
        if (this.progress != progress) {
            this.progress = progress;
            notifyChanged();
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    ValueAccessor createViewHolder() {
        return new BasePreferenceBinder() {
            @Override
            public void setPreferenceValue(Preference preference, Object value) {
                if (value instanceof Number) {
                    // intValue truncates, so 2.9 gives 2.
                    setProgress(((Number) value).intValue());
                }
            }
        };
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View bar = view.findViewById(ViewIds.seekbar);
        if (bar instanceof SeekBar) {
            SeekBar seekBar = (SeekBar) bar;
            // The listener is detached while max and progress are set and restored afterwards, so
            // these setup calls do not reach this preference's callbacks.
            seekBar.setOnSeekBarChangeListener(null);
            seekBar.setMax(max);
            seekBar.setProgress(progress);
            seekBar.setEnabled(isEnabled());
            seekBar.setOnSeekBarChangeListener(this);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int value = seekBar.getProgress();
        // A refused or unchanged value puts the bar back at the stored progress.
        if (value != progress && callChangeListener(value)) {
            setProgress(value);
        } else {
            seekBar.setProgress(progress);
        }
    }
}
