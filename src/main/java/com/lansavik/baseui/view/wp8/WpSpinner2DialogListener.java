/*
 * Dialog choice handler for WpSpinner2: it reports the chosen index to itemSource, with the
 * spinner itself as the source view, then passes the index to setOpen with false.
 */
package com.lansavik.baseui.view.wp8;

import android.content.DialogInterface;

class WpSpinner2DialogListener implements DialogInterface.OnClickListener {

    final WpSpinner2 spinner;

    WpSpinner2DialogListener(WpSpinner2 spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (spinner.itemSource != null) {
            spinner.itemSource.onItemClick(spinner, spinner, which);
        }
        spinner.setOpen(which, false);
    }
}
