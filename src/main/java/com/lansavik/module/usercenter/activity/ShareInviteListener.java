/*
 * Shares an invite link as plain text through the system chooser. The activity's title is the
 * subject, and a formatted string holding the link is the body.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansavik.module.configure.Strings;

class ShareInviteListener implements View.OnClickListener {
    final InviteActivity activity;

    ShareInviteListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty shareUrl is replaced with a fixed default and written back to the
        // activity, so later clicks reuse it.
        if (TextUtils.isEmpty(activity.shareUrl)) {
            activity.shareUrl = "http://share.example";
        }

        String shareContent = activity.getString(Strings.usercenter_share_content, activity.shareUrl);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getTitle());
        shareIntent.putExtra("android.intent.extra.TEXT", shareContent);
        // The new-task flag is set on the inner send intent; the chooser intent itself gets no
        // flags here.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(Strings.usercenter_share_title)));
    }
}
