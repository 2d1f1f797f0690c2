/*
 * Package-private listener behind IntListener.NO_LISTENER; its onValue does nothing.
 */
package com.lansavik.modules.listener;

final class NoOpIntListener implements IntListener {

    @Override public void onValue(int value) {
    }
}
