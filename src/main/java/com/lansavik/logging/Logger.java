package com.lansavik.logging;

import android.util.Log;

import java.util.Hashtable;

/**
 * Every entry is logged under the fixed TAG. The instance tag and the caller's location go into
 * the message text.
 */
public class Logger {
    private static final String TAG = "[Launcher8]";
    private static boolean enabled = true;
    private static Hashtable<String, Logger> loggers = new Hashtable<String, Logger>();

    private static Logger alphaLogger;
    private static Logger bravoLogger;
    private static Logger charlieLogger;
    private static Logger deltaLogger;
    // 默认日志，大部分方法不输出
    public static Logger defaultLogger = new DefaultLogger(TAG);

    private String tag;

    Logger(String name) {
        this.tag = name;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static Logger getLogger(String name) {
        // One Logger per name. Repeated calls with the same name return the cached instance.
        Logger nlog = loggers.get(name);

        if (nlog == null) {
            nlog = new Logger(name);
            loggers.put(name, nlog);
        }
        return nlog;
    }

    public static Logger getLogger() {
        return defaultLogger;
    }

    public static Logger getAlphaLogger() {
        if (alphaLogger == null) {
            alphaLogger = new Logger("@alpha@ ");
        }
        return alphaLogger;
    }

    public static Logger getBravoLogger() {
        if (bravoLogger == null) {
            bravoLogger = new Logger("@bravo@ ");
        }
        return bravoLogger;
    }

    public static Logger getCharlieLogger() {
        if (charlieLogger == null) {
            charlieLogger = new Logger("@charlie@ ");
        }
        return charlieLogger;
    }

    public static Logger getDeltaLogger() {
        if (deltaLogger == null) {
            deltaLogger = new Logger("@delta@");
        }
        return deltaLogger;
    }

    /**
     * Walks the current stack and picks the first frame that is not native, not in Thread, and not
     * in this logger's runtime class.
     */
    private String buildCallerTag() {
        String callerTag = null;

        StackTraceElement[] stackTraceElements = Thread.currentThread()
                .getStackTrace();
        if (stackTraceElements != null) {
            for (StackTraceElement ste : stackTraceElements) {
                if (ste.isNativeMethod()) {
                    continue;
                }
                if (ste.getClassName().equals(Thread.class.getName())) {
                    continue;
                }
                if (ste.getClassName().equals(this.getClass().getName())) {
                    continue;
                }

                callerTag = tag + "[ " + Thread.currentThread().getName() + ": " + ste.getFileName() + ":" + ste.getLineNumber() + " " + ste.getMethodName() + "() ]";
                break;
            }
        }

        // Null when every frame was skipped. Callers then log the bare message.
        return callerTag;
    }

    public void info() {
        info("");
    }

    public void info(Object o) {
        if (!enabled) {
            return;
        }
        String callerTag = buildCallerTag();

        if (callerTag != null) {
            Log.i(TAG, callerTag + " - " + o);
        } else {
            Log.i(TAG, o.toString());
        }
    }

    public void debug() {
        debug("");
    }

    public void debug(Object o) {
        if (!enabled) {
            return;
        }
        // Only debug substitutes text for a null message.
        if (o == null) {
            o = "obj is null!!";
        }
        String callerTag = buildCallerTag();

        if (callerTag != null) {
            Log.d(TAG, callerTag + " - " + o);
        } else {
            Log.d(TAG, o.toString());
        }
    }

    public void verbose(Object o) {
        if (!enabled) {
            return;
        }
        String callerTag = buildCallerTag();

        if (callerTag != null) {
            Log.v(TAG, callerTag + " - " + o);
        } else {
            Log.v(TAG, o.toString());
        }
    }

    public void warn(Object o) {
        if (!enabled) {
            return;
        }
        String callerTag = buildCallerTag();

        if (callerTag != null) {
            Log.w(TAG, callerTag + " - " + o);
        } else {
            Log.w(TAG, o.toString());
        }
    }

    public void error(Object o) {
        if (!enabled) {
            return;
        }
        String callerTag = buildCallerTag();

        if (callerTag != null) {
            Log.e(TAG, callerTag + " - " + o);
        } else {
            Log.e(TAG, o.toString());
        }
    }

    public void logException(Exception e) {
        if (!enabled) {
            return;
        }
        // Logs with no instance tag and no caller location.
        Log.e(TAG, "error", e);
    }

    public void errorWithCause(String message, Throwable cause) {
        if (!enabled) {
            return;
        }
        String callerTag = buildCallerTag();

        // The thread name appears here and again inside callerTag.
        Log.e(TAG, "{Thread:" + Thread.currentThread().getName() + "}" + "["
                + tag + callerTag + ":]" + " " + message + "\n", cause);
    }
}
