/*
 * Handles a tap on the add-folder cell. It asks the activity's CellLayout to toggle the folder for
 * that cell. When the toggle reports the folder is now visible, it builds a wrap-content
 * PopupWindow from layout_add_app_folder and posts its display onto the add view of the first
 * visible folder divider. The popup depends on the AppListState taken from the "configure" module
 * in the constructor. If that module is absent or the state is inactive, only the toggle happens.
 * FolderPopupRunnable does the actual showing once the anchor has been laid out.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.baseui.view.drawable.SolidColorDrawable;
import com.lansavik.module.launcher.view.CellLayout;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.FolderDividerView;
import com.lansavik.modules.apps.AppListState;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

public class AddFolderCellAction extends BaseCellAction {

    /**
     * Stays null when the "configure" module is not available, which turns off the popup for this
     * instance while folder toggling still works.
     */
    private AppListState folderConfig;

    public AddFolderCellAction(Activity activity) {
        super(activity);
        AppManager configure = ModuleOperator.getModule("configure", AppManager.class);
        if (configure != null) {
            folderConfig = configure.getAppLockState();
        }
    }

    /**
     * Returns true in every case, including when the activity is not a WpLauncher and nothing was
     * toggled.
     */
    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        Activity activity = getActivity();
        if (activity instanceof WpLauncher) {
            CellLayout cellLayout = ((WpLauncher) activity).getCellLayout();
            boolean popupVisible = cellLayout.toggleFolder(cell);
            if (popupVisible) {
                showAddFolderPopup(cellLayout);
            }
        }
        return true;
    }

    /**
     * Returning false makes CellActionDispatcher.canDispatch report this cell type as
     * dispatchable.
     */
    @Override
    public boolean consumesTouch() {
        return false;
    }

    private void showAddFolderPopup(CellLayout cellLayout) {
        if (folderConfig == null || !folderConfig.isActive()) {
            return;
        }

        Activity activity = getActivity();
        PopupWindow popupWindow = new PopupWindow(activity);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View popupContent = layoutInflater.inflate(R.layout.layout_add_app_folder, null);
        popupWindow.setContentView(popupContent);
        // A fully transparent drawable (color 0). A non-null background is what lets
        // setOutsideTouchable dismiss the popup on older Android releases.
        popupWindow.setBackgroundDrawable(new SolidColorDrawable(0));
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Measures the content now, bounded by the screen width in both directions, so
        // FolderPopupRunnable can read getMeasuredWidth before the popup has ever been shown.
        popupContent.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST));

        FolderDividerView folderDividerView = cellLayout.getVisibleFolderDivider(0);
        if (folderDividerView != null) {
            View addView = folderDividerView.getAddView();
            // Posting defers the show until the add view has gone through layout, so the anchor
            // width and height used for the offsets are current; with no visible divider the built
            // popup is simply dropped.
            addView.post(new FolderPopupRunnable(this, popupWindow, addView));
        }
    }
}
