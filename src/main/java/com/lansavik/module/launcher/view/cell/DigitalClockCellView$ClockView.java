package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lansavik.modules.launcher.model.AnchorPoint;
import com.lansavik.modules.launcher.model.DialCoord;
import com.lansavik.modules.launcher.model.DialConfig;
import com.squareup.picasso.Picasso;

/**
 * Draws the dial and the hour and minute hands. Nothing is drawn until all three bitmaps and
 * owner.clockInfo are present.
 */
class DigitalClockCellView$ClockView extends View {
	
	final DigitalClockCellView owner;
	private int hourValue = 0;
	private int minuteValue = 0;
	private Drawable dialDrawable;
	private Drawable hourHand;
	private Drawable minuteHand;

	private Rect dialBounds = new Rect();
	private Point pivotB;
	private Rect layoutBounds = new Rect();
	private Point pivotA;
	private Rect handBounds = new Rect();

	private Resources resources;
	private float scale = 1.0F;
	private boolean smoothSweep = true;

	public DigitalClockCellView$ClockView(DigitalClockCellView view, Context context) {
        super(context);

        owner = view;
		init();
		dialTarget = new DigitalClockCellView$HandsTarget(view) {

			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
				setDialBitmap(bitmap);
			}
		};

		minuteTarget = new DigitalClockCellView$HandsTarget(view) {

			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
				setMinuteBitmap(bitmap);
			}

		};
		hourTarget = new DigitalClockCellView$HandsTarget(view) {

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

	DigitalClockCellView$HandsTarget hourTarget;
	DigitalClockCellView$HandsTarget minuteTarget;

	DigitalClockCellView$HandsTarget dialTarget;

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
	 * Hand bounds depend on the dial's scale, so layout waits until all three bitmaps have
	 * arrived.
	 */
	private void requestLayoutIfReady() {
		if (dialDrawable == null || minuteHand == null || hourHand == null) {
			return;
		}

		requestLayout();
	}

	public DialConfig getClockInfo() {
		return owner.clockInfo != null ? owner.clockInfo : DialConfig
				.createDefault();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		layoutBounds.set(left, top, right, bottom);

		// layoutBounds is still updated above, even when this returns early.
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
			float scaleX = layoutWidth / (float) dialWidth;
			float scaleY = layoutHeight / (float) dialHeight;
			// The smaller factor fits the whole dial. Example: a 200x100 view and a 400x400 dial
			// give scaleX 0.5 and scaleY 0.25, so the dial is drawn at 100x100.
			scale = Math.min(scaleX, scaleY);

			int bw = (int) (dialWidth * scale);
			int bh = (int) (dialHeight * scale);
			dialBounds.set(0, 0, bw, bh);

			// Centres the dial using half sizes. The shift drops an odd pixel: a width of 101
			// gives 50 on each side, so the final width is 100.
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
			placeDrawable(hourHand, hour.anchorX, hour.anchorY, pivotA);

			AnchorPoint minute = clockInfo.getMinute();
			placeDrawable(minuteHand, minute.anchorX, minute.anchorY, pivotB);
		}
	}

	/**
	 * Maps a point in dial-bitmap pixels to view pixels; zero or negative means the dial centre.
	 * Example: x 80, scale 0.25 and dialBounds.left 50 give 70.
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
	 * Offsets the scaled hand from basePoint by its anchor, so rotating around basePoint in onDraw
	 * turns the hand about that anchor.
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
	 * Invalidates only on a change, so repeated refreshes within the same minute cause no redraw.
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

		// Each save/restore pair keeps one hand's rotation from affecting the next draw.
		canvas.save();
		// With smoothSweep, the hour hand also moves half a degree per minute: 3:30 gives 90 + 15
		// = 105 degrees.
		float angle = angleFor(hourValue, 12);
		// the axis for hour hand
		float degrees = smoothSweep ? angle + angleFor(minuteValue, 720) : angle;

		canvas.rotate(degrees, pivotA.x, pivotA.y);
		hourHand.draw(canvas);
		canvas.restore();

		canvas.save();
		degrees = angleFor(minuteValue, 60);
		canvas.rotate(degrees, pivotB.x, pivotB.y);
		minuteHand.draw(canvas);
		canvas.restore();

	}

	/**
	 * Degrees clockwise from 12 o'clock, with pos wrapped by radix. Example: angleFor(45, 60) is
	 * 270.
	 */
	public float angleFor(int pos, int radix) {
		return (float) (pos % radix * 360) / radix;
	}

}
