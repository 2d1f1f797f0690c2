/*
 * Activity that shows the page from the "url" intent extra in a WebView. It uses the "title" extra
 * as the title when present and finishes when there is no URL. initViews sets up AlertChromeClient
 * for alerts and WebPageClient for page events, and exposes the activity to scripts as
 * "doInAndroid". pageIsData and progressView are shared with WebPageClient. openInBrowser passes a
 * URL to an outside viewer instead.
 */
package com.lansavik.baseui.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.logging.Logger;

public class WebActivity extends BaseMenuActivity {

    private WebView webView;
    private String url;
    /**
     * Set by WebPageClient when a page with a data: URL finishes. While it is set, the next page
     * load clears history, so Back cannot return to that page.
     */
    boolean pageIsData = false;
    /**
     * Loading indicator, made visible in initViews and hidden by WebPageClient whenever a page
     * finishes.
     */
    View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        url = getUrlFromIntent(intent);
        String title = intent.getStringExtra("title");

        if (Logger.isEnabled()) {
            Logger.getWebLogger().debug("mUrl =" + url);
            Logger.getWebLogger().debug("title =" + title);
        }
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
            // webView must already exist here, so initViews has to have run during super.onCreate.
            webView.loadUrl(url);
        }
    }

    /**
     * Subclasses can override this to take the URL from elsewhere; a null intent gives null, which
     * finishes the activity.
     */
    protected String getUrlFromIntent(Intent intent) {
        return intent != null ? intent.getStringExtra("url") : null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page only when there is one and the current page is not a
        // data: URL; otherwise the inherited key handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            // 不是html数据的页面可以返回
            if (!webView.getUrl().startsWith("data:")) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initViews() {
        setContentView(LayoutIds.base_layout_web);
        webView = (WebView) findView(ViewIds.webview);
        progressView = findView(ViewIds.progress_img);
        webView.setWebChromeClient(new AlertChromeClient(this));
        webView.setWebViewClient(new WebPageClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page scripts can call this activity's exposed methods under the name "doInAndroid";
        // onDestroy removes the binding.
        webView.addJavascriptInterface(this, "doInAndroid");
        // Starts visible and stays so until WebPageClient.onPageFinished hides it.
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading stops, the script binding is removed and the WebView is destroyed after base
        // teardown; nulling the field makes onKeyDown skip it later.
        if (webView != null) {
            webView.stopLoading();
            webView.removeJavascriptInterface("doInAndroid");
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Opens url with whatever app handles ACTION_VIEW. When no activity accepts it, startActivity
     * throws and a short toast says no browser was found.
     */
    public static void openInBrowser(Context context, String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            WpToast.createToast(context, Strings.global_browser_no_found, Toast.LENGTH_SHORT).show();
        }
    }
}
