/*
 * Collects the parent, message, action and listener for a BottomBanner, then build creates it,
 * inflates it with the stored ids and attaches the listener; show also adds it to its parent. Ids
 * left unset stay 0, which keeps the layout's own texts, and a null parent makes the banner fall
 * back to the activity's decor view.
 */
package com.lansavik.baseui.view;

import android.app.Activity;
import android.view.ViewGroup;

public class BottomBannerBuilder {

    ViewGroup parent;
    int messageRes;
    int actionRes;
    Activity activity;
    BottomBannerListener listener;

    public BottomBannerBuilder(Activity activity) {
        this.activity = activity;
    }

    public BottomBannerBuilder setParent(ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    public BottomBannerBuilder setMessage(int res) {
        this.messageRes = res;
        return this;
    }

    public BottomBannerBuilder setAction(int res) {
        this.actionRes = res;
        return this;
    }

    public BottomBannerBuilder setListener(BottomBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomBanner build() {
        BottomBanner banner = new BottomBanner(this.parent, this.activity);
        banner.inflateBanner(messageRes, actionRes);
        banner.setListener(this.listener);
        return banner;
    }

    public BottomBanner show() {
        BottomBanner banner = build();
        banner.show();
        return banner;
    }

}
