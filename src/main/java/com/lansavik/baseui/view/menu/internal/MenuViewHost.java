/*
 * Empty marker type; BottomMenuLayout stores its menu view under it.
 */
package com.lansavik.baseui.view.menu.internal;

public interface MenuViewHost {

}
