package com.lansavik.modules.control;

import com.lansavik.module.Module;
import com.lansavik.modules.throttle.Gate;
import com.lansavik.modules.throttle.Startable;

/** Control service.. */
public interface ControlService extends Module {

    /**
     * To know whether the service is connected.
     */
    public boolean isConnected();

    /**
     * Bind a control and its config.
     */
    public void bind(Gate gate, ControlConfig config);

    /**
     * Register a listener for startable.
     */
    public void registerListener(Startable startable);

    /**
     * Counterpart to registerListener; pass the same Startable instance to remove it.
     */
    public void unregisterListener(Startable startable);

    default boolean isActive() {
        return isConnected();
    }

    default boolean isEnabled() {
        return isConnected();
    }
}
