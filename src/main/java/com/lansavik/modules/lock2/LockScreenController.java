/*
 * Lock screen contract: an enabled flag, the lock package, locking and unlocking with
 * Context-based checks, and setup through Initializable and Module.
 */
package com.lansavik.modules.lock2;

import android.content.Context;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface LockScreenController extends Initializable, Module {

    void setLockPackage(Context context, String packageName);

    void setEnabled(boolean enabled);

    boolean isEnabled();

    @Override
    boolean initModule(Context context);

    void reset();

    void init(Context context);

    void lock();

    void unlock(Context context);

    void showLockScreen(Context context);

    boolean isLocked(Context context);

    boolean canUnlock(Context context);

    /**
     * Only forwards to init; initModule is not called from here.
     */
    default void setup(Context context) {
        init(context);
    }
}
