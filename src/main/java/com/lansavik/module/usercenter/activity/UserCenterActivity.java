/*
 * Builds the hub as a scrolling list of text entries. On every resume it reloads the signed-in
 * user and rewires the top entry, and the reply handler stores the user's share link only for
 * request 20.
 */
package com.lansavik.module.usercenter.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.configure.Strings;
import com.wp.homelauncher.R;

import org.apache.http.Header;

/**
 * The user centre hub: the signed-in user (or the login entry) and one entry per page: coins,
 * shared themes, favourites, today's tasks, sync, account settings and the user's data page (its
 * share link is asked of the server, request 20, while a user is signed in). Each page asks for a
 * login first when no user is signed in.
 */
public class UserCenterActivity extends AbsUserCenterActivity {

    /**
     * The top entry, kept so onResume can switch its text and click target between the login
     * prompt and the user's details.
     */
    private TextView userView;

    @Override
    protected void initViews() {
        super.initViews();
        ScrollView scroll = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // Created with no listener; onResume sets one. onResume must run after initViews, because
        // it dereferences this view.
        userView = addEntry(list, getString(Strings.usercenter_login_title), null);
        addEntry(list, getString(Strings.uc_coin_center), new UserCenterFirstClickListener(this));
        addEntry(list, getString(Strings.theme_menu_my_share), new UserCenterSecondClickListener(this));
        addEntry(list, getString(Strings.global_favorites), new UserCenterThirdClickListener(this));
        addEntry(list, getString(Strings.uc_task), new UserCenterFourthClickListener(this));
        addEntry(list, getString(Strings.setting_fragment_feedback), new UserCenterFifthClickListener(this));
        addEntry(list, getString(Strings.uc_account_setting), new UserCenterSixthClickListener(this));
        addEntry(list, getString(R.string.uc_invite), new UserCenterSeventhClickListener(this));
        setContentView(scroll);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.usercenter_module_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so a login or logout made on another screen shows when the user
        // comes back. A user that fails isUserValid is treated as signed out.
        currentUser = coinManager != null ? coinManager.getUserInfo(this) : null;
        if (!isUserValid(currentUser)) {
            currentUser = null;
        }
        if (currentUser == null) {
            userView.setText(Strings.usercenter_login_title);
            userView.setOnClickListener(new UserCenterZeroClickListener(this));
        } else {
            // Two lines: the nickname, then the coin count formatted by the uc_coin_count string.
            userView.setText(currentUser.getNickname() + "\n" + getString(Strings.uc_coin_count, currentUser.coins));
            // A signed-in user's entry opens the same listener as the account settings entry.
            userView.setOnClickListener(new UserCenterSixthClickListener(this));
            if (apiService != null) {
                // Asked again on each resume, so shareLink follows whichever user is current.
                apiService.getAppApi().getAppField(currentUser.ssoLogin, 0, getHttpHandler());
            }
        }
    }

    @Override
    public void onRequestResult(int what, int flag, Header[] header, HttpResponse2 response) {
        // Ignores other request codes, a missing body, and a sign-out that happened after the
        // request was made.
        if (what == 20 && currentUser != null && response != null && response.getData() != null) {
            currentUser.shareLink = (String) response.getData();
        }
    }

    private TextView addEntry(LinearLayout list, String text, View.OnClickListener listener) {
        TextView entry = new WpTextView(this);
        entry.setText(text);
        entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        // 12 dp converted to pixels for this screen, for example 24 at a density of 2.0; the cast
        // drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        entry.setPadding(padding, padding, padding, padding);
        entry.setOnClickListener(listener);
        list.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Returned so initViews can keep the first entry as userView.
        return entry;
    }
}
