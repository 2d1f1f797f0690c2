/*
 * Handles OK in the hex color dialog. Valid input updates the edit screen the same way a ring
 * touch does and also moves the ring to the typed color; invalid input only marks the field with
 * an error.
 */
package com.lansavik.module.colorpicker;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.lansavik.module.R;

class HexInputListener implements DialogInterface.OnClickListener {
    final EditText input;
    final ColorEditActivity activity;

    HexInputListener(ColorEditActivity colorEditActivity, EditText editText) {
        activity = colorEditActivity;
        input = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = input.getText().toString();
        // Only exactly six hexadecimal digits are accepted. Anything else shows a red error on the field
        // and the dialog stays open.
        if (!text.matches("[0-9a-fA-F]{6}")) {
            String error = activity.getString(R.string.colorpicker_input_tip);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff0000);
            SpannableStringBuilder builder = new SpannableStringBuilder(error);
            // The span covers the whole message so all of the error text shows in red.
            builder.setSpan(colorSpan, 0, error.length(), 0);

            input.setError(builder);
        } else {
            // Adding an opaque alpha byte gives the #AARRGGBB form that Color.parseColor accepts:
            // "1BA0E1" becomes 0xff1ba0e1. Transparency stays in the activity's alpha field.
            text = "#ff" + text;
            int inputColor = Color.parseColor(text);
            activity.onColorSelected(inputColor);
            // Runs after onColorSelected, so currentColor already holds the typed color; setColor
            // then moves the ring thumb and the saturation to match.
            activity.colorPicker.setColor(activity.currentColor);

            // Dismissed here because the dialog was built not to close on click.
            dialog.dismiss();
        }
    }
}
