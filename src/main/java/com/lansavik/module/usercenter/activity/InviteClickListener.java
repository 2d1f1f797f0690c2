/*
 * Opens InviteActivity from the fragment's host context and passes the fragment's shareUrl under
 * the "share_url" extra. The value is read when clicked, not when the listener is built.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Intent;
import android.view.View;

class InviteClickListener implements View.OnClickListener {
    final DataFragment fragment;

    InviteClickListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getHostContext(), InviteActivity.class);
        intent.putExtra("share_url", fragment.shareUrl);
        fragment.startActivity(intent);
    }
}
