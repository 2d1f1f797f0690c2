/*
 * Shows the fonts offered online and drives their download and use. Loading asks the SDK for fonts
 * with the sample text, and FontDownloadCallback appends the results to a DownloadingFontAdapter.
 * A tap applies a font, cancels its running download, or, after storage, network and mobile-data
 * checks, starts a download whose FontDownloadProgressListener posts FontDownloadEvents. Those
 * events return to onFailed, which feeds them to FontDownloadTracker and the adapter.
 */
package com.lansavik.module.fontmarket.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.fontmarket.FontDownloadEvent;
import com.lansavik.module.fontmarket.FontDownloadTracker;
import com.lansavik.module.fontmarket.adapter.DownloadingFontAdapter;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppStatusStore;
import com.torberio.fontsdk.a_2;

import java.util.ArrayList;

/**
 * 线上字体列表
 */
public class OnlineFontFragment extends BaseFontFragment {

	@Inject(moduleName = "configure")
    AppStatusStore configService;
    
    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);
        
        ModuleOperator.injectFields(this);
        adapter = new DownloadingFontAdapter(getActivity(), new ArrayList<com.torberio.fontsdk.a.a_2>());
        pullToRefresh.getRefreshableView().setAdapter(adapter);

        // Undone in onDestroyView, so a rebuilt view registers again.
        BusProvider.getInstance().register(this);
        FontDownloadTracker.getInstance().registerBus();
        loadOnlineFonts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        FontDownloadTracker.getInstance().unregisterBus();
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // A refresh with items already shown only stops the indicators; the SDK is asked again
        // only while the list is empty.
        if (!BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.stopLoading();
            pullToRefresh.j();
        } else {
            loadingStateLayout.startLoading();
            loadOnlineFonts();
        }
    }

    @Override
    protected void onItemTouch(View v, int position) {
        super.onItemTouch(v, position);
        if (adapter != null && position >= 0) {
            com.torberio.fontsdk.a.a_2 font = adapter.getItem(position);
            // Fonts for which q() is true, and the -1 default entry, are applied rather than
            // downloaded, and only when they differ from the adapter's current id.
            if (font.q() || font.b() == -1) {
                if (adapter.getCurrentId() != font.b()) {
                    showConfirmDialog(AppStoreResourceIds.font_do_apply, AppStoreResourceIds.global_cancel, AppStoreResourceIds.font_download_continue, null, new OnlineApplyFontListener(this, font));
                }
            } else {
                // A tap on a font the adapter reports as downloading goes to a_2.b().a(font) and
                // is recorded as a cancel click.
                if (((DownloadingFontAdapter) adapter).isDownloading(font.p())) {
                    a_2.b().a(font);
                    // 正在下载，取消下载
                    StatsReporter.getInstance().fontClick(font.p(), "cancel");
                } else {
                    // The check receives g() divided by 1024, e.g. 3,145,728 becomes 3072; when it
                    // fails, the download is recorded as failed with reason "unmount" and nothing
                    // starts.
                    if (!getWpActivity().checkStorage(font.g() / 1024L)) {
                        StatsReporter.getInstance().fontDownloadFail(font.p(), "unmount");
                        return;
                    }
                    // The download path continues only when showMessageDialogRes returns true for
                    // the network-error message.
                    if (showMessageDialogRes(AppStoreResourceIds.global_net_error)) {
                        StatsReporter.getInstance().fontClick(font.p(), "download");
                        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                        boolean isMobileData = (cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE);
                        boolean isAllow = configService.isAppEnabled("download.mobile_enable");
                        // The warning appears only on mobile data with the configured flag on;
                        // otherwise the network type is recorded and the download starts at once.
                        if (isMobileData && isAllow) {
                            new WpDialogBuilder(getActivity())
                                    .setTitle(AppStoreResourceIds.global_dialog_title)
                                    .setCancelable(false)
                                    .setMessage(AppStoreResourceIds.global_mobile_warning)
                                    .setPositiveButton(AppStoreResourceIds.download_action_continue, new OnlineDenyListener(this, font))
                                    .setNegativeButton(AppStoreResourceIds.global_cancel, new OnlineAllowListener(this, font))
                                    .show();
                        } else {
                            StatsReporter.getInstance().fontNetwork(font.p(), isMobileData ? "mobiledata":"wifi");
                            startDownload(font);
                        }
                    }
                }
            }
        }
    }

    private void loadOnlineFonts() {
        a_2.b().a(new FontDownloadCallback(this),
                getSampleText());
    }

    final void showLoadError() {
        pullToRefresh.j();
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) loadingStateLayout.error();
    }

    public void showEmpty() {
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.empty();
        }
    }
    
    void startDownload(com.torberio.fontsdk.a.a_2 font) {
    	// When s() is false no download starts and the user sees the font name followed by the
    	// failure text.
    	if (font.s()) {
            Logger.getDefault().info((Object) ("下载: " + font.c()));
            // Posting progress 0 first sends a start event through onFailed to the tracker and
            // adapter before any SDK progress arrives.
            BusProvider.getInstance().post(new FontDownloadEvent(font.p(), 0));
            a_2.b().a(new FontDownloadProgressListener(), font, getActivity());
            StatsReporter.getInstance().fontDownloadStart(font.p());
        } else {
            showToast(font.c() + getString(AppStoreResourceIds.font_download_failed));
        }
    }

    @Subscribe
    public void onFailed(FontDownloadEvent event) {
        FontDownloadTracker.getInstance().onDownloadEvent(event);
        ((DownloadingFontAdapter) adapter).syncDownloadProgress(event);
        if (event.getProgress() == -2 && showMessageDialogRes(AppStoreResourceIds.global_net_error)) {
            // If the SDK's lookup by font id returns null, the toast shows only the failure text.
            String fontName = a_2.b().b(event.getFontId()) != null ? a_2.b().b(event.getFontId()).c() : "";
            showToast(fontName + getString(AppStoreResourceIds.font_download_failed));
        }
    }
}
