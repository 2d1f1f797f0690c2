/*
 * Click handler for the local grid in normal mode: tapping a font other than the adapter's current
 * one opens a confirm dialog whose positive button applies it through ApplyFontListener and whose
 * cancel button has no listener; tapping the current font does nothing.
 */
package com.lansavik.module.fontmarket.fragment;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.appstore.AppStoreResourceIds;

class LocalFontClickListener extends ClickPositionListener {

    final LocalFontFragment fragment;

    LocalFontClickListener(LocalFontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (fragment.adapter != null) {
            com.torberio.fontsdk.a.a_2 font = fragment.adapter.getItem(position);
            if (fragment.adapter.getCurrentId() != font.b()) {
                fragment.showConfirmDialog(AppStoreResourceIds.font_do_apply,
                        AppStoreResourceIds.global_cancel,
                        AppStoreResourceIds.font_download_continue,
                        null,
                        new ApplyFontListener(this, font));
            }
        }
    }
}
