/*
 * Callback given the WpSpinner, the clicked view and that item's index.
 */
package com.lansavik.baseui.view.wp8;

import android.view.View;

public interface WpSpinnerItemListener {

    public void onItemClick(WpSpinner spinner, View view, int pos);
}
