/*
 * Supplies shortcut intents that open ColorPickerActivity, optionally marked for alpha support,
 * and shortcut labels taken from the activity's color names.
 */
package com.lansavik.module.colorpicker.service;

import android.content.Context;
import android.content.Intent;

import com.lansavik.module.colorpicker.ColorPickerActivity;
import com.lansavik.modules.shortcut.ShortcutProvider;

/**
 * 颜色选择器
 */

public class ColorPickerService implements ShortcutProvider {

    @Override
    public Intent getShortcutIntent(Context context) {
        return new Intent(context, ColorPickerActivity.class);
    }

    @Override
    public Intent getShortcutIntent(Context context, boolean b) {
        // Builds on the plain overload so both overloads target the same activity. The extra is
        // always written, so false is sent explicitly rather than left absent.
        Intent intent = getShortcutIntent(context);
        // 有透明度
        intent.putExtra("option_have_alpha", b);
        return intent;
    }

    @Override
    public String getShortcutLabel(Context context, int i) {
        return ColorPickerActivity.getColorName(context, i);
    }
}
