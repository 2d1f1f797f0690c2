/*
 * Shows a folder cell as a grid of thumbnails of its children's icons, drawn by the inner
 * SplitView with one GridTarget per slot. updateContent hides the grid for an empty folder. While
 * the folder is closed, refreshThumbnails collects child icon URIs into folderUris, and
 * SplitView.reloadThumbnails loads each into a target, resized to the grid cell size fixed in
 * SplitView.onLayout. setOpened switches to an open state in which the thumbnails slide down and a
 * dark overlay then covers the grid.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.e.b.ImageLoader;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.module.launcher.MirrorDrawable;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FolderCellView extends IconCellView {

	private SplitView splitView;
	/**
	 * Whether the folder is shown as open; read by SplitView through isClosed and by canShowTitle.
	 */
	boolean opened = false;
	/**
	 * Icon URIs of the children shown as thumbnails, refilled by refreshThumbnails and read by
	 * SplitView.reloadThumbnails; when refilled it holds no more than SplitView's maxCount
	 * entries.
	 */
	ArrayList<Uri> folderUris;
	Picasso thumbnailLoader;
	private boolean folderIconVisible;

	public FolderCellView(Context context, CellItem cellItem) {
		super(context, cellItem);
	}

	@Override
	protected void initDimensions(Context context) {
		super.initDimensions(context);
		// The grid starts out visible; updateContent later hides it for an empty folder through
		// setFolderIconEnable.
		folderIconVisible = true;
		folderUris = new ArrayList<Uri>();
		thumbnailLoader = ImageLoader.with(context);
	}

	@Override
	protected void initCustomViews(Context context) {
		super.initCustomViews(context);

		initSplitView(context);
	}

	/**
	 * Empty override with no super call, so the base class's count view is not created for
	 * folders.
	 */
	@Override
	protected void createCountView(Context context) {

	}

	private void initSplitView(Context context) {
		splitView = new SplitView(this, context);
		addView(splitView, generateDefaultLayoutParams());
		setFolderIconViewVisible(folderIconVisible);
	}

	private void setFolderIconViewVisible(boolean visible) {
		if (splitView != null) {
			splitView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Acts only on a change. Opening restarts the animation that slides the thumbnails out of
	 * view, and closing just redraws, which brings the grid back at once.
	 */
	public void setOpened(boolean opened) {
		if (this.opened != opened) {
			this.opened = opened;
			scheduleUpdate();

			if (splitView != null) {
				if (this.opened) {
					splitView.restartAnimation();
				} else {
					splitView.postInvalidate();
				}
			}
		}
	}

	@Override
	public boolean canShowTitle() {
		// The title is hidden whenever the folder is open.
		return opened ? false : super.canShowTitle();
	}

	@Override
	protected void updateContent() {
		super.updateContent();

		// The grid is shown only when the folder has children; thumbnails are reloaded only while
		// the folder is closed.
		boolean showFolderIcon = !shouldHideFolderIcon();
		setFolderIconEnable(showFolderIcon);

		if (!opened)
			refreshThumbnails();
	}

	/**
	 * An empty folder has no thumbnails to show, so its thumbnail grid is hidden.
	 */
	private boolean shouldHideFolderIcon() {
		return cellItem.getChildCount() == 0;
	}

	public void setFolderIconEnable(boolean enable) {
		// Acts only on a change. When the grid becomes visible the thumbnails are reloaded, since
		// refreshThumbnails skips a hidden grid.
		if (folderIconVisible != enable) {
			folderIconVisible = enable;

			setFolderIconViewVisible(folderIconVisible);
			if (folderIconVisible)
				refreshThumbnails();
		}
	}

	private void refreshThumbnails() {

		// Skipped while the grid is missing or hidden.
		if (splitView == null || splitView.getVisibility() != View.VISIBLE)
			return;

		CellItem cn = this.cellItem;

		folderUris.clear();
		int recursiveCount = cn.getChildCount();
		List<CellItem> childern = cn.getChildren();

		// Null children and children with an empty icon string are skipped without taking a slot.
		// For example, with maxCount 9 and two iconless children among the first eleven, the
		// eleventh child fills the ninth slot.
		for (int i = 0; i < recursiveCount; i++) {

			CellItem item = childern.get(i);
			if (item == null)
				continue;

			String iconRes = item.getIconRes();

			if (TextUtils.isEmpty(iconRes))
				continue;

			Uri resUri = Uri.parse(iconRes);
			folderUris.add(resUri);

			// Stops once every slot is filled; maxCount comes from the last SplitView layout.
			if (folderUris.size() == splitView.getMaxCount()) {
				break;
			}
		}

		splitView.reloadThumbnails();
	}

	@Override
	public boolean isOccupied() {
		// A folder counts as occupied regardless of its child count.
		return true;
	}

	@Override
	public boolean canAcceptDrop() {
		// The result does not depend on the dragged item.
		return true;
	}

	/**
	 * SplitView caches the alpha it uses for lines and thumbnails, so the cache is refreshed and
	 * the grid redrawn here.
	 */
	@Override
	public void setForegroundAlpha(int alpha) {
		super.setForegroundAlpha(alpha);
		if (splitView != null) {
			splitView.updateForegroundAlpha();
			splitView.invalidate();
		}
	}

	/**
	 * Picasso target for one grid slot; it keeps the loaded drawable and makes the host view that
	 * drawable's callback.
	 */
	static class GridTarget implements Target {
		private Drawable drawable;
		final FolderCellView owner;
		private View host;

		GridTarget(FolderCellView view, View host) {
	        owner = view;
	        this.host = host;
	    }

		public Drawable getDrawable() {
			return drawable;
		}

		@Override
		public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
			// Loaded bitmaps are wrapped in a MirrorDrawable before being stored.
			applyDrawable(new MirrorDrawable(bitmap));
		}

		@Override
		public void onPrepareLoad(Drawable placeHolderDrawable) {

		}

		@Override
		public void onBitmapFailed(Drawable errorDrawable) {
			// A failed load shows the error drawable; if that is null, the slot stays empty.
			applyDrawable(errorDrawable);
		}

		/**
		 * Detaches the old drawable from the host before attaching the new one, so the replaced
		 * drawable no longer invalidates or schedules on the host. Passing the current drawable
		 * again does nothing.
		 */
		private void applyDrawable(Drawable d) {

			if (drawable != d) {

				if (drawable != null) {
					drawable.setCallback(null);
					host.unscheduleDrawable(drawable);
				}

				drawable = d;

				if (drawable != null) {
					drawable.setCallback(host);
				}

				host.postInvalidate();
			}
		}

		/**
		 * Empties the slot and detaches its drawable; the target object itself stays in
		 * gridTargets for reuse.
		 */
		public void release() {
			if (drawable != null) {
				drawable.setCallback(null);
				host.unscheduleDrawable(drawable);
				drawable = null;
			}
		}
	}

	/**
	 * Draws the folder grid: separator lines, then the thumbnails from gridTargets row by row.
	 * When the folder opens, a ValueAnimator slides the thumbnails down.
	 */
	static class SplitView extends View implements ValueAnimator.AnimatorUpdateListener {
		final FolderCellView owner;
		private int rows = 3;
		private int columns = 3;
		private int cellWidth;
		private int cellHeight;
		private boolean animating = false;
		private Paint paint;
		private int accentColor;
		private ArrayList<FolderCellView.GridTarget> gridTargets;
		/**
		 * Slot count, recomputed in onLayout as columns times rows and read by refreshThumbnails.
		 */
		private int maxCount = 9;
		private Rect bounds;
		private Rect drawBounds;
		private int foregroundAlpha = 255;

		public SplitView(FolderCellView view, Context context) {
			super(context);
			owner = view;
			// A 100 ms accelerating animation; its values, set in onLayout, run from 0 to the view
			// height and drive the thumbnail slide in onDraw.
			animator = new ValueAnimator();
			animator.setDuration(100);
			animator.setInterpolator(new AccelerateInterpolator());
			animator.addUpdateListener(this);

			// Initial capacity only; reloadThumbnails adds targets on demand.
			gridTargets = new ArrayList<FolderCellView.GridTarget>(36);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			accentColor = -1;
			defaultGrid = 3;
			bounds = new Rect();
			drawBounds = new Rect();
			// The grid-line paint takes the accent color after ColorHelper blends it with white.
			setAccentColor(accentColor);
		}

		/**
		 * Clamps to at least one slot, e.g. 0 becomes 1.
		 */
		public void setMaxCount(int max) {
			maxCount = Math.max(max, 1);
		}

		public int getMaxCount() {
			return maxCount;
		}

		public void reloadThumbnails() {

			// Needs URIs and a laid-out grid, because each request is resized to the cell size;
			// before the first layout nothing is loaded.
			if (!owner.folderUris.isEmpty() && cellWidth > 0 && cellHeight > 0) {

				int folderIconCount = Math.min(owner.folderUris.size(), maxCount);

				// All targets are released first, so slots beyond the new icon count stay empty
				// and onDraw skips them. Existing targets are reused by index, and new ones are
				// appended only when the list is shorter.
				releaseTargets();
				int targetIndex = 0;

				for (int i = 0; i < folderIconCount; i++) {

					Uri u = owner.folderUris.get(i);

					// A null URI is skipped without using a target, so the next URI takes that
					// slot.
					if (u == null)
						continue;

					FolderCellView.GridTarget target = getTarget(targetIndex);

					if (target == null) {
						target = new FolderCellView.GridTarget(owner, this);
						gridTargets.add(target);
					}

					targetIndex++;
					// After the resize, centerCrop fills the whole cell and crops any excess.
					owner.thumbnailLoader.load(u).resize(cellWidth, cellHeight).centerCrop()
							.into(target);
				}
			}
			// Runs even when nothing was loaded.
			updateForegroundAlpha();
		}

		public void updateForegroundAlpha() {
			foregroundAlpha = owner.getDisplayForegroundAlpha();
		}

		private void releaseTargets() {
			int size = gridTargets.size();
			for (int i = 0; i < size; i++) {
				FolderCellView.GridTarget theTarget = gridTargets.get(i);

				if (theTarget == null)
					continue;

				theTarget.release();
			}
		}

		public FolderCellView.GridTarget getTarget(int loc) {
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

			// columnsFor maps a span to a grid count: a multiple of 3 gives span/3*4, otherwise an
			// even span gives span/2*3, otherwise 1. For example, spans 1, 2, 3, 4 and 6 give 1,
			// 3, 4, 6 and 8.
			columns = columnsFor(owner.cellItem.getSpanX());
			rows = columnsFor(owner.cellItem.getSpanY());

			// A 1x1 grid is raised to 2x2; a 2x2 span, by contrast, maps to a 3x3 grid with
			// maxCount 9.
			if (columns == 1 && rows == 1) {
				rows = 2;
				columns = 2;
			}

			// Integer division, so leftover pixels remain at the right and bottom edges.
			cellWidth = rightMost / columns;
			cellHeight = bottomMost / rows;

			bounds.set(0, 0, rightMost, bottomMost);

			// The slide distance equals the view height, so by the end the thumbnails have moved
			// fully out of view.
			animator.setIntValues(new int[] { 0, bounds.height() });
			setMaxCount(columns * rows);
		}

		public void setAccentColor(int color) {
			color = ColorHelper.blendWithWhite(color, 127);
			paint.setColor(color);
			accentColor = color;
		}

		private int defaultGrid;

		private ValueAnimator animator;

		public int columnsFor(int spanSize) {
			return spanSize % 3 == 0 ? spanSize / 3 * 4 : spanSize % 2 == 0 ? spanSize / 2 * 3 : 1;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			final int alpha = this.foregroundAlpha;

			// When the preview is shown, the bottom row is kept free: vertical lines stop one cell
			// height short, and thumbnails stop before the last row.
			final boolean noPreview = isPreviewHidden();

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

			// Only targets within maxCount are drawn; released targets return a null drawable and
			// are skipped.
			int drawThumbnailViewCount = Math.min(maxCount, gridTargets.size());
			boolean needClip = isAnimationRunning();

			// Thumbnails are drawn while closed or while the open animation runs; once the folder
			// is open and the animation has ended, a dark translucent fill covers the view
			// instead.
			if (isClosed() || needClip) {

				if (needClip) {
					canvas.save();
					// Shifts the thumbnails down by the animated value, which runs from 0 to the
					// view height.
					canvas.translate(0, (Integer) (animator.getAnimatedValue()));
				}

				// For example, a 3x3 grid with the preview shown stops when row 2 begins, so at
				// most 6 thumbnails are drawn; with the preview hidden all 9 slots are used.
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

					FolderCellView.GridTarget target = gridTargets.get(i);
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

			// Cancelling before starting makes the slide begin again from 0, even if a previous
			// one is still running.
			animating = true;
			animator.cancel();
			animator.start();
			invalidate();
		}

		public boolean isAnimationRunning() {
			// Non-short-circuit & on booleans; the result is true only while the animator runs
			// after a restart.
			return animating & animator.isRunning();
		}

		/**
		 * The preview counts as hidden for a disabled item, for a span width of 1 when
		 * shouldShow1x1Title is false, or for an empty title.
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
}
