/*
 * Turns toggle-module calls into intents for StatusBarService, limited to this app's own package.
 * enable shows the bar, and disable and hideBar hide it. The two "With" methods send one
 * flag-status action whose integer extra encodes both the direction and whether only the language
 * changed. No state is kept, so each call starts the service once and the calls may come in any
 * order.
 */
package com.lansavik.module.statusbar.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansavik.module.statusbar.StatusBarService;
import com.lansavik.modules.toggle.ToggleModule;

public class StatusBarController implements ToggleModule {
    public StatusBarController() {
    }

    private void sendAction(Context context, String action) {
        sendAction(context, action, null);
    }

    /**
     * Extras are attached only when a bundle is given, so the two-argument overload sends a bare
     * action.
     */
    private void sendAction(Context context, String action, Bundle b) {
        Intent i = new Intent(context, StatusBarService.class);
        i.setPackage(context.getPackageName());
        i.setAction(action);
        if (b != null) {
            i.putExtras(b);
        }
        context.startService(i);
    }

    @Override
    public void enable(Context context) {
        sendAction(context, "com.lansavik.module.statusbar.ACTION_SHOW_BAR");
    }

    @Override
    public void enableWith(Context context, boolean onlyLanguageChanged) {
        Bundle b = new Bundle();
        // There are four flag values on one action: 1 and 2 here for enable with or without a
        // language-only change, and 3 and 4 in disableWith.
        b.putInt("com.lansavik.module.statusbar.EXTRA_FLAG", onlyLanguageChanged ? 1 : 2);
        sendAction(context, "com.lansavik.module.statusbar.ACTION_FLAG_STATUS", b);
    }

    @Override
    public void disableWith(Context context, boolean onlyLanguageChanged) {
        Bundle b = new Bundle();
        b.putInt("com.lansavik.module.statusbar.EXTRA_FLAG", onlyLanguageChanged ? 3 : 4);
        sendAction(context, "com.lansavik.module.statusbar.ACTION_FLAG_STATUS", b);
    }

    @Override
    public void disable(Context context) {
        sendAction(context, "com.lansavik.module.statusbar.ACTION_HIDE_BAR");
    }

    public void hideBar(Context context) {
        sendAction(context, "com.lansavik.module.statusbar.ACTION_HIDE_BAR");
    }


}
