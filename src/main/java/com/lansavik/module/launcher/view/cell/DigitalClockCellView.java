package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.e.b.ca;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.ClockConfigLoadTask;
import com.lansavik.module.launcher.ClockInfoHolder;
import com.lansavik.module.launcher.ClockInfoLoader;
import com.lansavik.modules.launcher.LauncherListener;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.Refreshable;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.DialConfig;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Date;

/**
 * Clock cell that shows a dial and two hands from a clock package. The time is redrawn on refresh,
 * on scroll end, and after a package is applied.
 */
public class DigitalClockCellView extends DynamicCellView implements Refreshable {

    private Picasso imageLoader3;

    @Inject(moduleName = "launcher")
    private LauncherModule cellHost;

    private ClockConfigLoadTask pendingLoad = null;
    private ClockInfoLoader resourceLoader;
    DialConfig clockInfo;
    private String clockUri;
    private String clockBaseUri;
    private DigitalClockCellView$ClockView clockView;
    private Calendar calendar;

    public DigitalClockCellView(Context context, CellItem info) {
        super(context, info);

        ModuleOperator.injectFields(this, DigitalClockCellView.class);

        // An empty content id falls back to the bundled clock, so refreshTime always has a package
        // to request.
        if (TextUtils.isEmpty(info.getContentId())) {
            info.setContentId("clock:///android_asset/clock/apparent.zip");
        }

        resourceLoader = new ClockInfoLoader(context);
        imageLoader3 = ca.a(context);
    }

    @Override
    protected void initCustomViews(Context context) {
        super.initCustomViews(context);

        clockView = new DigitalClockCellView$ClockView(this, context);

        FrameLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
        addView(clockView, layoutParams);
    }

    public void setClockInfo(ClockInfoHolder clockInfo) {

        if (clockInfo != null) {
            String path = clockInfo.getPath();
            // Ignores null, empty, or already-shown paths, so a repeated result does not reload
            // the three images.
            if (!TextUtils.isEmpty(path) && !TextUtils.equals(path, clockUri)) {
                this.clockUri = path;
                this.clockBaseUri = "zip://" + clockUri.substring("clock://".length());
                this.clockInfo = clockInfo.getConfig();
                // Clearing pendingLoad lets refreshTime request another package if the content id
                // changes later.
                pendingLoad = null;

                clockView.requestLayout();
                loadHandImages();
                refreshTime();
            }
        }
    }

    private void loadHandImages() {
        imageLoader3.load(clockBaseUri + buildQuery("dial.png")).noFade()
                .into(clockView.dialTarget);

        imageLoader3.load(clockBaseUri + buildQuery("hour.png")).noFade()
                .into(clockView.hourTarget);

        imageLoader3.load(clockBaseUri + buildQuery("minute.png")).noFade()
                .into(clockView.minuteTarget);
    }

    /**
     * Produces "?q=" plus the entry name, e.g. "?q=hour.png". It is appended to clockBaseUri to
     * select one file in the package.
     */
    private String buildQuery(String path) {
        StringBuilder sb = new StringBuilder();
        sb.append("?q=").append(path);
        return sb.toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Listens only while attached; onDetachedFromWindow removes the same registration.
        if (cellHost != null) {
            LauncherListener callback = cellHost.getCallback();
            if (callback != null) {
                callback.addListener(this);
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cellHost != null) {

            LauncherListener callback = cellHost.getCallback();
            if (callback != null) {
                callback.removeListener(this);
            }

        }
    }

    @Override
    public void refresh() {
        // Removing before posting collapses bursts of refresh calls into one pending run.
        removeCallbacks(refreshTask2);
        post(refreshTask2);
    }

    @Override
    public void onScrollEnd() {
        super.onScrollEnd();
        refreshTime();
    }

    private Runnable refreshTask2 = new Runnable() {

        @Override
        public void run() {
            refreshTime();
        }
    };


    /**
     * Pushes the current time to the clock view. It then requests the package for the content id,
     * but only if that differs from the shown one and no request is pending.
     */
    final void refreshTime() {
        if (calendar == null) {

            calendar = Calendar.getInstance();
        }

        calendar.setTime(new Date());

        // Calendar.HOUR runs 0 to 11, which fits the 12-step hour dial.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        clockView.setTime(hour, minute);

        String contentId = cellItem.getContentId();

        if (!TextUtils.isEmpty(contentId)
                && !TextUtils.equals(contentId, clockUri)
                && pendingLoad == null) {

            pendingLoad = resourceLoader.loadClockInfo(contentId, this);

        }
    }


    @Override
    protected void updateContent() {
        super.updateContent();

        // The clock needs a cell at least 2 wide and 2 high; a span of 1 in either direction hides
        // it.
        if (cellItem.getSpanX() == 1 || cellItem.getSpanY() == 1) {
            clockView.setVisibility(View.GONE);
        } else {
            if (clockView.getVisibility() != View.VISIBLE)
                clockView.setVisibility(View.VISIBLE);
        }
    }

}
