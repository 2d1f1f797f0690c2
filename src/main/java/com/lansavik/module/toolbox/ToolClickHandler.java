/*
 * Progress listener that refreshes the owning notification only for event ids 2, 3, 4 and 12;
 * other ids are ignored, and the status value is never read.
 */
package com.lansavik.module.toolbox;

import com.lansavik.modules.plugin.api.ProgressListener;

/**
 * 特定事件发生时更新工具通知.
 */
class ToolClickHandler implements ProgressListener {

    final ToolboxNotification target;

    ToolClickHandler(ToolboxNotification target) {
        this.target = target;
    }

    @Override
    public void onProgress(int eventId, int status) {
        switch (eventId) {
            case 2:
            case 3:
            case 4:
            case 12:
                target.updateNotification();
                break;
        }
    }
}
