/*
 * Callback given the spinner, the view that triggered the click, and the item index.
 */
package com.lansavik.baseui.view.wp8;

import android.view.View;

public interface WpSpinner2ItemListener {

    public void onItemClick(WpSpinner2 view, View source, int pos);
}
