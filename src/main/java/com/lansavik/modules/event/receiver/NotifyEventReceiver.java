/*
 * Unpacks the EventData extra placed by EventSender.createIntent and passes it, with this
 * receiver's module and event, to onNotify.
 */
package com.lansavik.modules.event.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.logging.util.Logger;
import com.lansavik.modules.event.data.EventData;

public abstract class NotifyEventReceiver extends EventReceiver {

    /**
     * <b>NOTE</b>: Use
     * {@link com.lansavik.modules.event.sender.EventSender#createIntent(String, String, EventData)}
     * to create the intent that notify the <tt>event</tt> event.
     */
    public NotifyEventReceiver(Context context, String module, String event) {
        super(context, module, event);
    }

    @Override
    public void onEvent(Context context, Intent intent) {
        // A null intent or one with no action is logged as an error and onNotify is not called; an
        // intent without the extra still notifies with null data.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            EventData event = null;
            if (intent.hasExtra("notifyEvent")) {
                // The key must match the one EventSender.createIntent uses, or the data arrives as
                // null.
                event = (EventData) intent.getSerializableExtra("notifyEvent");
            }
            onNotify(getModule(), getEvent(), event);
        } else
            Logger.error(new String[]{"received a error intent. " + intent});
    }

    public abstract void onNotify(String module, String event, EventData data);
}
