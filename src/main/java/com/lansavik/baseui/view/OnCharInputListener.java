/*
 * Callback that receives one typed character at a time.
 */
package com.lansavik.baseui.view;

public interface OnCharInputListener {
    void onCharTyped(char ch);
}
