package com.bridetia.android.adcore;

/**
 * Where an ad is requested from.
 */
public class AdRequest {

    private final String url;

    public AdRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
