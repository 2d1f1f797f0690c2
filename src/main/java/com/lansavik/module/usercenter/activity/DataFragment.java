package com.lansavik.module.usercenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.module.configure.Strings;
import com.wp.homelauncher.R;

/**
 * The user's data page: the invite link ("share_url" argument) and the share and withdraw
 * actions, each present only when its helper is set. No withdraw service exists here, so
 * withdrawHelper stays null.
 */
public class DataFragment extends Fragment {

    /** Opens the system share of the app. */
    public interface ShareHelper {
        void openShare(Context context);
    }

    /** Opens the withdrawal of coins. */
    public interface WithdrawHelper {
        void openWithdraw(Context context);
    }

    String shareUrl;
    ShareHelper shareHelper;
    WithdrawHelper withdrawHelper;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shareUrl = getArguments().getString("share_url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView link = new WpTextView(getActivity());
        link.setText(shareUrl);
        root.addView(link);
        addButton(root, R.string.uc_invite, new InviteClickListener(this));
        addButton(root, Strings.global_share, new ShareClickListener(this))
                .setVisibility(shareHelper != null ? View.VISIBLE : View.GONE);
        addButton(root, R.string.uc_withdraw, new WithdrawClickListener(this))
                .setVisibility(withdrawHelper != null ? View.VISIBLE : View.GONE);
        return root;
    }

    private Button addButton(LinearLayout root, int text, View.OnClickListener listener) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button);
        return button;
    }

    public Context getHostContext() {
        return getActivity();
    }
}
