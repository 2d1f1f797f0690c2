/*
 * Drawable that shows one cell of a bitmap split into a grid of rows by columns. Setters for rows,
 * columns and cell offsets recompute the cell size and then the source and destination rectangles,
 * and draw copies that source cell into a cell-sized rectangle at the canvas origin. A null bitmap
 * yields a zero-size cell and draws nothing.
 */
package com.lansavik.module.lockscreen.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 一个封装了图片按行列方式显示如果图片存在多帧图片的Drawable.
 * 
 */
@SuppressWarnings("deprecation")
public final class ScaledBitmapDrawable extends Drawable {
    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private int rows;//多帧图片的行数
    private int columns;//多帧图片的列数
    private int offsetX;//当前显示offset第X列
    private int offsetY;//当前显示offset第Y行
    private float cellWidth;//每格的图片的宽度
    private float cellHeight;//每格图片的高度
    private Rect destRect;
    private Rect sourceRect;
    /**
     * Kept separately so getAlpha reports the last value given to setAlpha.
     */
    private int alpha;
    private final Paint paint;

    public ScaledBitmapDrawable(Bitmap bitmap) {
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap when it is scaled.
        paint = new Paint(2);
        columns = 1;
        rows = 1;
        destRect = new Rect();
        sourceRect = new Rect();
        alpha = 255;
        this.bitmap = bitmap;
        if(this.bitmap != null) {
            bitmapWidth = this.bitmap.getWidth();//图片的宽度
            bitmapHeight = this.bitmap.getHeight();//图片的高度
        } else {
            bitmapHeight = bitmapWidth = 0;
        }
        computeCellSize();
        updateRects();
    }

    public void setColumns(int columns) {
        // Non-positive or unchanged counts are ignored, which also keeps computeCellSize from
        // dividing by zero.
        if(columns > 0 && this.columns != columns) {
            this.columns = columns;
            computeCellSize();
            updateRects();
        }
    }

    public void setRows(int rows) {
        if(rows > 0 && this.rows != rows) {
            this.rows = rows;
            computeCellSize();
            updateRects();
        }
    }

    public void setOffsetX(int offsetX) {
        // Offsets are not clamped; callers keep offsetX within 0 to columns-1 and offsetY within 0
        // to rows-1, since larger values point the source past the bitmap's edge.
        this.offsetX = offsetX;
        computeCellSize();
        updateRects();
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        computeCellSize();
        updateRects();
    }

    /** 计算每格的图片的宽和高 */
    void computeCellSize() {
        cellWidth = (float)bitmapWidth / (float)columns;
        cellHeight = (float)bitmapHeight / (float)rows;
    }
    /** 更新要显示的图片的大小 */
    public void updateRects() {
        // Example: a 300x200 bitmap with 3 columns and 2 rows has 100x100 cells; offsetX 2 and
        // offsetY 1 give source (200,100)-(300,200) and destination (0,0)-(100,100). The start is
        // rounded and the end truncated, so 33.33-wide cells at offset 1 span 33 to 66.
        int i = Math.round(cellWidth * (float)offsetX);
        int j = Math.round(cellHeight * (float)offsetY);
        sourceRect.set(i, j, (int)((float)i + cellWidth), (int)((float)j + cellHeight));
        destRect.set(0, 0, (int)cellWidth, (int)cellHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = sourceRect;
        if(bitmap != null) {
            canvas.save();
            // destRect always starts at 0,0 and the bounds are never read, so setBounds neither
            // moves nor scales the picture.
            canvas.drawBitmap(bitmap, rect, destRect, paint);
            canvas.restore();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int)cellWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int)cellHeight;
    }

    @Override
    public int getMinimumWidth() {
        return (int)cellWidth;
    }

    @Override
    public int getMinimumHeight() {
        return (int)cellHeight;
    }
}
