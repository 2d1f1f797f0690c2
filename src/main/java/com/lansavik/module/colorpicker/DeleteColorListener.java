/*
 * Confirms a delete from ColorEditActivity by returning RESULT_OK with the original color and an
 * "is_delete" flag, then closes the editor; ColorPickerActivity's request-40 handler removes the
 * color from the store.
 */
package com.lansavik.module.colorpicker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class DeleteColorListener implements DialogInterface.OnClickListener {
    final ColorEditActivity activity;

    DeleteColorListener(ColorEditActivity colorEditActivity) {
        activity = colorEditActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("origin_color", activity.originColor);
        intent.putExtra("is_delete", true);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
