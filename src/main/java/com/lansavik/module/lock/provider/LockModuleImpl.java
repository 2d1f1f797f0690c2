/*
 * Supplies the lock module's ControlService, which can be fetched only after initModule has been
 * called on the same instance. The service is created on the first request and reused after that.
 */
package com.lansavik.module.lock.provider;

import android.content.Context;

import com.lansavik.module.lock.LockControlService;
import com.lansavik.modules.control.ControlException;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.control.ControlService;

public class LockModuleImpl implements ControlProvider {
    /**
     * 初始化标识
     */
    private boolean initialized;
    /**
     * 锁
     */
    private LockControlService lockService;

    @Override
    public boolean initModule(Context ctx) {
        initialized = true;

        return true;
    }

    @Override
    public ControlService getService(Context ctx) {
        // initModule only sets this flag and always returns true, so calling it before getService
        // is the whole requirement.
        if (!initialized) {
            throw new ControlException(
                    "Lock never init, please call init(context) first.");
        }

        if (lockService == null) {
            // Built from the application context so the cached service holds no activity; later
            // calls ignore their ctx argument.
            lockService = new LockControlService(ctx.getApplicationContext());
        }

        return lockService;
    }
}
