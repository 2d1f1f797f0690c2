/*
 * Builds the invite screen in code: a text with the share link filled into the invite message and
 * a share button handled by ShareInviteListener. The link comes from the "share_url" intent extra,
 * which initViews reads before building any view.
 */
package com.lansavik.module.usercenter.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.module.configure.Strings;

/**
 * Invites friends: shows the invite text and shares the link ("share_url" extra).
 */
public class InviteActivity extends BaseWpActivity {

    String shareUrl;

    @Override
    protected void initViews() {
        shareUrl = getIntent().getStringExtra("share_url");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView desc = new WpTextView(this);
        // A missing extra becomes an empty string, so the message does not show the word "null".
        desc.setText(getString(Strings.usercenter_share_content, shareUrl != null ? shareUrl : ""));
        // Both children span the full width and wrap their height, stacked top to bottom.
        root.addView(desc, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button share = new Button(this);
        share.setText(Strings.uc_share_now);
        share.setOnClickListener(new ShareInviteListener(this));
        root.addView(share, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.usercenter_share_title);
    }
}
