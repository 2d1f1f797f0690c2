/*
 * Lets the user resize the cell being edited. The span selector writes each new span straight into
 * the editing item of the current CellEditActivity, and a tip text shows the numbers. initData
 * wires the views and listener first, and onActivityCreated then loads the item and its current
 * span into the selector. The selector is forced square.
 */
package com.lansavik.module.launcher.celledit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.module.launcher.view.CellSizeSelectorView;
import com.lansavik.module.launcher.view.SizeChangeListener;
import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

public class CellSizeEditFragment  extends BaseWpFragment implements SizeChangeListener {

    private CellItem cellItem;
    private CellSizeSelectorView sizeSelector;
    private TextView sizeTip;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_cell_edit_size;
    }

    @Override
    protected void initData() {
        sizeSelector = findTypedView(R.id.size_selector);
        sizeTip = findTypedView(R.id.size_tip);
        sizeSelector.setOnSizeChangedListener(this);
        sizeSelector.setForceSquare(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an active edit activity or editing item there is nothing to edit, so the host is
        // closed.
        CellEditActivity activity = CellEditActivity.getInstance();
        if (activity == null) {
            finishActivity();
            return;
        }

        cellItem = activity.getEditingItem();
        if (cellItem == null) {
            finishActivity();
            return;
        }

        // Only cell type id 2 gets a custom limit. Both axes use the layout's column count,
        // falling back to 6 when no launcher exists; for example, a 4-column layout caps the
        // selector at 4×4.
        if (cellItem.getCellTypeId() == 2) {
            int maxXSpan = 6;
            int maxYSpan = 6;
            WpLauncher launcher = WpLauncher.getInstance();
            if (launcher != null) {
                maxXSpan = maxYSpan = launcher.getCellLayout().getCellColumns();
            }

            sizeSelector.setMaxSpan(maxXSpan, maxYSpan);
        }

        sizeSelector.setSpan(cellItem.getSpanX(), cellItem.getSpanY());
        updateSizeText();
    }

    @Override
    public void onSizeChanged(CellSizeSelectorView view, int spanX, int spanY) {
        // Changes reach the editing copy only; CellEditActivity applies them to the live cell on
        // back.
        cellItem.setSpanX(spanX);
        cellItem.setSpanY(spanY);
        updateSizeText();
    }

    private void updateSizeText() {
        sizeTip.setText(getString(R.string.launcher_cell_resize_value, cellItem.getSpanX(), cellItem.getSpanY()));
    }

}
