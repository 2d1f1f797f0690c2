/*
 * Callback given a WpSimpleSwitch and its new open state.
 */
package com.lansavik.baseui.view.wp8;

public interface WpSimpleSwitchListener {

    public void onSwitchChanged(WpSimpleSwitch view, boolean isOpen);
}
