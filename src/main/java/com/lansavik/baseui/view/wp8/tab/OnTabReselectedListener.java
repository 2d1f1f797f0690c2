/*
 * Told the index when the already selected tab is tapped again.
 */
package com.lansavik.baseui.view.wp8.tab;

public interface OnTabReselectedListener {
    void onTabReselected(int i);
}
