package com.lansavik.shua.monitor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

/**
 * 信息监听器
 *
 *
 */
public class SmsMonitor extends ContentMonitor {

    public SmsMonitor(Handler handler, Context context) {
        super(handler, context);
    }

    @Override
    public Uri getUri() {
        return Uri.parse("content://sms");
    }
}
