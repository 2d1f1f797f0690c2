/*
 * Keeps the local paper detail screen's index and current URI in step with the selected pager
 * page, then refreshes the paper shown.
 */
package com.lansavik.module.wallpaper.activity;

import com.lansavik.baseui.adapter.SimplePageChangeListener;
import com.lansavik.logging.Logger;

class LocalPaperPageListener extends SimplePageChangeListener {

    final LocalPaperDetailActivity activity;

    LocalPaperPageListener(LocalPaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (Logger.isEnabled()) {
            Logger.getZhengzhouLogger().debug("position = " + position);
        }
        activity.index = position;
        // The position must be a valid index into papers or this throws; currentUri is the value
        // the local delete handler later parses.
        activity.currentUri = activity.papers[activity.index];
        activity.refreshCurrentPaper();
    }
}
