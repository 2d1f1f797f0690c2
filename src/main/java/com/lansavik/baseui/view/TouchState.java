/*
 * Four touch phases, decoded from an integer by fromIndex.
 */
package com.lansavik.baseui.view;

public enum TouchState {
    onUp,
    onDown,
    onTap,
    none;

    /**
     * Values 0 to 2 map to onUp, onDown and onTap. Any other value, such as 3 or -1, yields none.
     */
    static TouchState fromIndex(int index) {
        switch (index) {
            case 0:
                return onUp;
            case 1:
                return onDown;
            case 2:
                return onTap;
            default:
                return none;
        }
    }
}
