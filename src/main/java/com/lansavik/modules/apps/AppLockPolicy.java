/*
 * Lock settings with enabled, auto-lock and PIN switches; isLockEnabled simply returns isEnabled.
 */
package com.lansavik.modules.apps;

public interface AppLockPolicy {
    boolean isEnabled();

    boolean isAutoLock();

    /**
     * 是否需要PIN码
     */
    boolean isPinRequired();

    default boolean isLockEnabled() {
        return isEnabled();
    }
}
