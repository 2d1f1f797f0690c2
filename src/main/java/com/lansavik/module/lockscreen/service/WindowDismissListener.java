/*
 * Callback that LockStateCallback invokes at most once per registration to dismiss a window after
 * a code-0 result.
 */
package com.lansavik.module.lockscreen.service;

public interface WindowDismissListener {

    void dismiss();
}
