package com.lansavik.baseui.app;

/**
 * Single-method interface; each implementer decides what refresh() does.
 */
public interface Refreshable {
    void refresh();
}
