/*
 * Broadcasts module events: createIntent builds the action from the module tag and event and
 * attaches EventData under notifyEvent, and dispatch sends it only to this app's package.
 */
package com.lansavik.modules.event.sender;

import android.content.Context;
import android.content.Intent;

import com.lansavik.modules.event.data.EventData;

public abstract class EventSender {

    private String tag;
    private Context appContext;

    public EventSender(Context context, String tag) {
        this.tag = tag;
        // Only the application context is kept, not the context passed in.
        appContext = context.getApplicationContext();
    }

    protected void dispatch(String event, EventData data) {
        Intent intent = buildIntent(event, data);
        // Setting the package limits delivery to receivers in this app.
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
    }

    public Intent buildIntent(String event, EventData data) {
        return createIntent(tag, event, data);
    }

    public static Intent createIntent(String module, String event, EventData data) {
        Intent intent = new Intent(EventNames.buildAction(module, event));
        // Null data adds no extra, so receivers get null EventData.
        if (data != null) {
            intent.putExtra("notifyEvent", data);
        }

        return intent;
    }
}
