/*
 * Click handler for WpSpinner2 item views: the index is the view id shifted right by 4 (id 0x35
 * gives 3); itemSource is told first, then setSelection runs.
 */
package com.lansavik.baseui.view.wp8;

import android.view.View;

class WpSpinner2ClickListener implements View.OnClickListener {

    final WpSpinner2 spinner;

    WpSpinner2ClickListener(WpSpinner2 spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        int index = v.getId() >> 4;
        if (spinner.itemSource != null) {
            spinner.itemSource.onItemClick(spinner, v, index);
        }

        spinner.setSelection(index);
    }
}
