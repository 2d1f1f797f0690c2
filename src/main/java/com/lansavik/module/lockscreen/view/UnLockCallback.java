/*
 * Callback receiving a boolean telling whether an unlock attempt succeeded.
 */
package com.lansavik.module.lockscreen.view;

public interface UnLockCallback {
    void onUnlock(boolean success);
}
