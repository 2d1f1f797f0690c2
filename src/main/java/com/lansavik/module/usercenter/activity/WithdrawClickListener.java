/*
 * Opens the fragment's withdraw helper from its host context. When withdrawHelper is null, the
 * click is ignored.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class WithdrawClickListener implements View.OnClickListener {
    final DataFragment fragment;

    WithdrawClickListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.withdrawHelper != null) {
            fragment.withdrawHelper.openWithdraw(fragment.getHostContext());
        }
    }
}
