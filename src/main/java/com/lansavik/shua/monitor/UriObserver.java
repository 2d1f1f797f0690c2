/*
 * ContentObserver bound to the URI its subclass returns. It registers with the Context's
 * ContentResolver, including descendant URIs, and unregisters the same way.
 */
package com.lansavik.shua.monitor;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * 以Uri为观察源的监听器
 *
 *
 */
public abstract class UriObserver extends ContentObserver {

    private Context context;
    private Uri uri;

    public UriObserver(Handler handler, Context context) {
        super(handler);
        this.context = context;
        // getUri runs from this constructor, before subclass fields are set, so overrides must
        // return a value without using them.
        uri = getUri();
    }

    /** 注册监听器 */
    public void register() {
        context.getContentResolver().registerContentObserver(uri, true, this);
    }

    /** 解绑监听器 */
    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    /** 监听的Uri地址 */
    public abstract Uri getUri();

}
