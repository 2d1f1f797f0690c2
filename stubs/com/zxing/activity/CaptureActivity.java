/*
 * Plain stand-in for the QR/barcode scanner screen (com.zxing.activity.CaptureActivity of a zxing
 * port that no registry serves): there is no camera to scan with, so the screen ends at once,
 * cancelled, and hands back no "result".
 */
package com.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
