/*
 * Closable cursor handle that can be copied and checked for emptiness.
 */
package com.lansavik.modules.lock.notification;

public interface NotificationCursor {
    NotificationCursor copy();

    void close();

    boolean isClosed();

    boolean isEmpty();

}
