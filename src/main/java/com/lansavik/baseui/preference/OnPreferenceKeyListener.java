/*
 * Callback that receives a preference and the key code pressed on it.
 */
package com.lansavik.baseui.preference;

public interface OnPreferenceKeyListener {

    boolean onPreferenceKey(Preference preference, int keyCode);
}
