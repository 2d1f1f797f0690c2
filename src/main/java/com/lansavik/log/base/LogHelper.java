package com.lansavik.log.base;

import com.lansavik.logging.Logger;

/** The app's {@link Logger} under another name. */
public class LogHelper {

    public static Logger getLogger() {
        return Logger.getLogger();
    }

    public static boolean isEnabled() {
        return Logger.isEnabled();
    }
}
