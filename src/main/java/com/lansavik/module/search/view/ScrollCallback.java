/*
 * Receives the vertical scroll offset that CallbackScrollView reports on each change.
 */
package com.lansavik.module.search.view;

public interface ScrollCallback {
    void onScrolled(int scrollOffset);
}
