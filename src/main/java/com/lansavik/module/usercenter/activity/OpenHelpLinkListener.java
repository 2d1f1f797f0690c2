/*
 * Opens the user agreement help page in a browser, choosing the Chinese page for any "zh" locale
 * and the English page otherwise.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Locale;

/**
 * Opens the help page with the user agreement in the browser (Chinese or English page).
 */
class OpenHelpLinkListener implements View.OnClickListener {
    final RegisterActivity activity;

    OpenHelpLinkListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getLanguage returns only the language part, so both zh_CN and zh_TW pick the Chinese
        // page.
        String url = "zh".equals(Locale.getDefault().getLanguage()) ? "http://links.example/fw/609"
                : "http://links.example/fw/610";
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            // When no app can open the address, it is shown in a toast instead.
            activity.showToast(url);
        }
    }
}
