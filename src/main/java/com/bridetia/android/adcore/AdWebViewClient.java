/*
 * Steers navigation in the ad WebView of an AdActivity. Market and external-app links go to the
 * activity to open outside, and other links load in the same view. The loading view is hidden once
 * a page finishes, and any load error closes the activity.
 */
package com.bridetia.android.adcore;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetia.android.adcore.util.UrlUtils;

class AdWebViewClient extends WebViewClient {
    final AdActivity adActivity;

    AdWebViewClient(AdActivity adActivity) {
        this.adActivity = adActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;
        if (url != null) {
            // The flag is rewritten on every navigation, so it reflects only the latest URL.
            // Returning true tells the WebView that the URL was handled here.
            adActivity.isExternalUrl = UrlUtils.isMarketUrl(url) || UrlUtils.isExternalAppUrl(url);
            if (adActivity.isExternalUrl) {
                adActivity.openExternalUrl(url);
                result = true;
            } else if (view != null) {
                view.loadUrl(url);
                result = true;
            }
        }
        return result;
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        
        if (adActivity.loadingView != null) {
            adActivity.loadingView.setVisibility(View.INVISIBLE);
        }
        super.onPageFinished(view, url);
    }
    
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        adActivity.close();
    }
}
