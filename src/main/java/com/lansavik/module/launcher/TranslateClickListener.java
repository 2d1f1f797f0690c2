package com.lansavik.module.launcher;

import android.app.Activity;
import android.view.View;

import com.lansavik.baseui.app.WebActivity;
import com.lansavik.baseui.view.BottomBannerListener;
import com.lansavik.modules.apps.AppListState;

/**
 * The join-us banner: its action opens the translation project page in a browser, as the language
 * screen's banner does; both return false, so the banner closes.
 */
class TranslateClickListener implements BottomBannerListener {
    final AppListState promptState;
    final Activity activity;

    TranslateClickListener(AppListState promptState, Activity activity) {
        this.promptState = promptState;
        this.activity = activity;
    }

    @Override
    public boolean onClose(View view) {
        return false;
    }

    @Override
    public boolean onAction(View view) {
        WebActivity.openInBrowser(activity, "https://translations.example/project/home-screen");
        return false;
    }
}
