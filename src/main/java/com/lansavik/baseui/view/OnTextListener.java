/*
 * Callback that hands a text result string back to its caller.
 */
package com.lansavik.baseui.view;

public interface OnTextListener {
    void onResult(String text);
}
