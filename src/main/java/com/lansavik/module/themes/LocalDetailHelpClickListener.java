/*
 * Opens a help page in the detail fragment, choosing between two fixed addresses by the device's
 * default language.
 */
package com.lansavik.module.themes;

import android.view.View;

import java.util.Locale;

class LocalDetailHelpClickListener implements View.OnClickListener {

    final ThemeLocalDetailFragment fragment;

    LocalDetailHelpClickListener(ThemeLocalDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Locale loc = Locale.getDefault();
        String lang = loc.getLanguage().trim().toLowerCase();
        // Only a language code that is exactly "zh" after trimming and lowercasing picks the first
        // page.
        String linkUrl = lang.equals("zh") ? "http://links.example/fw/609" : "http://links.example/fw/610";
        fragment.openUrl(linkUrl);
    }
}
