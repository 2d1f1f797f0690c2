/*
 * Receives item selections forwarded by MenuImpl, returning whether the selection was handled.
 */
package com.lansavik.baseui.view.menu.internal;

import com.lansavik.baseui.view.menu.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuImpl menu, MenuItem item);
}
