/*
 * Edits the cell currently selected in the launcher. onCreate keeps the live CellItem as cellItem
 * and a copy as editingItem, then adds pager pages that fetch the copy through
 * getInstance().getEditingItem() and change it. Pressing back commits the copy into cellItem,
 * pushes any new span onto the cell view and either finishes or starts a SaveWallpaperTask. When
 * the activity is finishing, onPause clears the static instance and reports dirty and sizeChanged
 * to the launcher through finishCellDrag.
 */
package com.lansavik.module.launcher.celledit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.logging.Logger;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.module.launcher.view.CellLayout;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

/**
 * 单元格编辑
 *
 */
public class CellEditActivity extends BaseWpPagerActivity {

	/**
	 * Set in onCreate and cleared only in onPause while finishing. The pages read it through
	 * getInstance(), so they must not outlive that window.
	 */
	private static CellEditActivity current = null;
	/**
	 * Set to true only by applyChanges and passed to finishCellDrag when the activity finishes.
	 */
	private boolean dirty = false;
	private boolean sizeChanged = false;
	private CellView cellView;

	/**
	 * Live item that belongs to cellView; it changes only when applyChanges copies editingItem
	 * into it.
	 */
	CellItem cellItem;

	private CellItem editingItem;

	public static CellEditActivity getInstance() {
		return current;
	}

	@Override
	protected boolean shouldInit() {
		setWpLayoutEnabled(true);
		return WpLauncher.getInstance() != null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Assigned before the launcher checks, so an early finish still leaves it set until
		// onPause clears it.
		current = this;
		WpLauncher launcher = WpLauncher.getInstance();
		if (null == launcher) {
			finish();
			return;
		}

		CellView cv = launcher.getSelectedCell();
		if (null == cv) {
			Logger.getMainLogger().error("no found editing cell view");
			finish();
			return;
		}

		CellItem in = cv.getCellItem();
		cellView = cv;
		cellItem = in;

		// Pages edit only this copy, so leaving without applyChanges leaves the live cell as it
		// was.
		editingItem = in.copy();
		String title = cellItem.getTitle();
		setTitle(getString(R.string.launcher_cell_edit, title == null ? "" : title));

		Intent it = getIntent();
		// The same extras bundle, possibly null, is handed to every page.
		Bundle extra = it == null ? null : it.getExtras();
		addPage(R.string.launcher_cell_config_common, new CellCommonEditFragment(), extra);
		addPage(R.string.launcher_cell_config_text, new CellTextEditFragment(), extra);
        if (cellItem.getCellTypeId() == 5) {
            addPage(R.string.launcher_cell_config_gallery, new GalleryEditFragment(), extra);
        }
		notifyPagesChanged();
	}

	@Override
	public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
		// No delete menu for a missing item or for cell type id 3; returning true still reports
		// the menu as handled.
		if (cellItem == null || cellItem.getCellTypeId() == 3) {
			return true;
		}
		if (menu.getItem(R.id.delete) == null) {
			inflater.inflate(R.menu.menu_cell_edit, menu);
		}
		return super.onCreateWpMenu(menu, inflater);
	}

	@Override
	public boolean onWpItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_delete) {
			deleteCell(true);
			return true;
		}
		return super.onWpItemSelected(item);
	}

	/**
	 * With confirm false, removes the launcher's selected cell right away and finishes only if
	 * removeCell reports success. With true, it only shows a dialog whose delete button goes to
	 * CancelClickListener and whose cancel button has no listener.
	 */
	void deleteCell(boolean confirm) {
		if (!confirm) {
			WpLauncher launcher = WpLauncher.getInstance();
			if (null != launcher) {
				CellView cv = launcher.getSelectedCell();
				CellLayout cl = launcher.getCellLayout();
				if (cv != null && cl != null && cl.removeCell(cv)) {
					finish();
				}
			}
			return;
		}
		WpDialogBuilder builder = new WpDialogBuilder(activity);
		builder.setTitle(R.string.global_dialog_title)
				.setMessage(R.string.launcher_cell_dialog_msg_delete_cell)
				.setNegativeButton(R.string.global_cancel, null)
				.setPositiveButton(R.string.global_delete, new CancelClickListener(this));
		builder.show();
	}

	/**
	 * Never returns null; a null title becomes "".
	 */
	public String getEditingTitle() {
		String title = editingItem.getTitle();
		return title == null ? "" : title;
	}

	public CellItem getEditingItem() {
		return editingItem;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed. The gallery page first gets a chance to leave its edit mode,
		// and only if it declines are the edits committed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Fragment f = getPageFragment(getCurrentPosition());
			if (f instanceof GalleryEditFragment) {
				boolean result = ((GalleryEditFragment) f).exitEditMode();
				if (result) {
					return true;
				}
			}
			applyChanges();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void applyChanges() {
		boolean title = false;
		// Must be computed before copyFrom, because afterwards both items carry the same span key.
		sizeChanged = editingItem.getSpanKey() != cellItem.getSpanKey();
		// The icon resource is captured before and after the copy. The flag turns true only when
		// that value changed to a non-empty one, and the old value is then handed to the task.
		String oldTitle = cellItem.getIconRes();
		cellItem.copyFrom(editingItem);
		String newTitle = cellItem.getIconRes();
		if (!TextUtils.equals(oldTitle, newTitle)) {
			title = !TextUtils.isEmpty(newTitle);
		}

		if (sizeChanged) {
			cellView.getCellLayoutParams().setCellSpan(cellItem.getSpanX(), cellItem.getSpanY());
		}
		// Marked dirty even when nothing differs, so the launcher is always told the cell was
		// edited.
		dirty = true;
		if (title) {
			showTitleChanged(oldTitle);
		} else {
			finish();
		}
	}

	private void showTitleChanged(String oldTitle) {
		new SaveWallpaperTask(this, oldTitle).start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only a finishing pause releases the instance and notifies the launcher, so a pause
		// caused by a dialog or another activity keeps the edit session alive.
		if (isFinishing()) {
			current = null;
			WpLauncher launcher = getLauncher();
			if (null != launcher) {
				launcher.finishCellDrag(dirty, sizeChanged, cellView);
			}
		}
	}

	public WpLauncher getLauncher() {
		return WpLauncher.getInstance();
	}

}
