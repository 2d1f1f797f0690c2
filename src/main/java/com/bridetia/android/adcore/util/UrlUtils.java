package com.bridetia.android.adcore.util;

import android.net.Uri;

public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * An app-store link: the market scheme or a Play store page.
     */
    public static boolean isMarketUrl(String url) {
        Uri uri = Uri.parse(url);
        return "market".equalsIgnoreCase(uri.getScheme())
                || ("play.google.com".equalsIgnoreCase(uri.getHost())
                && uri.getPath() != null && uri.getPath().startsWith("/store"));
    }

    /**
     * A link that another app opens (tel:, sms:, intent: ...), not a web page.
     */
    public static boolean isExternalAppUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)
                && !"about".equalsIgnoreCase(scheme) && !"javascript".equalsIgnoreCase(scheme);
    }
}
