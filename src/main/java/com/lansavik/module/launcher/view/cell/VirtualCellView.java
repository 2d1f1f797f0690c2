/*
 * A fixed, non-draggable cell with no custom views and no title. It takes its background color
 * from the cell item and dispatches the secondary color to itself. A content update only redraws
 * the background, and alpha changes to text and foreground are ignored.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.modules.launcher.model.CellItem;

/**
 * 虚拟格子
 */
public abstract class VirtualCellView extends CellView {

	public VirtualCellView(Context context, CellItem cellItem) {
		super(context, cellItem);
	}

	@Override
	public boolean isFixed() {
		return true;
	}

	@Override
	protected void initLayout(Context context) {
		super.initLayout(context);

		storeBackColor(cellItem.getBackColor());
		// The cast means this view must implement ColorListener through its class hierarchy, or it
		// throws ClassCastException.
		ColorHelper.dispatchSecondaryColor((ColorListener) this);
	}

	@Override
	protected void initCustomViews(Context context) {
	}

	@Override
	protected void createTitleView(Context context) {
	}

	@Override
	protected void updateContent() {
		// Replaces the base update entirely, since there is no super call, so only the background
		// is refreshed.
		updateBackground();
	}

	@Override
	public boolean isDraggable() {
		return false;
	}

	@Override
	public boolean hasCustomTextColor() {
		return true;
	}

	@Override
	public boolean hasCustomForeColor() {
		return true;
	}

	@Override
	public void setTextAlpha(int alpha) {
		// 不可设置透明度
	}

	@Override
	public void setForegroundAlpha(int alpha) {
		// 不可设置透明度
	}
}
