/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served):
 * LineChart, a view that draws its lines over a left value axis and bottom x labels. A tap
 * selects the nearest entry; l() takes in changed data, c(ms) grows the lines in, a(entry, axis)
 * gives an entry's position on the view and b(7) the paint of the no-data text.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.c.o;
import com.github.mikephil.charting.c.p;
import com.github.mikephil.charting.c.q;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.i;
import com.github.mikephil.charting.components.k;
import com.github.mikephil.charting.components.l;
import com.github.mikephil.charting.e.c_2;
import com.github.mikephil.charting.utils.Highlight;

/**
 * Draws lines in a plain view: l() rescans the entries for the value range, with the left axis min
 * and max overriding it, onDraw maps indices and values to pixels through xFor and yFor, and a tap
 * reports the entry whose x lies nearest within 24 dp. Unlike the library, it never draws the
 * legend, the description, the right axis labels or vertical grid lines, and it has no zoom or
 * drag.
 */
public class LineChart extends View {
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final i xAxis = new i();
    private final k leftAxis = new k();
    private final k rightAxis = new k();
    private final Legend legend = new Legend();
    private final float density;
    private c_2 listener;
    private p data;
    private String description = "";
    private String noDataText = "";
    private String noDataDescription = "";
    private boolean touchEnabled = true;
    private boolean highlightEnabled = true;
    private float phase = 1f;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(12 * density);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setOnChartValueSelectedListener(c_2 listener) {
        this.listener = listener;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextDescription(String text) {
        noDataDescription = text;
    }

    /** the paint of the given kind; 7 = the no-data (info) text */
    public Paint b(int which) {
        return which == 7 ? infoPaint : textPaint;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setHighlightIndicatorEnabled(boolean enabled) {
    }

    /**
     * Ignored here, like the other empty setters in this class; in the library the chart pans with
     * touch when this is on.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * Ignored: no grid background is ever drawn, while the library fills the area behind the grid
     * when this is set.
     */
    public void setDrawGridBackground(boolean draw) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDrawMarkerViews(boolean draw) {
    }

    public Legend getLegend() {
        return legend;
    }

    public i getXAxis() {
        return xAxis;
    }

    public k getAxisLeft() {
        return leftAxis;
    }

    public k getAxisRight() {
        return rightAxis;
    }

    public void setData(p data) {
        this.data = data;
        l();
    }

    /** notifyDataSetChanged: the value range is taken again. */
    public void l() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (q set : data.getDataSets()) {
                for (o e : set.getEntries()) {
                    yMin = Math.min(yMin, e.c_());
                    yMax = Math.max(yMax, e.c_());
                }
            }
        }
        if (!Float.isNaN(leftAxis.min)) {
            yMin = leftAxis.min;
        }
        if (!Float.isNaN(leftAxis.max)) {
            yMax = leftAxis.max;
        }
        if (yMin == Float.MAX_VALUE) {
            yMin = 0;
            yMax = 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    /** animateX: the lines grow in over the duration. */
    public void c(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float left() {
        return leftAxis.enabled ? 40 * density : 8 * density;
    }

    private float right() {
        return getWidth() - (rightAxis.enabled ? 40 * density : 8 * density);
    }

    private float top() {
        return 12 * density;
    }

    private float bottom() {
        return getHeight() - 24 * density;
    }

    private float xFor(int index) {
        int count = data == null ? 1 : Math.max(1, data.getXVals().size() - 1);
        return left() + (right() - left()) * index / count;
    }

    private float yFor(float value) {
        return bottom() - (bottom() - top()) * (value - yMin) / (yMax - yMin);
    }

    /** The entry's position on the view. */
    public PointF a(o e, l axis) {
        return new PointF(xFor(e.getXIndex()), yFor(e.c_()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getXVals().isEmpty()) {
            // Only one line is drawn, the description standing in for an empty no-data text; the
            // library draws the no-data text with the description under it.
            canvas.drawText(noDataText.isEmpty() ? noDataDescription : noDataText,
                    getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        textPaint.setTextSize(xAxis.textSize * density);
        textPaint.setColor(leftAxis.textColor);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        linePaint.setStrokeWidth(density);
        if (leftAxis.enabled) {
            for (int n = 0; n < leftAxis.labelCount; n++) {
                float v = yMin + (yMax - yMin) * n / (leftAxis.labelCount - 1);
                float y = yFor(v);
                if (leftAxis.drawGridLines) {
                    linePaint.setColor(leftAxis.gridColor);
                    canvas.drawLine(left(), y, right(), y, linePaint);
                }
                String label = leftAxis.formatter != null ? leftAxis.formatter.a(v) : String.valueOf(v);
                canvas.drawText(label, left() - 4 * density, y + 4 * density, textPaint);
            }
        }
        if (xAxis.drawAxisLine) {
            linePaint.setColor(xAxis.axisLineColor);
            canvas.drawLine(left(), bottom(), right(), bottom(), linePaint);
        }
        textPaint.setColor(xAxis.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int n = 0; n < data.getXVals().size(); n += xAxis.labelSpacing + 1) {
            canvas.drawText(data.getXVals().get(n), xFor(n), getHeight() - 6 * density, textPaint);
        }
        for (q set : data.getDataSets()) {
            Path path = new Path();
            int shown = (int) Math.ceil(set.getEntries().size() * phase);
            for (int n = 0; n < shown; n++) {
                o e = set.getEntries().get(n);
                if (n == 0) {
                    path.moveTo(xFor(e.getXIndex()), yFor(e.c_()));
                } else {
                    path.lineTo(xFor(e.getXIndex()), yFor(e.c_()));
                }
            }
            linePaint.setColor(set.color);
            linePaint.setStrokeWidth(set.lineWidth * density);
            canvas.drawPath(path, linePaint);
            if (set.drawCircles) {
                Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
                circle.setColor(set.circleColor);
                for (int n = 0; n < shown; n++) {
                    o e = set.getEntries().get(n);
                    canvas.drawCircle(xFor(e.getXIndex()), yFor(e.c_()), set.circleSize * density, circle);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && highlightEnabled && listener != null) {
            o best = null;
            int bestSet = 0;
            float bestDistance = 24 * density;
            for (int s = 0; s < data.getDataSets().size(); s++) {
                for (o e : data.getDataSets().get(s).getEntries()) {
                    float d = Math.abs(xFor(e.getXIndex()) - event.getX());
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = e;
                        bestSet = s;
                    }
                }
            }
            if (best != null) {
                listener.a(best, bestSet, new Highlight(best.getXIndex(), bestSet));
            } else {
                listener.a();
            }
        }
        return true;
    }
}
