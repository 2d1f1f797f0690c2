/*
 * Pages through the online ring catalog and downloads rings on request. loadData requests a page,
 * handled as request code 48. Each page goes into ringList and triggers RingManager.startLoad,
 * whose RingtoneListHolder event resolves ringList against local files and replaces the adapter
 * contents. A download first needs a URL: requestRingUrl sends request 49 behind a progress
 * dialog. On success, the entry with the matching subId goes to startRingDownload. Download
 * progress reaches downloadUiHandler, which is registered with the download manager.
 */
package com.lansavik.module.ringstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.launcher.analytics.ParamJoiner;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.ringstore.RingtoneListHolder;
import com.lansavik.module.ringstore.adapter.RingtoneGridAdapter;
import com.lansavik.module.ringstore.manager.RingManager;
import com.lansavik.module.store.AppComponents;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.apps.AppStatusStore;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.download.util.DownloadUtils;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.ArrayList;

import org.apache.http.Header;

import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public class NewStoreFragment extends BaseRingFragment {

    @Inject(moduleName = "configure")
    protected AppDetail configRef;
    @Inject(moduleName = "configure")
    AppStatusStore configFeature;
    @Inject(moduleName = "api")
    protected ApiProvider apiClient;
    @Inject(moduleName = "download")
    private DownloadModule downloadService;
    RingtoneGridAdapter storeAdapter;
    /**
     * Holds the list from the last event; onResume compares its size with RingManager's local
     * count to decide whether to reload.
     */
    private ArrayList<FileEntry> latestRings;
    private FileEntry pendingRing;
    private AppComponents storeLoader;
    private WpDialog progressDialog;
    private ClickPositionListener storeClickListener = new NewStoreItemPlayClickListener(this);
    private ClickPositionListener storeSelectListener = new NewStoreItemClickListener(this);
    AbsDownloadManager.DownloadUIHandler downloadUiHandler = new NewStoreDownloadHandler(this);

    @Override
    public boolean handleBack() {
        // Always false, so this fragment never consumes back.
        return false;
    }

    @Override
    public void onDataReady(@Nullable Bundle data) {
        super.onDataReady(data);
        // Unlike LocalRingFragment, each call builds a new adapter and reloads from the first
        // page, dropping the shown list.
        ModuleOperator.injectFields(this);
        downloadManager.registUIHandler(downloadUiHandler);
        storeLoader = new AppComponents(getHostActivity());
        storeAdapter = new RingtoneGridAdapter(getActivity(), new ArrayList<FileEntry>(16));
        storeAdapter.setPlayClickListener(storeClickListener);
        storeAdapter.setCardClickListener(storeSelectListener);
        pullToRefresh.getRefreshableView().setAdapter(storeAdapter);
        resetPage();
        loadData(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BusProvider.getInstance().register(this);
        if (null != downloadManager) {
            downloadManager.registUIHandler(downloadUiHandler);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != latestRings) {
            if (RingManager.getLocalCount() != latestRings.size()) {
                refreshDownloadedRings();
            }
        }
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
        menuInflater.inflate(MenuIds.menu_ring_store, menu);
        MenuItem delete = menu.getItem(ResourceIds.menu_delete_show);
        delete.setCheckable(false);
        super.onCreateMenu(menu, menuInflater);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        // Every menu item, whatever its id, starts the download module with 126.
        if (null != downloadService) {
            downloadService.startDownload(getHostActivity(), 126);
        }
        return super.onItemSelected(item);
    }

    @Override
    protected void loadData(boolean refresh) {
        // An empty adapter also resets the page counter, so the request asks for the first page
        // again.
        if (BaseRecyclerAdapter.isNullOrEmpty(storeAdapter)) {
            loadingStateLayout.startLoading();
            resetPage();
        }
        if (null != apiClient) {
            // Order and price come from the arguments, and the page from pageState. Results return
            // through getHttpHandler() to onRequestSuccess or onRequestFailure.
            apiClient.getResourceApi().getRingList(order, price, getPageCount(), getHttpHandler());
        }
    }

    @Override
    public void onRequestSuccess(int requestCode, int statusCode, Header[] headers, HttpResponse2 response) {
        super.onRequestSuccess(requestCode, statusCode, headers, response);
        switch (requestCode) {
            case 48: {
                // lastUpdateTime is stamped only for page 0.
                if (0 == pageState.getPage()) {
                    lastUpdateTime = System.currentTimeMillis();
                }
                if (ApiHelper.isPresent(response)) {
                    PageResult items = (PageResult) response.getData();
                    if (null != items && !items.isEmpty()) {
                        // When totalCount equals 1, ringList is replaced by the items; any other
                        // count appends them to the existing ringList.
                        boolean isFirst = 1 == items.totalCount;
                        if (isFirst) {
                            ringList = (ArrayList<FileEntry>) items.items;
                        } else {
                            ringList.addAll(items.items);
                        }
                        // The adapter is not touched here; it updates when RingManager posts the
                        // event handled in onEvent.
                        RingManager.startLoad(getDownloadedFiles());
                        pageState.nextPage();
                    } else {
                        loadingStateLayout.stopLoading();
                        pullToRefresh.j();
                        showEmptyState();
                        pageState.setNoMore();
                    }
                }
                break;
            }
            case 49: {
                hideProgressDialog();
                if (ApiHelper.isPresent(response)) {
                    FileEntry entry = (FileEntry) response.getData();
                    if (null != entry && !TextUtils.isEmpty(entry.getUrl())) {
                        // Only the first entry with a matching subId gets the URL and is
                        // downloaded. If none match, nothing happens and no toast shows.
                        for (FileEntry file : ringList) {
                            if (file.getSubId() == entry.getSubId()) {
                                file.setUrl(entry.getUrl());
                                startRingDownload(file);
                                break;
                            }
                        }
                    } else {
                        showToast(getHostActivity().getString(AppStoreResourceIds.ring_store_ring_url_err));
                    }
                } else {
                    showToast(getHostActivity().getString(AppStoreResourceIds.ring_store_ring_url_err));
                }
                break;
            }
        }
    }

    @Override
    public void onRequestFailure(int requestCode, int statusCode, Header[] headers, HttpResponse2 errorResponse, Throwable throwable) {
        switch (requestCode) {
            case 48: {
                pullToRefresh.j();
                if (BaseRecyclerAdapter.isNullOrEmpty(storeAdapter)) {
                    loadingStateLayout.error();
                }
                break;
            }
            case 49: {
                hideProgressDialog();
                showToast(getHostActivity().getString(AppStoreResourceIds.ring_store_ring_url_err));
                // The failure data is read as the ring's subId. When present, a download-failure
                // stat is reported with the HTTP status code.
                Long subId = (Long) errorResponse.getData();
                if (null != subId) {
                    StatsReporter.getInstance().ringtoneOnlineDownloadFail(subId.longValue(), ParamJoiner.join("url", String.valueOf(statusCode)), "");
                }
                break;
            }
        }
    }

    /**
     * clear true replaces the adapter items and false appends them. Either way ringList becomes
     * items, and the empty state shows only if the adapter is still empty.
     */
    private void updateRingList(ArrayList<FileEntry> items, boolean clear) {
        if (!clear) {
            storeAdapter.addItems(items);
        } else {
            storeAdapter.setItems(items);
        }
        ringList = items;
        loadingStateLayout.stopLoading();
        pullToRefresh.j();
        showEmptyState();
    }

    public void showEmptyState() {
        if (BaseRecyclerAdapter.isNullOrEmpty(storeAdapter)) {
            loadingStateLayout.empty();
        }
    }

    @Subscribe
    public void onEvent(RingtoneListHolder holder) {
        latestRings = holder.getItems();
        // The event's own list is kept only in latestRings. The shown list is ringList resolved by
        // RingManager with the selection marked, and a null result leaves the adapter as it was.
        ArrayList<FileEntry> resolvedRings = RingManager.resolveLocal(ringList);
        resolvedRings = RingManager.markSelected(selectedRing, resolvedRings);
        if (null != resolvedRings) {
            updateRingList(resolvedRings, true);
        }
    }

    final void refreshDownloadedRings() {
        RingManager.startLoad(getDownloadedFiles());
    }

    public void showProgressDialog() {
        // Built once as a non-cancelable dialog and reused; show is skipped while it is already
        // visible.
        if (null == progressDialog) {
            WpDialogBuilder builder = new WpDialogBuilder(getActivity());
            builder.setCancelable(false);
            builder.setTitle(AppStoreResourceIds.global_dialog_title);
            builder.setMessage(getString(AppStoreResourceIds.theme_prepare_downloading));
            progressDialog = builder.create();
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The value sent as the URL argument comes from storeLoader.getUserName(). Any exception there
     * shows a toast and returns false without sending a request.
     */
    boolean requestRingUrl(FileEntry file) {
        boolean result = true;
        String url = null;
        try {
            url = storeLoader.getUserName();
        } catch (Exception e) {
            result = false;
            showToastResId(AppStoreResourceIds.ring_store_ring_url_err);
        }
        if (result) {
            // Records the requested entry before the request goes out.
            pendingRing = file;
            showProgressDialog();
            apiClient.getResourceApi().getRingUrl(url, file.getSubId(), getHttpHandler());
        }
        return result;
    }

    /**
     * Returns -1 when RingManager gives no entry; otherwise the submitTask status: 1 shows a
     * started toast, 3 redownloads, 2 or 4 show a downloading toast.
     */
    int startRingDownload(FileEntry file) {
        int status;
        // The entry is replaced by RingManager's copy with its save path, so later changes apply
        // to that object.
        file = RingManager.copyRing(file);
        if (null == file) {
            showToast(getHostActivity().getString(AppStoreResourceIds.ring_store_ring_url_err));
            status = -1;
        } else {
            // The entry's int1 carries ringType into the submitted task.
            file.setInt1(ringType);
            status = DownloadUtils.submitTask(file, downloadManager);
            // Any status outside 1 to 4 returns with no toast or further action.
            switch (status) {
                case 1: {
                    showToastResId(AppStoreResourceIds.ring_store_down_load_ring);
                    break;
                }
                case 3: {
                    DownloadUtils.redownloadTask(file, downloadManager);
                    break;
                }
                case 2:
                case 4: {
                    showToastResId(AppStoreResourceIds.download_action_downloading);
                    break;
                }
            }
        }
        return status;
    }

    void saveDownloadedRing(FileDownloadTask task) {
        // Passes the finished task to a new RingSetTask and calls start on it.
        new RingSetTask(this, task).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Pairs with the UI handler registrations in onCreateView and onDataReady.
        if (null != downloadManager) {
            downloadManager.unregistUIHandler(downloadUiHandler);
        }
    }
}
