/*
 * Follows a WebActivity's page loads. A finished data: page sets pageIsData, and the next page
 * start and finish then clear history, so Back skips it. A load error replaces the page with an
 * empty HTML document, and every finished page hides the progress view.
 */
package com.lansavik.baseui.app;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPageClient extends WebViewClient {
    public WebPageClient(WebActivity activity) {
        this.activity = activity;
    }

    final WebActivity activity;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (url.startsWith("data:")) {
            activity.pageIsData = true;
        } else if (activity.pageIsData) {
            activity.pageIsData = false;
            view.clearHistory();
        }
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The empty replacement document is loaded as data, so its finish goes through the
        // pageIsData handling above.
        view.loadData("<html></html>", "text/html", null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity.pageIsData) {
            view.clearHistory();
        }
    }
}
