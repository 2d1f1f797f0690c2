/*
 * Click handler for the search screen's button, which launches the barcode CaptureActivity;
 * SearchActivity.onActivityResult then handles the scanned text.
 */
package com.lansavik.module.appstore.activity;

import android.content.Intent;
import android.view.View;

import com.zxing.activity.CaptureActivity;

class ScanClickListener implements View.OnClickListener {

    final SearchActivity activity;

    ScanClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, CaptureActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a CaptureActivity already at the top of the stack
        // rather than stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 is never checked, because the result handler looks only at the result
        // code.
        activity.startActivityForResult(intent, 0);
    }
}
