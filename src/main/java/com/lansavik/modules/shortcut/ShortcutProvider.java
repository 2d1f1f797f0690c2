/*
 * Builds shortcut intents and labels for a context. getPickerIntent returns exactly what
 * getShortcutIntent(context, add) returns, so the add flag passes through unchanged.
 */
package com.lansavik.modules.shortcut;

import android.content.Context;
import android.content.Intent;

import com.lansavik.module.Module;

public interface ShortcutProvider extends Module {

    Intent getShortcutIntent(Context context);

    Intent getShortcutIntent(Context context, boolean add);

    /**
     * Returns the shortcut label.
     */
    String getShortcutLabel(Context context, int screen);

    default Intent getPickerIntent(Context context, boolean add) {
        return getShortcutIntent(context, add);
    }
}
