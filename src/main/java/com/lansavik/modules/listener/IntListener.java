/*
 * Callback for int values; NO_LISTENER is one shared instance that ignores them.
 */
package com.lansavik.modules.listener;

public interface IntListener {

    IntListener NO_LISTENER = new NoOpIntListener();

    void onValue(int value);

}
