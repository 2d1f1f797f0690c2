package com.lansavik.baseui.preference;

/**
 * Takes the children the xml inflater reads inside it.
 */
interface ChildContainer {
    void addItem(Object child);
}
