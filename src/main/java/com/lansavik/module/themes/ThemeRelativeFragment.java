/*
 * Lists recommended apps related to a theme whose packages are not installed on the device, and
 * can download a launcher app. onCreate takes the ThemeItem from the arguments. onDataReady
 * injects the modules, sets up a linear list with pull-to-refresh off and calls loadData. Code 16
 * returns package names, which are filtered to uninstalled ones and sent as JSON to queryApps;
 * code 60 returns the app list shown in the adapter. onResume removes apps whose packages have
 * since been installed.
 */
package com.lansavik.module.themes;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.ChannelUtils;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.utils.ApkUtils;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.module.themes.adapter.DownloadTaskAdapter;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.discover.model.RecommendedApp;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.download.util.DownloadUtils;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.LauncherSpecFile;
import com.lansavik.modules.theme.model.ThemeItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import z.hol.net.download.file.FileDownloadManager;

public class ThemeRelativeFragment extends BaseListFragment {

    /**
     * Injected in onDataReady. loadData sends nothing while it is null.
     */
    @Inject(moduleName = "api")
    protected ApiProvider apiClient;

    @Inject(moduleName = "launcher")
    private LauncherModule launcher;

    @Inject(moduleName = "download")
    private DownloadModule downloadManager;

    private ThemeItem theme;

    int themeId;
    DownloadTaskAdapter adapter;

    /**
     * Last code 60 result, pruned in place by onResume.
     */
    private List<RecommendedApp> installedApps;

    private ClickPositionListener appItemListener = new RelativeItemClickListener( this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // A missing argument or a null theme closes the page. loadData reads theme.getItemId(), so
        // it needs theme set.
        if (args != null && args.containsKey("detail")) {
            ThemeItem theme = (ThemeItem) args.getSerializable("detail");
            if (theme == null) {
                com.f.a.a_2.a("theme is null");
                closePage();
            } else {
                this.theme = theme;
                themeId = ChannelUtils.getInt(getHostActivity(), "xinyi_id", 1000);
            }
        } else {
            com.f.a.a_2.a("theme empty");
            closePage();
        }
    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);
        ModuleOperator.injectFields(this);
        // Refreshing is disabled, so the list loads once for each onDataReady.
        pullToRefresh.setMode( PullToRefreshBase.Mode.DISABLED);

        // Checks the adapter from before it is recreated below. On the first call it is null, so
        // loading starts.
        if ( BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
            resetPage();
        }

        RecyclerView refreshableView = pullToRefresh.getRefreshableView();

        refreshableView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adapter = new DownloadTaskAdapter(getHostActivity(), new ArrayList<>());
        refreshableView.removeOnItemTouchListener(touchListener);
        adapter.setClickListener(appItemListener);
        refreshableView.setAdapter(adapter);
        loadData( true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if ( installedApps != null) {
            Iterator<RecommendedApp> iterator = installedApps.iterator();

            while ( iterator.hasNext()) {
                RecommendedApp item = iterator.next();

                // A null result means the package is now installed, so the app is removed.
                // Removing through the iterator avoids a ConcurrentModificationException.
                if ( getPackageJson(item.getPackageName()) == null) {
                    iterator.remove();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The empty view reuses the download layout with its no_record view hidden and its text
        // set to the no-related-app message.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View emptyView = inflater.inflate(LayoutIds.layout_download_empty, loadingStateLayout, false);
        ViewFinder.find(emptyView, ResourceIds.no_record).setVisibility(View.INVISIBLE);
        final TextView tvReload = (TextView) ViewFinder.find(emptyView, ResourceIds.seesee);
        tvReload.setText(AppStoreResourceIds.theme_no_relative_app);
        emptyView.setVisibility(View.VISIBLE);
        loadingStateLayout.setEmptyView(emptyView);
    }

    public void updateEmptyState() {
        if ( BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.empty();
        } else {
            loadingStateLayout.hideEmpty();
        }
    }

    @Override
    public void onEmptyReloading() {
        // With the launcher module injected, the empty view's reload calls isAvailable on it.
        // Otherwise a fixed toast text is shown.
        if ( launcher != null) {
            launcher.isAvailable(getActivity());
        } else {
            showToast("试试手气功能在十万火急开发中");
        }
    }

    @Override
    protected void loadData( boolean first) {
        if (apiClient != null) {
            apiClient.getFileApi().loadRelativeApps(theme.getItemId(), getResponseHandler());
        }
    }

    @Override
    public void onRequestSuccess(int p1, int p2, Header[] p3, HttpResponse2 data) {
        switch ( p1) {
            case 16: {
                if ( ApiHelper.isSuccess( data)) {
                    String[] packages = (String[]) data.getData();
                    // A null array counts as zero packages and shows the empty state without a
                    // second request.
                    int length = packages != null ? packages.length : 0;

                    if ( length == 0) {
                        // no data
                        updateEmptyState();
                        break;
                    }

                    JSONArray array = new JSONArray();

                    for ( int i =0 ; i < length; i++) {

                        // Only uninstalled packages are added. With packages a and b where a is
                        // installed, the array is [{"packagename":"b","versioncode":0}]. If every
                        // package is installed, "[]" is still sent.
                        JSONObject object = getPackageJson(packages[i]);
                        if (object != null) {
                            array.put(object);
                        }
                    }
                    // This second request is sent from the first one's success path and uses the
                    // same response handler.
                    apiClient.getContentApi().queryApps(getActivity(), array.toString(), getResponseHandler());
                }
            }

            break;

            case 60: {
                if ( ApiHelper.isSuccess( data)) {
                    // Loading stops only on success, but the empty state is updated either way.
                    loadingStateLayout.stopLoading();
                    installedApps = (List<RecommendedApp>) data.getData();

                    adapter.setItems(installedApps);
                }
                updateEmptyState();

            }

            break;
        }
    }

    @Override
    public void onRequestFailure(int p1, int p2, Header[] p3, HttpResponse2 p4, Throwable p5) {
        // Every failed request, whatever its code, ends the refresh and shows the error view if
        // the list is empty.
        pullToRefresh.j();
        if ( BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.error();
        }
    }

    private JSONObject getPackageJson(String packageName) {

        // Returns JSON only when the package is not found, and null for an installed package. The
        // fragment must be attached for getActivity() here.
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("packagename", packageName);
                obj.put("versioncode", 0);
                return obj;
            } catch (JSONException e2) {
                e2.printStackTrace();
                return obj;
            }
        }

        if ( packageInfo != null) {
            int appcode = packageInfo.versionCode;
        }

        return null;
    }

    final void showInstallDialog() {
        // The dialog can be cancelled and has only a positive button, which runs
        // RelativeRetryClickListener.
        new WpDialogBuilder(getActivity())
                .setCancelable(true).setTitle(AppStoreResourceIds.global_dialog_title)
                .setMessageText(getActivity().getResources().getString(
                        AppStoreResourceIds.app_store_cannot_find_app))
                .setPositiveButton(AppStoreResourceIds.launcher_download_app, new
                        RelativeRetryClickListener(this))
                .show();
    }

    final void downloadLauncherApp() {
        LauncherSpecFile spec = new LauncherSpecFile();
        spec.setSpecData("app");
        // The sub-id is the hash of the same "app" string used as the spec data.
        spec.setSubId("app".hashCode());
        spec.setUrl("https://www.appstore.example/down/4624?loc=wp8launcher&ext=tile");
        spec.setName(getActivity().getResources().getString(AppStoreResourceIds.launcher_cell_appcenter));

        if ( downloadManager != null) {
            FileDownloadManager manager = downloadManager.getDownloadManager();
            // Each result code from submitTask gets its own toast, and code 3 also checks the
            // saved file. Codes outside 1 to 4 do nothing.
            switch ( DownloadUtils.submitTask(spec, manager)) {
                case 1:
                case 2:
                    showToastResId(AppStoreResourceIds.download_tip_begin_download);
                    break;

                case 3:
                    String savePath = spec.getFileSavePath();
                    File savedFile = new File( savePath);

                    // A missing file restarts the download, and an existing file is handed to the
                    // installer.
                    if (!savedFile.exists()) {
                        showToastResId(AppStoreResourceIds.download_action_downloading);
                        DownloadUtils.redownloadTask(spec, manager);
                    } else {
                        showToastResId(AppStoreResourceIds.download_tip_finish_download);
                        ApkUtils.installApk(getActivity(), savePath);
                    }
                    break;

                case 4:
                    showToastResId(AppStoreResourceIds.download_action_downloading);
                    break;
            }
        }
    }
}
