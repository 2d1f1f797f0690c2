/*
 * Lets callers add and remove ProgressListener callbacks.
 */
package com.lansavik.modules.plugin.api;

public interface ListenerRegistry {

    void addListener(ProgressListener l);

    void removeListener(ProgressListener l);

}
