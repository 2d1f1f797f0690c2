/*
 * Throttled trigger that applies the hide-app setting to the fragment when it resets.
 */
package com.lansavik.module.configure.fragment;

import com.lansavik.modules.throttle.ThrottledTrigger;

class AppListSwitchCallback extends ThrottledTrigger {
    final AppListConfigFragment fragment;
    final boolean enabled;

    AppListSwitchCallback(AppListConfigFragment fragment, int count, boolean enabled) {
        super(count);
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void onReset(int count) {
        // Count 0 applies the stored value and any other count inverts it; for example, enabled
        // true with count 2 gives false.
        boolean enabled = count == 0 ? this.enabled : !this.enabled;
        fragment.setHideAppEnabled(enabled);
    }
}
