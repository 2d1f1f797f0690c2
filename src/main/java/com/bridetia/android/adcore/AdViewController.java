package com.bridetia.android.adcore;

/**
 * Loads the ad of one request; fetchTask is the load under way, if any.
 */
public class AdViewController {

    final AdRequest adRequest;
    AdFetchTask fetchTask;

    public AdViewController(AdRequest adRequest) {
        this.adRequest = adRequest;
    }
}
