/*
 * Requests offers through OfferLoader on a tap when no earlier request is pending; ShuffleCallback
 * maintains pendingCount and presents the result.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.general.base.http.line.HttpCallback;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.offers.OfferLoader;

import java.util.concurrent.atomic.AtomicInteger;

public class ShuffleCellAction extends BaseCellAction {

    AtomicInteger pendingCount = new AtomicInteger(0);

    private HttpCallback callback = new ShuffleCallback(this);

    public ShuffleCellAction(Activity activity) {
        super(activity);
    }

    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        // Taps made while a request is pending send nothing but still return true.
        if (pendingCount.get() <= 0) {
            OfferLoader.getInstance(getActivity()).requestOffers(callback);
        }
        return true;
    }


}
