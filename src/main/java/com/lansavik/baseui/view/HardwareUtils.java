/*
 * Decides once per process whether hardware layers are supported, by checking the device name
 * against a list. It can also force a view onto a software layer.
 */
package com.lansavik.baseui.view;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class HardwareUtils {

    private static Boolean supportCache = null;

    public static synchronized boolean isLayerSupported() {
        // The first call fills the cache under the class lock, and later calls return the cached
        // value. An empty device name counts as supported; a name that matches a listed device in
        // any letter case counts as unsupported.
        if (null == supportCache) {
            final String dev = Build.DEVICE;
            if (TextUtils.isEmpty(dev)) {
                supportCache = true;
            } else {
                final String[] DEVS = {"hwc8950D"};
                for (int i = 0; i < DEVS.length; i++) {
                    if (dev.equalsIgnoreCase(DEVS[i])) {
                        supportCache = false;
                        break;
                    }
                }
                if (null == supportCache) {
                    supportCache = true;
                }
            }
        }
        return supportCache;
    }

    public static void setSoftwareLayer(final View view) {
        // setLayerType exists only from Honeycomb on. Below that the call is skipped and the view
        // is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
