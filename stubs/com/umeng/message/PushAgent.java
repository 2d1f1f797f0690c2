/*
 * Stand-in for Umeng's push SDK (com.umeng.message, not served): getInstance, enable and
 * setPushIntentServiceClass. No push service is here, so nothing is ever delivered to the class.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private boolean enabled;
    private Class<?> intentServiceClass;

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
        intentServiceClass = serviceClass;
    }
}
