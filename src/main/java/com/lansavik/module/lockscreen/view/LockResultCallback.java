/*
 * Callback interface delivering one boolean that tells whether a lock operation succeeded.
 */
package com.lansavik.module.lockscreen.view;

public interface LockResultCallback {
    void onResult(boolean success);
}
