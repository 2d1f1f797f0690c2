/*
 * Receives the ad list for LuckyAppListFragment. It drops the list if the fragment has no activity
 * any more; otherwise it stops the loading UI and shows the ads.
 */
package com.lansavik.module.appstore.fragment;

import java.util.HashMap;
import java.util.List;

class LuckyAppAdListener implements com.bridetia.android.adwall.i {

    final LuckyAppListFragment f;

    LuckyAppAdListener(LuckyAppListFragment f) {
        this.f = f;
    }

    @Override
    public void a(List<HashMap<String, String>> ads) {
        if (f.getActivity() == null) {
            return;
        }
        f.loadingStateLayout.stopLoading();
        f.showAds(ads);
    }
}
