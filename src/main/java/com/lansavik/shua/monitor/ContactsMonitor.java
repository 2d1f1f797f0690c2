/*
 * Content monitor that watches the contacts URI, including URIs under it, and asks its listener to
 * refresh on each change.
 */
package com.lansavik.shua.monitor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;

/**
 * 联系人监听器
 *
 */
public class ContactsMonitor extends ContentMonitor {

    public ContactsMonitor(Handler handler, Context context) {
        super(handler, context);
    }

    @Override
    public Uri getUri() {
        return ContactsContract.Contacts.CONTENT_URI;
    }
}
