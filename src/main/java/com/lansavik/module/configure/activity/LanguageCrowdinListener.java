/*
 * Connects the language screen's bottom banner to a web page. The action button opens a fixed
 * address in the browser, and closing does nothing here.
 */
package com.lansavik.module.configure.activity;

import android.view.View;

import com.lansavik.baseui.app.WebActivity;
import com.lansavik.baseui.view.BottomBannerListener;

class LanguageCrowdinListener implements BottomBannerListener {

    final LanguageActivity activity;

    LanguageCrowdinListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose(View view) {
        // Both handlers return false; what the banner does with that value depends on its caller.
        return false;
    }

    @Override
    public boolean onAction(View view) {
        WebActivity.openInBrowser(activity.activity, "https://translations.example/project/home-screen");
        return false;
    }

}
