/*
 * Adds a centered white TextView after the base views, holding a formatted message built from the
 * cell's title and type id.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

/**
 * A cell view that displays an error message in place of a cell.
 */
public class ErrorCellView extends IconCellView {

    public ErrorCellView(Context context, CellItem cellInfo) {
        super(context, cellInfo);
    }

    @Override
    protected void initCustomViews(Context context) {
        super.initCustomViews(context);

        TextView errorText = new TextView(getContext());
        errorText.setGravity(Gravity.CENTER);
        errorText.setTextColor(0xFFFFFFFF);
        // A 1x1 cell gets 9 sp text and any larger span gets 12 sp.
        errorText.setTextSize(cellItem.getSpanX() == 1 && cellItem.getSpanY() == 1 ? 9 : 12);
        // The string resource receives the title and the cell type id as its two format arguments.
        errorText.setText(getResources().getString(R.string.launcher_cell_display_error, cellItem.getTitle(), cellItem.getCellTypeId()));
        errorText.setLayoutParams(generateDefaultLayoutParams());

        addView(errorText);

    }
}
