/*
 * Predicate keyed by package name; LockModule hands one out from getLockChecker.
 */
package com.lansavik.modules.apps;

public interface AppFilter {

    // 是否允许操作
    boolean isAllowed(String pkg);

}
