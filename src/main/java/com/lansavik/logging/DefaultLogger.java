/*
 * Serves as Logger.defaultLogger with nearly all output dropped; verbose(Object) is the only
 * method that still reaches the Android log, through Logger's implementation.
 */
package com.lansavik.logging;

/**
 * 大部分方法为空实现的日志记录器.
 * @see Logger#defaultLogger
 */
class DefaultLogger extends Logger {

    DefaultLogger(String name) {
        super(name);
    }

    @Override
    public void info() {
    }

    @Override
    public void info(Object o) {
    }

    @Override
    public void debug() {
        // Logger.debug() calls debug(""), which dispatches back to the empty override below, so
        // this writes nothing.
        super.debug();
    }

    @Override
    public void debug(Object o) {
    }

    @Override
    public void verbose(Object o) {
        super.verbose(o);
    }

    @Override
    public void warn(Object o) {
    }

    @Override
    public void error(Object o) {
    }

    @Override
    public void logException(Exception e) {
    }

    @Override
    public void errorWithCause(String message, Throwable cause) {
    }
}
