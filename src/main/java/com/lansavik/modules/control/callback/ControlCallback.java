package com.lansavik.modules.control.callback;

import com.lansavik.modules.throttle.ThrottledTrigger;

/**
 * The gate handed to ControlService.bind, the same as ThrottledTrigger.
 */
public abstract class ControlCallback extends ThrottledTrigger {

    public ControlCallback(int limit) {
        super(limit);
    }
}
