package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.nineoldandroids.animation.ValueAnimator;
import com.lansavik.baseui.view.drawable.ColorHelper;

import java.util.ArrayList;

/**
 * Folder grid of thumbnails with divider lines. Rows, columns and capacity come from the cell span
 * and are set in onLayout.
 */
class FolderCellView$SplitView extends View implements ValueAnimator.AnimatorUpdateListener {
	final FolderCellView owner;
	private int rows = 3;
	private int columns = 3;
	private int cellWidth;
	private int cellHeight;
	private boolean animating = false;
	private Paint paint;
	private int accentColor;
	private ArrayList<FolderCellView$GridTarget> gridTargets;
	private int maxCount = 9;
	private Rect bounds;
	private Rect drawBounds;
	private int foregroundAlpha = 255;

	public FolderCellView$SplitView(FolderCellView view, Context context) {
		super(context);
		owner = view;
		animator = new ValueAnimator();
		animator.setDuration(100);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.addUpdateListener(this);

		gridTargets = new ArrayList<FolderCellView$GridTarget>(36);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// -1 is opaque white before it is blended.
		accentColor = -1;
		defaultGrid = 3;
		bounds = new Rect();
		drawBounds = new Rect();
		setAccentColor(accentColor);
	}

	public void setMaxCount(int max) {
		maxCount = Math.max(max, 1);
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void reloadThumbnails() {

		// Waits for onLayout, because the cell size is passed to every load. Targets are reused by
		// position; a null URI uses up no target.
		if (!owner.folderUris.isEmpty() && cellWidth > 0 && cellHeight > 0) {

			int folderIconCount = Math.min(owner.folderUris.size(), maxCount);

			// Old images are cleared first, so slots not reloaded draw nothing.
			releaseTargets();
			int targetIndex = 0;

			for (int i = 0; i < folderIconCount; i++) {

				Uri u = owner.folderUris.get(i);

				if (u == null)
					continue;

				FolderCellView$GridTarget target = getTarget(targetIndex);

				if (target == null) {
					target = new FolderCellView$GridTarget(owner, this);
					gridTargets.add(target);
				}

				targetIndex++;
				owner.imageLoader4.load(u).resize(cellWidth, cellHeight).centerCrop()
						.into(target);
			}
		}
		updateForegroundAlpha();
	}

	public void updateForegroundAlpha() {
		foregroundAlpha = owner.getDisplayForegroundAlpha();
	}

	private void releaseTargets() {
		int size = gridTargets.size();
		for (int i = 0; i < size; i++) {
			FolderCellView$GridTarget theTarget = gridTargets.get(i);

			if (theTarget == null)
				continue;

			theTarget.release();
		}
	}

	public FolderCellView$GridTarget getTarget(int loc) {
		return loc >= 0 && loc < gridTargets.size() ? gridTargets.get(loc)
				: null;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		int rightMost = getWidth();
		int bottomMost = getHeight();

		rows = defaultGrid;
		columns = defaultGrid;

		columns = columnsFor(owner.cellItem.getSpanX());
		rows = columnsFor(owner.cellItem.getSpanY());

		if (columns == 1 && rows == 1) {
			rows = 2;
			columns = 2;
		}

		// Integer division: 200 px over 3 columns gives 66 px each, leaving 2 px unused on the
		// right.
		cellWidth = rightMost / columns;
		cellHeight = bottomMost / rows;

		bounds.set(0, 0, rightMost, bottomMost);

		// Values run from 0 to the view height and are used as the thumbnails' vertical offset
		// while animating.
		animator.setIntValues(new int[] { 0, (int) bounds.height() });
		setMaxCount(columns * rows);
	}

	public void setAccentColor(int color) {
		color = ColorHelper.blendWithWhite(color, 127);
		paint.setColor(color);
		accentColor = color;
	}

	private int defaultGrid;

	private ValueAnimator animator;

	/**
	 * Grid cells for a span: multiples of 3 give 4 per 3, other even spans give 3 per 2, and
	 * anything else gives 1. So 2 gives 3, 3 gives 4, 6 gives 8, and 5 gives 1. A 1x1 result
	 * becomes 2x2 in onLayout.
	 */
	public int columnsFor(int spanSize) {
		return spanSize % 3 == 0 ? spanSize / 3 * 4 : spanSize % 2 == 0 ? spanSize / 2 * 3 : 1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		final int alpha = this.foregroundAlpha;

		final boolean noPreview = isPreviewHidden();

		// When the preview shows, the bottom row is kept free: vertical lines stop one cell short
		// and thumbnails skip the last row.
		final int innerHeight = !noPreview ? bounds.bottom - cellHeight
				: bounds.bottom;

		paint.setAlpha(alpha);

		for (int i = 1; i < columns; i++) {
			int x = i * cellWidth;
			canvas.drawLine(x, 0, x, innerHeight, paint);
		}

		for (int i = 1; i < rows; i++) {
			int y = i * cellHeight;
			canvas.drawLine(0, y, bounds.right, y, paint);
		}

		int drawThumbnailViewCount = Math.min(maxCount, gridTargets.size());
		boolean needClip = isAnimationRunning();

		// Thumbnails are drawn while closed or animating; an open, settled folder gets a
		// translucent dark overlay instead.
		if (isClosed() || needClip) {

			if (needClip) {
				canvas.save();
				canvas.translate(0, (Integer) (animator.getAnimatedValue()));
			}

			// Example: a 3x3 grid with the preview shown fills rows 0 and 1, at most 6 thumbnails.
			final int limitRowCount = rows - 1;
			int currentRow = -1;
			for (int i = 0; i < drawThumbnailViewCount; i++) {

				int columnPos = i % columns;
				if (columnPos == 0) {
					currentRow++;
					if (!noPreview && currentRow == limitRowCount) {
						break;
					}
				}

				FolderCellView$GridTarget target = gridTargets.get(i);
				Drawable d = target.getDrawable();
				if (d == null)
					continue;

				drawBounds.left = columnPos * cellWidth;
				drawBounds.top = currentRow * cellHeight;
				drawBounds.right = drawBounds.left + cellWidth;
				drawBounds.bottom = drawBounds.top + cellHeight;

				d.setBounds(drawBounds);
				d.setAlpha(alpha);
				d.draw(canvas);
			}

			if (needClip) {
				canvas.restore();
			}

		} else {
			int previousColor = paint.getColor();
			paint.setColor(0x35000000);
			canvas.drawRect(bounds, paint);
			paint.setColor(previousColor);
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		invalidate();
	}

	public void restartAnimation() {

		animating = true;
		animator.cancel();
		animator.start();
		invalidate();
	}

	public boolean isAnimationRunning() {
		// True only when the animating flag and the animator both report running.
		return animating & animator.isRunning();
	}

	/**
	 * The preview is hidden for a disabled item, a 1-wide cell that may not show its title, or an
	 * empty title.
	 */
	public boolean isPreviewHidden() {
		return !(owner.cellItem.isEnabled())
				|| (owner.cellItem.getSpanX() == 1 && !owner
						.shouldShow1x1Title())
				|| TextUtils.isEmpty(owner.cellItem.getTitle());
	}

	public boolean isClosed() {
		return !owner.opened;
	}

}
