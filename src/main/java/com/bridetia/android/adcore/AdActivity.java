/*
 * Builds a full-screen WebView with a centered progress spinner over it, then loads the intent's
 * "url" extra, or finishes at once when that extra is absent. openExternalUrl hands a link to
 * whichever app handles ACTION_VIEW and then finishes the activity, whether or not such an app was
 * found.
 */
package com.bridetia.android.adcore;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Shows the landing page of an ad (extra "url") in a web view. Links for other apps or the app
 * store leave the page; back or a load error closes it.
 */
public class AdActivity extends Activity {

    boolean isExternalUrl;
    View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new AdWebViewClient(this));
        webView.setOnKeyListener(new BackKeyListener(this));
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the web view, so the FrameLayout draws it on top of the page, centered.
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            // Nothing to show without a url, so the activity ends before any load starts.
            close();
        } else {
            webView.loadUrl(url);
        }
    }

    void openExternalUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Runs even after ActivityNotFoundException, so the ad page closes whether or not another
        // app took the link.
        close();
    }

    void close() {
        finish();
    }
}
