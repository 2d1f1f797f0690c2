/*
 * Builds the "More" settings screen from a preference resource and routes each key press, by
 * preference id, to a sub-page or an outside intent. FAQ, feedback and about open as fragments
 * inside CommonActivity with a category and title bundle; share opens a plain-text chooser;
 * support, bbs, guide and translation hand off to the store, a browser or a custom-scheme handler.
 * The channel id read in onCreate decides whether update and stable-version presses go to the
 * store or to the in-app path. checkForUpdate installs a MoreUpdateResponseListener and an
 * UpdateResultListener on the Umeng update agent before starting it.
 */
package com.lansavik.module.configure.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.baseui.app.WebActivity;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.general.ChannelUtils;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.umeng.update.UmengUpdateAgent;

import z.hol.utils.android.PkgUtils;

public class MoreFragment extends PreferenceFragment implements
        OnPreferenceKeyListener {

    /**
     * Read once in onCreate; the value 2020 sends the check-update and stable-version presses to
     * store intents instead of the in-app update check or the web download link.
     */
    private int channelId;
    /**
     * Inserted into the share text through the setting_launcher_introduce format string.
     */
    private final String websiteUrl = "http://wp8.launcher.example";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_more);
        applyChangeListener(this);

        // The check-update entry's summary carries the installed version name; for example,
        // version name 3.2 is formatted into setting_upgrade_result.
        findPreferenceById(ViewIdResources.pref_check_update).setSummary(
                getString(Strings.setting_upgrade_result, PkgUtils.getVersionName(getActivity())));
        // Read only here, so a channel change takes effect only when the fragment is created
        // again.
        channelId = ChannelUtils.getInt(getWpActivity(), "xinyi_id", 1000);
	}

    @Override
    public boolean onPreferenceKey(Preference preference, int keyCode) {
        // Dispatch is by numeric preference id, not by key; an id matching no branch falls through
        // and does nothing.
        final int id = preference.getId();

        Logger.getDefault().debug(id + ":" + keyCode);

        if (id == ViewIdResources.pref_faq) {
            // Sub-pages open as a named fragment class inside CommonActivity, with
            // fragmentCategory and fragmentTitle extras, the same pair the feedback and about
            // branches build.
            Bundle extras = new Bundle();
            extras.putString("fragmentCategory",
                    getString(Strings.configure_more));
            extras.putString("fragmentTitle",
                    getString(Strings.setting_fragment_faq));
            CommonActivity.start(getWpActivity(), FaqFragment.class.getName(), extras);

        } else if (id == ViewIdResources.pref_feedback) {
            Bundle extras = new Bundle();
            extras.putString("fragmentCategory",
                    getString(Strings.configure_more));
            extras.putString("fragmentTitle",
                    getString(Strings.setting_fragment_feedback));
            CommonActivity.start(getWpActivity(), FeedbackExFragment.class.getName(),
                    extras);

        } else if (id == ViewIdResources.pref_share) {

            // The chooser opens only when checkNetwork returns true for the net-error string.
            if (checkNetwork(Strings.global_net_error)) {
                String notice = getString(Strings.setting_launcher_introduce,
                        websiteUrl);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        getString(Strings.application_name));
                intent.putExtra(Intent.EXTRA_TEXT, notice);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Wrapping the send intent in a chooser lets the user pick the sharing app, under
                // the theme_menu_share title.
                startActivity(Intent.createChooser
                        (intent, getString(Strings.theme_menu_share)));
            }
        } else if (id == ViewIdResources.pref_support) {

            // Opens the store page for this app's own package; ActivityNotFoundException is a
            // RuntimeException, so a device with no app for market URIs gets the
            // app-store-not-found toast.
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id="
                        + getWpActivity().getPackageName()));
                getWpActivity().startActivity(intent);

            } catch (RuntimeException e) {
                showToastResId(Strings.global_appstore_no_found);
            }
        } else if (id == ViewIdResources.pref_bbs) {
            // This branch checks the network through the activity's checkNetworkRes, not the
            // fragment's checkNetwork, and opens the forum page only when that returns true.
            if (getWpActivity().checkNetworkRes(Strings.global_net_error)) {
                Uri uri = Uri
                        .parse("http://bbs.launcher.example/forum-256-1.html");
                // Only ActivityNotFoundException is caught here, so a device without a browser
                // gets the browser-not-found toast.
                try {
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } catch (ActivityNotFoundException e) {
                    showToastResId(Strings.global_browser_no_found);
                }
            }
        } else if (id == ViewIdResources.pref_about) {
            Bundle extras = new Bundle();
            extras.putString("fragmentCategory",
                    getString(Strings.configure_more));
            extras.putString("fragmentTitle",
                    getString(Strings.setting_fragment_about_us));
            CommonActivity.start(getWpActivity(), AboutUsFragment.class.getName(), extras);
        } else if (id == ViewIdResources.pref_check_update) {
            // Channel 2020 goes to this app's store page instead of the Umeng update flow.
            if (channelId == 2020) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id="
                            + getWpActivity().getPackageName()));
                    getWpActivity().startActivity(intent);
                } catch (RuntimeException e) {
                    showToastResId(Strings.global_appstore_no_found);
                }
            } else {
                // Every other channel runs the in-app check, with the hosting activity as context.
                checkForUpdate(getActivity());
            }

        } else if (id == ViewIdResources.pref_stable_version) {
            // For channel 2020 the store page opened is for a fixed package id rather than this
            // app's own; other channels open a download link in a browser, and a missing browser
            // is only logged through printStackTrace.
            if (channelId == 2020) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.lx.launcher8pro2"));
                    getWpActivity().startActivity(intent);
                } catch (RuntimeException e) {
                    showToastResId(Strings.global_appstore_no_found);
                }
            } else {
                try {
                    Uri uri = Uri.parse("http://products.launcher.example/api/downjump?productcode=wp8launcher&channelcode=2056");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == ViewIdResources.pref_guide) {

            // Unlike the other branches, this catches any Exception from startActivity, not only a
            // missing handler, and shows the unknown-error toast for all of them.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("wp_guide://folder/show"));

            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToastResId(Strings.global_unknown_error);
            }
        } else if(id == ViewIdResources.pref_translation){
            WebActivity.openInBrowser(getWpActivity(), "https://crowdin.com/project/wp-launcher");
        }
        // Returns false for every id, handled or not.
        return false;
    }

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        // Builds a new MoreFragmentCallback around this fragment on each call, so no store
        // instance is kept here.
        return new MoreFragmentCallback(this);
    }

    @Override
    public void onStored(BasePreferenceStore store, String key,
                         Object value) {
    }

    /**
     * Created on the first update check and reused afterwards, so it keeps the context of that
     * first check.
     */
    WpProgressDialog updateDialog;

    /**
     * Shows the progress dialog, then configures the Umeng update agent: a new
     * MoreUpdateResponseListener takes the response and a new UpdateResultListener takes download
     * events, both built from this fragment and the given context. Both are installed before
     * UmengUpdateAgent.b(context) is called.
     */
    private void checkForUpdate(final Context context) {
		if (updateDialog == null) {
			updateDialog = new WpProgressDialog(context);
		}
		// setMessage returns the dialog, so show() is chained onto it.
		updateDialog.setMessage(Strings.setting_checking_update)
				.show();

		UmengUpdateAgent.c(false);
		UmengUpdateAgent.a(new MoreUpdateResponseListener(this, context));
		UmengUpdateAgent.setDownloadListener(new UpdateResultListener(this, context));
		UmengUpdateAgent.b(context);
		com.umeng.update.m.a(true);
	}
}
