/*
 * Pull-to-refresh library (the app's fork; small replacement, no registry serves it): the mode,
 * under its obfuscated name; PullToRefreshBase.Mode holds the same constants.
 */
package com.handmark.pulltorefresh.library;

public enum i {
    DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

    boolean permitsStart() {
        return this == PULL_FROM_START || this == BOTH;
    }

    boolean permitsEnd() {
        return this == PULL_FROM_END || this == BOTH;
    }
}
