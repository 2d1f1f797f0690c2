/*
 * Wraps a title and a WpSeekBar, inflated from one layout, in a FrameLayout and forwards progress
 * changes to an OnSeekbarProgressListener with the wrapper, not the inner bar, as the source.
 * Every constructor ends in inflateContent, so the child views exist before any setter runs. The
 * setters and getters read and write the inner bar directly.
 */
package com.lansavik.baseui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.wp8.WpSeekBar;

/**
 * 包含标题和横向seek控件的控制条
 */
@Deprecated
public class SeekbarPreference extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    private TextView titleView;
    private WpSeekBar seekBar;
    private OnSeekbarProgressListener listener;

    public SeekbarPreference(Context context) {
        this(context, null);
    }

    public SeekbarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekbarPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateContent(context);
    }

    private void inflateContent(Context context) {
        // attachToRoot is true, so the layout's views become children of this view and v is this
        // view itself, which is why the lookups below search it.
        View v = LayoutInflater.from(context).inflate(LayoutIds.item_configure_progressbar, this,
                true);
        titleView = (TextView) v.findViewById(ViewIds.item_title);
        seekBar = (WpSeekBar) v.findViewById(ViewIds.seekBar);
        // Registers the listener only when the layout contains a seek bar with this id.
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
        }
    }

    /**
     * This constructor inflates the same layout as the three-argument constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SeekbarPreference(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateContent(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public SeekbarPreference setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public SeekbarPreference setProgress(int progress) {
        seekBar.setProgress(progress);
        return this;
    }

    public void setMaxProgress(int max) {
        seekBar.setMax(max);
    }

    public void setOnChangeListener(OnSeekbarProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Forwards only events from this wrapper's own bar, and only when a listener is set; a
        // change made through setProgress also arrives here, with fromUser false, if the value
        // actually changes.
        if (listener != null && this.seekBar == seekBar) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    /**
     * Touch start and stop are not forwarded; only progress changes reach the listener.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    public WpSeekBar getSeekBar() {
        return seekBar;
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

}
