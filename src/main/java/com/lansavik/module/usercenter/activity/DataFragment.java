package com.lansavik.module.usercenter.activity;

import android.content.Context;
import android.support.v4.app.Fragment;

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

    public Context getHostContext() {
        return getActivity();
    }
}
