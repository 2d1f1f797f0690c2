/*
 * Shows a memory gauge inside a dynamic cell: an arc drawable on an icon, plus a number and a unit
 * label inflated from item_cell_cleaner. The reading is taken each time a scroll ends, and
 * updateContent restyles the text and resizes the icon when the span changes.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.drawable.ProgressArcDrawable;
import com.lansavik.general.utils.PartitionUtils;
import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

import z.hol.net.download.AbsDownloadManager;

public class CleanerCellView extends DynamicCellView {

    private ImageView iconView;

    private TextView valueView;

    private TextView unitView;

    private ProgressArcDrawable memoryDrawable;

    public CleanerCellView(Context context, CellItem item) {
        super(context, item);
    }

    @Override
    protected void initCustomViews(Context context) {
        super.initCustomViews(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and added by hand so it is placed before the title and
        // count views created later in initLayout.
        View content = inflater.inflate(R.layout.item_cell_cleaner, this, false);
        iconView = ViewFinder.findView(content, R.id.image);
        valueView = ViewFinder.findView(content, R.id.text);
        unitView = ViewFinder.findView(content, R.id.unit);
        memoryDrawable = new ProgressArcDrawable(context);
        iconView.setImageDrawable(memoryDrawable);
        addView(content);
    }

    @Override
    public void onScrollEnd() {
        super.onScrollEnd();
        // The percent comes from AbsDownloadManager.computePercent applied to the second memory
        // figure and to the second minus the first. The same value drives the arc and the text.
        long[] memoryInfos = PartitionUtils.getMemoryInfos(getContext());
        int percent = AbsDownloadManager.computePercent(memoryInfos[1],
                memoryInfos[1] - memoryInfos[0]);
        memoryDrawable.setProgress(percent);
        valueView.setText(String.valueOf(percent));
    }

    @Override
    protected void updateContent() {
        super.updateContent();

        int textColor = getTextColor();
        valueView.setTextColor(textColor);
        unitView.setTextColor(textColor);
        // The icon is resized only when the span key changes, to 60% of the smaller side: a
        // 200x100 cell gives a 60x60 icon.
        if (hasSpanChanged()) {

            ViewGroup.LayoutParams lp = iconView.getLayoutParams();
            int width = (int) (Math.min(getWidth(), getHeight()) * 0.6f);
            lp.width = width;
            lp.height = lp.width;
            iconView.setLayoutParams(lp);
        }

    }
}
