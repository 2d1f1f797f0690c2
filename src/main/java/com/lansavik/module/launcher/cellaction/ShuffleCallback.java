/*
 * Handles the offers response requested by ShuffleCellAction. It opens the first offer's click URL
 * in a browser, shows an empty toast for an empty list and an error toast on failure. onStart and
 * onFinish bracket each request by raising and lowering the owner's pendingCount.
 * ShuffleCellAction checks that count to avoid a second request while one is pending.
 */
package com.lansavik.module.launcher.cellaction;

import android.text.TextUtils;
import android.widget.Toast;

import com.lansavik.baseui.app.WebActivity;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.general.base.http.line.HttpCallback;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.offers.Offer;
import com.wp.homelauncher.R;

import java.util.List;

import org.apache.http.Header;

class ShuffleCallback extends HttpCallback {

    final ShuffleCellAction owner;

    ShuffleCallback(ShuffleCellAction owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(int requestCode) {
        super.onStart(requestCode);
        owner.pendingCount.incrementAndGet();
    }

    @Override
    public void onSuccess(int i, int errorCode, Header[] headers, HttpResponse2 response) {
        // When ApiHelper.isPresent is false, the success callback shows nothing at all.
        if (ApiHelper.isPresent(response)) {
            List<Offer> offers = (List<Offer>) response.getDataList();
            if (offers != null && !offers.isEmpty()) {
                Offer offer = offers.get(0);
                // Only the first offer is used; if its click URL is empty, nothing opens and no
                // toast is shown.
                if (!TextUtils.isEmpty(offer.clickUrl)) {
                    WebActivity.openInBrowser(owner.getActivity(), offer.clickUrl);
                }
            } else {
                WpToast.createToast(owner.getActivity(), R.string.launcher_shuffle_empty, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(int i, int errorCode, Header[] headers, HttpResponse2 response, Throwable throwable) {
        WpToast.createToast(owner.getActivity(), R.string.launcher_shuffle_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(int requestCode) {
        super.onFinish(requestCode);
        owner.pendingCount.decrementAndGet();
    }
}
