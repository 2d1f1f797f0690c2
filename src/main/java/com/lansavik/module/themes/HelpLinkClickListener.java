/*
 * Click handler that opens one of two help URLs through the fragment, chosen by the device's
 * default language.
 */
package com.lansavik.module.themes;

import android.view.View;

import java.util.Locale;

class HelpLinkClickListener implements View.OnClickListener {

    final ThemeDefaultDetailFragment fragment;

    HelpLinkClickListener(ThemeDefaultDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String url;
        // Only a language code of "zh", after trimming and lowercasing, selects the first URL.
        // Every other language, for example "en", gets the second.
        if (Locale.getDefault().getLanguage().trim().toLowerCase().equals("zh")) {
            url = "http://links.example/fw/609";
        } else {
            url = "http://links.example/fw/610";
        }
        fragment.openUrl(url);
    }
}
