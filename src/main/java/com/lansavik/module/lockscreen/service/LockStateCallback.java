/*
 * Gate that reacts to unlock results. Code 0 dismisses the registered window once through its
 * weakly held WindowDismissListener. Any other code counts a failed attempt; on the third failure,
 * or on any code 2, the lock screen is re-inited and shown and the listener is dropped. allow
 * returns true only in that last case, and isActive always returns false.
 */
package com.lansavik.module.lockscreen.service;

import android.content.Context;

import com.lansavik.modules.lock2.LockScreenController;
import com.lansavik.modules.throttle.Gate;
import com.lansavik.module.impl.Inject;

import java.lang.ref.WeakReference;

public class LockStateCallback implements Gate {

    private Context context;
    private WeakReference<WindowDismissListener> dismissListener;
    @Inject(moduleName = "lockscreen")
    private LockScreenController lockManager;
    private int attempts;

    public LockStateCallback(Context context) {
        this.context = context;
    }

    public void setDismissListener(WindowDismissListener listener) {
        // The weak reference lets the listener be collected; allow then finds null and skips the
        // dismiss.
        dismissListener = new WeakReference<WindowDismissListener>(listener);
    }

    @Override
    public boolean allow(int errorCode) {

        if (errorCode == 0) {
            if (dismissListener != null) {
                WindowDismissListener listener = dismissListener.get();
                if (listener != null) {
                    listener.dismiss();
                    dismissListener.clear();
                    dismissListener = null;
                }
            }
        } else {
            attempts++;
            // Example: codes 1 and 1 return false, and a third non-zero code shows the lock.
            // attempts is never reset, so every later failure shows it as well.
            if (attempts >= 3 || errorCode == 2) {
                // Without an injected controller, failures keep counting but nothing is shown and
                // false is returned.
                if (lockManager != null) {
                    lockManager.init(context);
                    lockManager.showLockScreen(context);
                    if (dismissListener != null) {
                        dismissListener.clear();
                        dismissListener = null;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
