package com.lansavik.module.statusbar;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Started by a tap on the app's status bar: it pulls down the system notification panel and
 * finishes at once.
 */
public class VirtualActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Object statusBar = getSystemService("statusbar");
            Method expand = statusBar.getClass().getMethod("expandNotificationsPanel");
            expand.invoke(statusBar);
        } catch (Exception e) {
        }
        finish();
    }
}
