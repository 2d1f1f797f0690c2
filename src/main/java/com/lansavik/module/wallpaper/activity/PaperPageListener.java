/*
 * Stores the selected pager page as the detail screen's paperIndex, then asks the activity to load
 * that paper.
 */
package com.lansavik.module.wallpaper.activity;

import com.lansavik.baseui.adapter.SimplePageChangeListener;
import com.lansavik.logging.Logger;

class PaperPageListener extends SimplePageChangeListener {

    final PaperDetailActivity activity;

    PaperPageListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (Logger.isEnabled()) {
            Logger.getZhengzhouLogger().debug("position = " + position);
        }
        // Unlike the local paper pager, this listener does not call super.onPageSelected.
        activity.paperIndex = position;
        activity.onCurrentPaperReady();
    }
}
