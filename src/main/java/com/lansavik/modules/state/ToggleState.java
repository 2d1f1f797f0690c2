/*
 * Mutable holder of one enabled flag, false until it is set.
 */
package com.lansavik.modules.state;

public class ToggleState {

    private boolean enabled;

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}
