/*
 * Listens for one module event broadcast: the constructor builds an inner receiver and a filter
 * for that module and event, and register and unregister attach it to or detach it from the
 * context. Each broadcast goes to the listener when one is set, otherwise to onEvent. A registered
 * flag makes repeated register or unregister calls do nothing.
 */
package com.lansavik.modules.event.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lansavik.modules.event.sender.EventNames;

public abstract class EventReceiver {

    private BroadcastReceiver receiver;
    private Context context;
    private IntentFilter filter;
    private String module;
    private String event;
    private boolean registered = false;
    /**
     * Package-private; when set, InnerReceiver passes broadcasts here instead of to onEvent.
     */
    IntentListener listener;

    public EventReceiver(Context context, String module, String event) {
        super();
        this.context = context;
        this.module = module;
        this.event = event;
        // module and event are assigned before this call because createFilter builds the action
        // from them.
        initReceiver();
    }

    public String getModule() {
        return module;
    }

    public String getEvent() {
        return event;
    }

    /**
     * To init the receiver and the filter.
     */
    protected void initReceiver() {
        receiver = new InnerReceiver(this);
        filter = createFilter();
    }

    /**
     * Creates the filter.
     */
    protected IntentFilter createFilter() {
        return new IntentFilter(EventNames.buildAction(module, event));
    }

    /**
     * Register the receiver for the filter.
     */
    public void register() {
        if (!registered) {
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the receiver is registered as not exported, so broadcasts from other
                // apps are not delivered to it.
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            registered = true;
        }
    }

    /**
     * Unregister the receiver.
     */
    public void unregister() {
        // Without this check, calling unregister on a receiver that is not registered would make
        // the context throw.
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public abstract void onEvent(Context context, Intent intent);
}
