/*
 * Anything that can be told to refresh; content monitors call it on each change.
 */
package com.lansavik.shua.monitor;

/**
 * 可刷新的
 *
 *
 */
public interface Refreshable {

    void refresh();
}
