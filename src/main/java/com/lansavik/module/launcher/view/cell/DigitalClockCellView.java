/*
 * Shows an analog clock face inside a launcher cell, drawn from a dial image and two hand images
 * packaged in an archive that the cell's content id points to. refreshTime reads the current time
 * into the inner ClockView. When the content id differs from the loaded clock, refreshTime also
 * asks ClockInfoLoader for that clock's config. setClockInfo then stores the path and config,
 * derives a zip URI and has Picasso fetch the three images into HandsTarget instances. ClockView
 * lays out and draws only once all three bitmaps and the config are present, rotating each hand
 * about a pivot taken from the config.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.e.b.ImageLoader;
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
import com.lansavik.modules.launcher.model.DialCoord;
import com.lansavik.modules.launcher.model.AnchorPoint;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Calendar;
import java.util.Date;

public class DigitalClockCellView extends DynamicCellView implements Refreshable {

    private Picasso imageLoader;

    @Inject(moduleName = "launcher")
    private LauncherModule cellHost;

    /**
     * Task returned by the current config load; while it is non-null refreshTime starts no further
     * load, and setClockInfo resets it once a new path is accepted.
     */
    private ClockConfigLoadTask pendingLoad = null;
    private ClockInfoLoader resourceLoader;
    /**
     * Config of the loaded clock, read directly by ClockView for layout and its draw guard; it
     * stays null until setClockInfo accepts a path.
     */
    DialConfig clockInfo;
    /**
     * Content path of the clock whose images are loaded, compared against the cell's content id to
     * decide whether a new load is needed.
     */
    private String clockUri;
    /**
     * Base URI for image requests: the clock path with its scheme swapped for zip.
     */
    private String clockBaseUri;
    private ClockView clockView;
    /**
     * Created on first use and reused, with its time reset to now on each refresh.
     */
    private Calendar calendar;

    public DigitalClockCellView(Context context, CellItem info) {
        super(context, info);

        // Fills the @Inject field cellHost with the module named launcher.
        ModuleOperator.injectFields(this, DigitalClockCellView.class);

        // A cell with no content id gets the bundled apparent.zip asset clock, so refreshTime has
        // a clock to load.
        if (TextUtils.isEmpty(info.getContentId())) {
            info.setContentId("clock:///android_asset/clock/apparent.zip");
        }

        resourceLoader = new ClockInfoLoader(context);
        // Picasso instance used for the dial and hand images.
        imageLoader = ImageLoader.with(context);
    }

    @Override
    protected void initCustomViews(Context context) {
        super.initCustomViews(context);

        clockView = new ClockView(this, context);

        FrameLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
        addView(clockView, layoutParams);
    }

    /**
     * Ignores null holders, empty paths and the path already shown, so repeated deliveries of the
     * same clock cause no reload. An accepted path updates clockUri, clockBaseUri and clockInfo
     * before any image is requested, since loadHandImages builds its URIs from clockBaseUri.
     */
    public void setClockInfo(ClockInfoHolder clockInfo) {

        if (clockInfo != null) {
            String path = clockInfo.getPath();
            if (!TextUtils.isEmpty(path) && !TextUtils.equals(path, clockUri)) {
                this.clockUri = path;
                this.clockBaseUri = "zip://" + clockUri.substring("clock://".length());
                this.clockInfo = clockInfo.getConfig();
                pendingLoad = null;

                // A new config moves the hand pivots, and onLayout is where the pivots are
                // computed.
                clockView.requestLayout();
                loadHandImages();
                refreshTime();
            }
        }
    }

    /**
     * Each request uses noFade and fills one of ClockView's targets, and the view lays out only
     * after all three bitmaps arrive. For example, the dial request is clockBaseUri followed by
     * ?q=dial.png.
     */
    private void loadHandImages() {
        imageLoader.load(clockBaseUri + buildQuery("dial.png")).noFade()
                .into(clockView.dialTarget);

        imageLoader.load(clockBaseUri + buildQuery("hour.png")).noFade()
                .into(clockView.hourTarget);

        imageLoader.load(clockBaseUri + buildQuery("minute.png")).noFade()
                .into(clockView.minuteTarget);
    }

    /**
     * Turns an entry name into a query string, e.g. hour.png gives ?q=hour.png.
     */
    private String buildQuery(String path) {
        StringBuilder sb = new StringBuilder();
        sb.append("?q=").append(path);
        return sb.toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registration needs both the injected module and its callback; if either is null the view
        // is not registered.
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
        // Mirrors onAttachedToWindow so the listener added there is removed from the same
        // callback.
        if (cellHost != null) {

            LauncherListener callback = cellHost.getCallback();
            if (callback != null) {
                callback.removeListener(this);
            }

        }
    }

    @Override
    public void refresh() {
        // Removing before posting merges several refresh calls made before the message queue runs
        // into a single refreshTime on the UI thread.
        removeCallbacks(refreshTask);
        post(refreshTask);
    }

    @Override
    public void onScrollEnd() {
        super.onScrollEnd();
        // Brings the hands up to date once scrolling stops, after the base class has marked the
        // cell active.
        refreshTime();
    }

    private Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            refreshTime();
        }
    };


    /**
     * Also triggers loading of the clock: each call compares the cell's current content id with
     * clockUri, so a changed content id takes effect at the next refresh.
     */
    final void refreshTime() {
        if (calendar == null) {

            calendar = Calendar.getInstance();
        }

        calendar.setTime(new Date());

        // Calendar.HOUR is the 12-hour field, 0 to 11, which matches the radix of 12 that onDraw
        // passes to angleFor.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        clockView.setTime(hour, minute);

        String contentId = cellItem.getContentId();

        // Loads only when there is a content id, it is not the clock already shown, and no load is
        // outstanding.
        if (!TextUtils.isEmpty(contentId)
                && !TextUtils.equals(contentId, clockUri)
                && pendingLoad == null) {

            // Passes this view to the loader along with the content id.
            pendingLoad = resourceLoader.loadClockInfo(contentId, this);

        }
    }


    @Override
    protected void updateContent() {
        super.updateContent();

        // A span of 1 in either direction, e.g. 1x2 or 2x1, hides the clock; only cells at least
        // 2x2 show it.
        if (cellItem.getSpanX() == 1 || cellItem.getSpanY() == 1) {
            clockView.setVisibility(View.GONE);
        } else {
            if (clockView.getVisibility() != View.VISIBLE)
                clockView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the dial and rotates the hour and minute hands; it reads the owner's clockInfo and
     * receives its bitmaps through its three targets.
     */
    static class ClockView extends View {

        final DigitalClockCellView owner;
        private int hourValue = 0;
        private int minuteValue = 0;
        private Drawable dialDrawable;
        private Drawable hourHand;
        private Drawable minuteHand;

        private Rect dialBounds = new Rect();
        /**
         * Rotation center of the minute hand, set in onLayout.
         */
        private Point pivotB;
        private Rect layoutBounds = new Rect();
        /**
         * Rotation center of the hour hand, set in onLayout.
         */
        private Point pivotA;
        private Rect handBounds = new Rect();

        private Resources resources;
        /**
         * Factor from image pixels to view pixels, chosen when fitting the dial. computeHandPoint
         * and placeDrawable both scale config values by it, so onLayout must set it before calling
         * them.
         */
        private float scale = 1.0F;
        /**
         * When true the hour hand moves between hour marks as the minutes pass instead of jumping
         * on the hour.
         */
        private boolean smoothSweep = true;

        public ClockView(DigitalClockCellView view, Context context) {
            super(context);

            owner = view;
            init();
            // Each target wraps its bitmap in a BitmapDrawable and stores it in the matching
            // field.
            dialTarget = new HandsTarget(view) {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    setDialBitmap(bitmap);
                }
            };

            minuteTarget = new HandsTarget(view) {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    setMinuteBitmap(bitmap);
                }

            };
            hourTarget = new HandsTarget(view) {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    setHourBitmap(bitmap);
                }

            };
        }

        private void init() {
            resources = getResources();
            pivotB = new Point();
            pivotA = new Point();
        }

        /**
         * Held as fields because Picasso keeps only weak references to its targets.
         */
        HandsTarget hourTarget;
        HandsTarget minuteTarget;

        HandsTarget dialTarget;

        public void setDialBitmap(Bitmap bitmap) {
            dialDrawable = new BitmapDrawable(resources, bitmap);
            requestLayoutIfReady();
        }

        public void setMinuteBitmap(Bitmap bitmap) {
            minuteHand = new BitmapDrawable(resources, bitmap);
            requestLayoutIfReady();
        }

        public void setHourBitmap(Bitmap bitmap) {
            hourHand = new BitmapDrawable(resources, bitmap);
            requestLayoutIfReady();
        }

        /**
         * onLayout needs the intrinsic sizes of all three drawables, so layout is requested only
         * when the last of them arrives, whatever order they load in.
         */
        private void requestLayoutIfReady() {
            if (dialDrawable == null || minuteHand == null || hourHand == null) {
                return;
            }

            requestLayout();
        }

        /**
         * Falls back to DialConfig.createDefault() when the owner has no config.
         */
        public DialConfig getClockInfo() {
            return owner.clockInfo != null ? owner.clockInfo : DialConfig
                    .createDefault();
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right,
                int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            layoutBounds.set(left, top, right, bottom);

            // Leaves the dial and hand bounds unset until all images and the config exist; onDraw
            // checks the same condition.
            if (dialDrawable == null || minuteHand == null || hourHand == null
                    || owner.clockInfo == null) {

                return;
            }

            DialConfig clockInfo = getClockInfo();

            int layoutWidth = getWidth();
            int layoutHeight = getHeight();

            if (dialDrawable != null) {

                // fit the dial into the view, keeping its aspect ratio
                int dialWidth = dialDrawable.getIntrinsicWidth();
                int dialHeight = dialDrawable.getIntrinsicHeight();
                // Uses the smaller ratio so the whole dial fits. For example, a 200x100 view and a
                // 400x400 dial give scaleX 0.5, scaleY 0.25, scale 0.25 and a 100x100 dial.
                float scaleX = layoutWidth / (float) dialWidth;
                float scaleY = layoutHeight / (float) dialHeight;
                scale = Math.min(scaleX, scaleY);

                int bw = (int) (dialWidth * scale);
                int bh = (int) (dialHeight * scale);
                dialBounds.set(0, 0, bw, bh);

                // Centers the scaled dial on the center of layoutBounds by extending half its
                // width and height each way; halving an odd size rounds down, e.g. a width of 101
                // gives bounds 100 wide.
                int drawableW = dialBounds.width() >> 1;
                int drawableH = dialBounds.height() >> 1;
                int pivotViewX = layoutBounds.centerX();
                int pivotViewY = layoutBounds.centerY();

                dialBounds.left = pivotViewX - drawableW;
                dialBounds.top = pivotViewY - drawableH;
                dialBounds.right = pivotViewX + drawableW;
                dialBounds.bottom = pivotViewY + drawableH;

                dialDrawable.setBounds(dialBounds);

                // rotation centers of the hands
                computeHandPoint(clockInfo.getDial().hourCenter, pivotA);
                computeHandPoint(clockInfo.getDial().minuteCenter, pivotB);

                AnchorPoint hour = clockInfo.getHour();
                // Places each hand so that its anchor point sits on its pivot, which is the point
                // onDraw rotates the canvas about.
                placeDrawable(hourHand, hour.anchorX, hour.anchorY, pivotA);

                AnchorPoint minute = clockInfo.getMinute();
                placeDrawable(minuteHand, minute.anchorX, minute.anchorY, pivotB);
            }
        }

        /**
         * A coordinate of zero or less means the dial center; otherwise it is an offset in dial
         * image pixels from the dial's top-left, scaled. For example, x 80 with scale 0.25 and
         * dialBounds.left 50 gives 70.
         */
        private void computeHandPoint(DialCoord dialCoord, Point out) {
            int x = dialCoord.xCoord;
            int y = dialCoord.yCoord;
            int drawableX = (x <= 0 ? dialBounds.centerX() : (int) (x * scale)
                    + dialBounds.left);
            int drawableY = (y <= 0 ? dialBounds.centerY() : (int) (y * scale)
                    + dialBounds.top);
            out.set(drawableX, drawableY);
        }

        /**
         * The anchor is in hand image pixels: anchorX of zero or less means the horizontal middle,
         * and anchorY of zero or less means the bottom edge. For example, a 20x80 hand at scale
         * 0.5 with both anchors 0 and pivot (100,100) gives w 10, h 40, widthOffset 5 and
         * heightOffset2 40, so the bounds run from 95,60 to 105,100.
         */
        private void placeDrawable(Drawable d, int anchorX, int anchorY,
                Point basePoint) {
            int w = (int) (d.getIntrinsicWidth() * scale);
            int h = (int) (d.getIntrinsicHeight() * scale);

            int heightOffset = anchorY <= 0 ? d.getIntrinsicHeight() : anchorY;
            int widthOffset = (int) ((anchorX <= 0 ? d.getIntrinsicWidth() >> 1 : anchorX) * scale);
            int heightOffset2 = (int) (heightOffset * scale);

            int x = basePoint.x;
            int y = basePoint.y;
            handBounds.left = x - widthOffset;
            handBounds.top = y - heightOffset2;
            handBounds.right = handBounds.left + w;
            handBounds.bottom = handBounds.top + h;
            d.setBounds(handBounds);
        }

        /**
         * Invalidates only when the hour or minute has changed, so refreshes within the same
         * minute cause no redraw.
         */
        public void setTime(int hour, int minute) {
            boolean needRedraw = false;

            if (hourValue != hour) {
                hourValue = hour;
                needRedraw = true;
            }

            if (minuteValue != minute) {
                minuteValue = minute;
                needRedraw = true;
            }

            if (needRedraw) {
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            if (dialDrawable == null || minuteHand == null || hourHand == null
                    || owner.clockInfo == null) {

                return;
            }

            dialDrawable.draw(canvas);

            canvas.save();
            // The hour angle is hour/12 of a turn plus, with smoothSweep, minute/720 of a turn;
            // e.g. 3:30 gives 90 + 15 = 105 degrees.
            float angle = angleFor(hourValue, 12);
            // the axis for hour hand
            float degrees = smoothSweep ? angle + angleFor(minuteValue, 720) : angle;

            canvas.rotate(degrees, pivotA.x, pivotA.y);
            hourHand.draw(canvas);
            canvas.restore();

            canvas.save();
            // Six degrees per minute, e.g. minute 30 gives 180 degrees.
            degrees = angleFor(minuteValue, 60);
            canvas.rotate(degrees, pivotB.x, pivotB.y);
            minuteHand.draw(canvas);
            canvas.restore();

        }

        /**
         * Gives the fraction pos/radix of a full turn in degrees, wrapping pos by modulo. The
         * integer product is computed before the float division, e.g. pos 7 and radix 12 gives
         * 2520/12 = 210.
         */
        public float angleFor(int pos, int radix) {
            return (float) (pos % radix * 360) / radix;
        }

    }

    /**
     * Picasso target base with no-op prepare and failure callbacks; subclasses supply only
     * onBitmapLoaded.
     */
    abstract static class HandsTarget implements Target {
        final DigitalClockCellView owner;

        HandsTarget(DigitalClockCellView view) {
            owner = view;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

        /**
         * On failure nothing is stored, so the matching drawable keeps its previous value or null,
         * and while it is null ClockView skips layout and drawing.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

    }
}
