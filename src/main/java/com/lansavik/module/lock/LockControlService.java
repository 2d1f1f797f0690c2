/*
 * Adapts the lock module to the ControlService interface by forwarding each call to the
 * LockManager singleton along with the stored context. Registering a listener starts the guide
 * flow, unregistering starts verification, binding a gate starts the unlock screen, and the
 * connected check reports whether a password is saved.
 */
package com.lansavik.module.lock;

import android.content.Context;

import com.lansavik.module.lock.util.LockManager;
import com.lansavik.modules.control.ControlConfig;
import com.lansavik.modules.control.ControlService;
import com.lansavik.modules.throttle.Gate;
import com.lansavik.modules.throttle.Startable;

public class LockControlService implements ControlService {

    private Context context;

    public LockControlService(Context context) {
        this.context = context;
    }

    @Override
    public void registerListener(Startable startable) {
        LockManager.getInstance().startGuide(context, startable);
    }

    @Override
    public void unregisterListener(Startable startable) {
        LockManager.getInstance().startVerify(context, startable);
    }

    @Override
    public void bind(Gate gate, ControlConfig controlConfig) {
        LockManager.getInstance().startUnlock(context, gate, controlConfig);
    }

    @Override
    public boolean isConnected() {
        return LockManager.getInstance().isPasswordSet(context);
    }
}
