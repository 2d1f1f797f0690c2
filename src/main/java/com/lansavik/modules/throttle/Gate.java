package com.lansavik.modules.throttle;

/**
 * A yes/no check keyed by an integer reason, plus an activity flag.
 */
public interface Gate {

    boolean allow(int reason);

    /** Implementations give this or isActive2; each is the other. */
    default boolean isActive() {
        return isActive2();
    }

    default boolean isActive2() {
        return isActive();
    }

    default boolean isBlocking() {
        return isActive();
    }
}
