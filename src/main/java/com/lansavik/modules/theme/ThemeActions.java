/*
 * Theme module contract covering the store, messages, applying and checking themes, building an
 * Intent for a ThemeItem and clearing the cache.
 */
package com.lansavik.modules.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansavik.module.ReadyModule;
import com.lansavik.modules.theme.model.ThemeItem;

public interface ThemeActions extends ReadyModule {

    void openStore(Activity context);

    void showMessage(Activity context, String reason, String extra);

    void applyTheme(Context context, ThemeItem item);

    boolean isThemeApplied(Context context, int type);

    Intent createIntent(Context context, ThemeItem item);

    void clearCache(Context context);

    /** Opens the themes screen. */
    boolean openThemes(Context context);

    /** The module opens its screen when asked whether it is ready. */
    @Override
    default boolean isReady(Context context) {
        // Readiness is whatever openThemes returns, so overriding openThemes also changes isReady.
        return openThemes(context);
    }
}
