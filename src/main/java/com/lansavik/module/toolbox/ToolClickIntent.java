/*
 * Each instance is built for one tool type from its owner's context. withParams then fills the
 * icon array and returns the same instance, so calls can be chained.
 */
package com.lansavik.module.toolbox;

import android.app.PendingIntent;
import android.content.Intent;

import com.lansavik.module.toolbox.service.FloatWindowService;

/**
 * Holds the PendingIntent that sends the TOOL_CLICK action with toolType to FloatWindowService,
 * plus the button's root, icon and text view ids and its icons.
 */
class ToolClickIntent {

    final ToolboxNotification owner;
    PendingIntent clickIntent;
    int toolType;
    int rootViewId;
    int iconViewId;
    int textViewId;
    int[] iconResIds;

    public ToolClickIntent(ToolboxNotification owner, int toolType, int rootViewId, int iconViewId, int textViewId) {
        this.owner = owner;
        this.toolType = toolType;
        this.rootViewId = rootViewId;
        this.iconViewId = iconViewId;
        this.textViewId = textViewId;
        Intent service = new Intent(owner.context, FloatWindowService.class);
        service.setAction("com.lansavik.wp.TOOL_CLICK");
        service.putExtra("toolType", toolType);
        // The request code 2398 + toolType gives each tool its own PendingIntent; for example,
        // toolType 3 gives 2401. FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        clickIntent = PendingIntent.getService(owner.context, 2398 + toolType, service, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public ToolClickIntent withParams(int x, int y) {
        // A y of 0 means a single icon: withParams(a, 0) yields {a}, and withParams(a, b) yields
        // {a, b}.
        if (y == 0) {
            iconResIds = new int[1];
        } else {
            iconResIds = new int[2];
            iconResIds[1] = y;
        }
        iconResIds[0] = x;
        return this;
    }
}
