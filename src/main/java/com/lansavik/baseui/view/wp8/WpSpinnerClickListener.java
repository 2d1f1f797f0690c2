package com.lansavik.baseui.view.wp8;

import android.view.View;

import com.lansavik.logging.Logger;

/**
 * Click callback of a spinner item; the item index is taken from the view id.
 */
class WpSpinnerClickListener implements View.OnClickListener {

    final WpSpinner spinner;

    WpSpinnerClickListener(WpSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        // The index sits above the low 4 bits of the id, so id 0x35 gives index 3.
        int index = v.getId() >> 4;

        if (spinner.selectionListener != null) {
            spinner.selectionListener.onItemClick(spinner, v, index);
        }

        Logger.getZhengzhouLogger().info();

        // The selection listener is called before the spinner selects that index.
        spinner.selectIndex(index);
    }
}
