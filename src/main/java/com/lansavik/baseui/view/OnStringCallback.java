/*
 * Single-method callback that hands one string value to its receiver.
 */
package com.lansavik.baseui.view;

public interface OnStringCallback {
    void onValue(String val);
}
