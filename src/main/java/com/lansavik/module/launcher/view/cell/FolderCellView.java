package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.e.b.ca;
import com.lansavik.modules.launcher.model.CellItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Folder cell that shows child icons in a grid. It always counts as occupied and always accepts
 * drops.
 */
public class FolderCellView extends IconCellView {

	private FolderCellView$SplitView splitView;
	boolean opened = false;
	ArrayList<Uri> folderUris;
	Picasso imageLoader4;
	private boolean folderIconVisible;

	public FolderCellView(Context context, CellItem cellItem) {
		super(context, cellItem);
	}

	@Override
	protected void initDimensions(Context context) {
		super.initDimensions(context);
		folderIconVisible = true;
		folderUris = new ArrayList<Uri>();
		imageLoader4 = ca.a(context);
	}

	@Override
	protected void initCustomViews(Context context) {
		super.initCustomViews(context);

		initSplitView(context);
	}

	/**
	 * Left empty so this cell adds no count view.
	 */
	@Override
	protected void createCountView(Context context) {

	}

	private void initSplitView(Context context) {
		splitView = new FolderCellView$SplitView(this, context);
		addView(splitView, generateDefaultLayoutParams());
		setFolderIconViewVisible(folderIconVisible);
	}

	private void setFolderIconViewVisible(boolean visible) {
		if (splitView != null) {
			splitView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Opening restarts the grid animation, while closing only redraws. Both cases schedule a
	 * content update.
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
		return opened ? false : super.canShowTitle();
	}

	@Override
	protected void updateContent() {
		super.updateContent();

		boolean showFolderIcon = !shouldHideFolderIcon();
		setFolderIconEnable(showFolderIcon);

		// An open folder keeps its current thumbnails; they are reloaded only while closed.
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
		if (folderIconVisible != enable) {
			folderIconVisible = enable;

			setFolderIconViewVisible(folderIconVisible);
			if (folderIconVisible)
				refreshThumbnails();
		}
	}

	/**
	 * Collects child icon URIs in order, skipping null items and empty icon strings. It does
	 * nothing while the grid is hidden or not yet created.
	 */
	private void refreshThumbnails() {

		if (splitView == null || splitView.getVisibility() != View.VISIBLE)
			return;

		CellItem cn = this.cellItem;

		folderUris.clear();
		int recursiveCount = cn.getChildCount();
		List<CellItem> childern = cn.getChildren();

		for (int i = 0; i < recursiveCount; i++) {

			CellItem item = childern.get(i);
			if (item == null)
				continue;

			String iconRes = item.getIconRes();

			if (TextUtils.isEmpty(iconRes))
				continue;

			Uri resUri = Uri.parse(iconRes);
			folderUris.add(resUri);

			// Stops at the grid's capacity, so there are never more URIs than cells.
			if (folderUris.size() == splitView.getMaxCount()) {
				break;
			}
		}

		splitView.reloadThumbnails();
	}

	@Override
	public boolean isOccupied() {
		return true;
	}

	@Override
	public boolean canAcceptDrop() {
		return true;
	}

	@Override
	public void setForegroundAlpha(int alpha) {
		super.setForegroundAlpha(alpha);
		if (splitView != null) {
			splitView.updateForegroundAlpha();
			splitView.invalidate();
		}
	}
}
