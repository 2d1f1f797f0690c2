/*
 * Content monitor that watches the call log URI, including URIs under it, and asks its listener to
 * refresh on each change.
 */
package com.lansavik.shua.monitor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.CallLog;

/**
 * 通话记录（含拨出、拨入、来电、未接）监听器
 *
 *
 */
public class CallLogMonitor extends ContentMonitor {

    public CallLogMonitor(Handler handler, Context context) {
        super(handler, context);
    }

    @Override
    public Uri getUri() {
        return CallLog.Calls.CONTENT_URI;
    }
}
