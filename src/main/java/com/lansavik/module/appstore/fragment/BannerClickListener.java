/*
 * Opens a banner's link when a slide is clicked, through the launcher of the owning
 * RecAppListFragment.
 */
package com.lansavik.module.appstore.fragment;

import android.net.Uri;

import com.lansavik.modules.discover.model.BannerAd;

class BannerClickListener implements com.daimajia.slider.library.b.f {
    final RecAppListFragment fragment;
    BannerClickListener(RecAppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.daimajia.slider.library.b.a_2 slider) {
        // The BannerAd is read under the key "banner" via slider.g(), and its href is parsed as a
        // URI for fragment.launcher.openUri.
        BannerAd ad = (BannerAd) slider.g().getSerializable("banner");
        fragment.launcher.openUri(Uri.parse(ad.href));
    }
}
