/*
 * Writes messages to the Android log, each prefixed with the caller's thread, file, line and
 * method found by walking the current stack. getLogger(name) caches loggers by name in a shared
 * Hashtable, the four letter-named loggers are created lazily in their own static fields, and the
 * default logger is a DefaultLogger that drops most output. Every message goes out under the fixed
 * TAG, with each instance's name only inside the message text. A static enabled flag gates all
 * output, and no code in this class changes it.
 */
package com.lansavik.logging;

import android.util.Log;

import java.util.Hashtable;

public class Logger {
    /**
     * Used as the Android log tag for every message and as the name of defaultLogger.
     */
    private static final String TAG = "[Launcher8]";
    private static boolean enabled = true;
    private static Hashtable<String, Logger> loggers = new Hashtable<String, Logger>();

    private static Logger alphaLogger;
    private static Logger bravoLogger;
    private static Logger charlieLogger;
    private static Logger deltaLogger;
    // 默认日志，大部分方法不输出
    public static Logger defaultLogger = new DefaultLogger(TAG);

    /**
     * Prefix written in front of the caller information inside each message, not the Android log
     * tag.
     */
    private String tag;

    Logger(String name) {
        this.tag = name;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The first call for a name creates and stores the logger; later calls with the same name
     * return that instance.
     */
    public static Logger getLogger(String name) {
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
            // This name has no trailing space, so its prefix runs straight into the caller part,
            // as in "@delta@[ main: ...".
            deltaLogger = new Logger("@delta@");
        }
        return deltaLogger;
    }


    // The getters below name the loggers that callers ask for; each is getLogger(name).
    public static Logger getDebugLogger() { return getLogger("@debug@ "); }
    public static Logger getZhengzhouLogger() { return getLogger("@zhengzhou@ "); }
    public static Logger getMainLogger() { return getLogger("@main@ "); }
    public static Logger getLauncherLogger() { return getLogger("@launcher@ "); }
    public static Logger getVerboseLogger() { return getLogger("@verbose@ "); }
    public static Logger getModuleLogger() { return getLogger("@module@ "); }
    public static Logger getSecondaryLogger() { return getLogger("@secondary@ "); }
    public static Logger getPrimaryLogger() { return getLogger("@primary@ "); }
    public static Logger getTertiaryLogger() { return getLogger("@tertiary@ "); }
    public static Logger getCommonLogger() { return getLogger("@common@ "); }
    public static Logger getDataLogger() { return getLogger("@data@ "); }
    public static Logger getDevLogger() { return getLogger("@dev@ "); }
    public static Logger getDownloadLogger() { return getLogger("@download@ "); }
    public static Logger getErrorLogger() { return getLogger("@error@ "); }
    public static Logger getExceptionLogger() { return getLogger("@exception@ "); }
    public static Logger getGlobalLogger() { return getLogger("@global@ "); }
    public static Logger getInfoLogger() { return getLogger("@info@ "); }
    public static Logger getLayoutLogger() { return getLogger("@layout@ "); }
    public static Logger getLoaderLogger() { return getLogger("@loader@ "); }
    public static Logger getPageLogger() { return getLogger("@page@ "); }
    public static Logger getRequestLogger() { return getLogger("@request@ "); }
    public static Logger getResponseLogger() { return getLogger("@response@ "); }
    public static Logger getTraceLogger() { return getLogger("@trace@ "); }
    public static Logger getUiLogger() { return getLogger("@ui@ "); }
    public static Logger getWarnLogger() { return getLogger("@warn@ "); }
    public static Logger getWebLogger() { return getLogger("@web@ "); }

    /** The default logger under the names some callers use. */
    public static Logger getDefault() { return defaultLogger; }
    public static Logger getDefaultLogger() { return defaultLogger; }
    public static Logger getInstance() { return defaultLogger; }

    /**
     * Walks the current stack and picks the first frame that is not native, not in Thread, and not
     * in this logger's runtime class or in Logger.
     */
    private String buildCallerTag() {
        String callerTag = null;

        // The first frames belong to the stack walk itself, which is why native frames and Thread
        // frames are skipped before the caller is reached.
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
                // Comparing against the runtime class as well as Logger also skips the frames of a
                // subclass such as DefaultLogger.
                if (ste.getClassName().equals(this.getClass().getName())
                        || ste.getClassName().equals(Logger.class.getName())) {
                    continue;
                }

                callerTag = tag + "[ " + Thread.currentThread().getName() + ": " + ste.getFileName() + ":" + ste.getLineNumber() + " " + ste.getMethodName() + "() ]";
                break;
            }
        }

        // Null when every frame was skipped; the log methods then write the bare message instead.
        return callerTag;
    }

    public void info() {
        // Logs an empty message, so the output is just the caller part followed by " - ".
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

    /** Logs the caller's place (thread, file, line, method). */
    public void trace() {
        // Shares debug's level and null handling; on the default logger it therefore writes
        // nothing.
        debug("");
    }

    public void debug() {
        debug("");
    }

    public void debug(Object o) {
        if (!enabled) {
            return;
        }
        // Only debug substitutes text for a null message; the other methods pass it on as it is.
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
        // No caller part is built here; Log.e with a throwable appends the exception's stack trace
        // to "error".
        Log.e(TAG, "error", e);
    }

    public void errorWithCause(String message, Throwable cause) {
        if (!enabled) {
            return;
        }
        // The caller part already starts with tag, so the tag appears twice, as in
        // "{Thread:main}[@main@ @main@ [ main: Foo.java:42 bar() ]:] message"; a null caller part
        // shows up as the text "null".
        String callerTag = buildCallerTag();

        Log.e(TAG, "{Thread:" + Thread.currentThread().getName() + "}" + "["
                + tag + callerTag + ":]" + " " + message + "\n", cause);
    }
}
