/*
 * Plain stand-in for the analytics vendor's push SDK: it keeps its switch and service class; no
 * message arrives.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    boolean enabled;
    Class<?> serviceClass;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void enable() {
        enabled = true;
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }
}
