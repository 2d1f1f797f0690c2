/*
 * Plain stand-in for the QR/barcode scanner screen (com.zxing.activity.CaptureActivity of a zxing
 * port that no registry serves): there is no camera to scan with, so the screen ends at once and
 * hands back the "result" extra it was started with (RESULT_OK), or nothing (cancelled) when it
 * was given none.
 */
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent().getStringExtra("result");
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result", result));
        }
        finish();
    }
}
