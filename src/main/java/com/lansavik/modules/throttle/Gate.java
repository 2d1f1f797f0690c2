/*
 * Yes-or-no check for a given int reason, plus whether the gate is active.
 */
package com.lansavik.modules.throttle;

public interface Gate {

    boolean allow(int reason);

    boolean isActive();
}
