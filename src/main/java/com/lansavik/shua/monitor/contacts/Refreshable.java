package com.lansavik.shua.monitor.contacts;

/**
 * 可刷新的, 同 com.lansavik.shua.monitor.Refreshable.
 */
public interface Refreshable extends com.lansavik.shua.monitor.Refreshable {
}
