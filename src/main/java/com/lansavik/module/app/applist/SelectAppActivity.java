/*
 * Lists installed apps for selection, sorted by sort key, with a switch to merge in system apps.
 * loadApps tries three sources in turn: the injected launcher module's app list,
 * AppCache.pendingApps, then an AppListLoader query for USER apps. The user list is sorted, and
 * the system apps come either from the same launcher list or from a second SYSTEM load that starts
 * only after the user apps are shown. showSystemApps enables the switch and fixes totalCount.
 * onActivityResult swaps in AppCache.pendingApp at the returned position.
 */
package com.lansavik.module.app.applist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.SideBarLayout;
import com.lansavik.baseui.view.wp8.WpCheckBox;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.resources.LayoutIds;
import com.lansavik.module.resources.ResourceIds;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.apps.AppScope;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectAppActivity extends BaseWpActivity {

    SelectAppAdapter adapter;
    /**
     * Read from the "select_app_action" extra, defaulting to 0.
     */
    int action;


    private AppListLoader loader;

    List<AppInfo> userApps = new ArrayList<AppInfo>();
    List<AppInfo> systemApps = new ArrayList<AppInfo>();
    private WpCheckBox showSystemCheckBox;
    RecyclerView recyclerView;

    /**
     * The combined user and system count, set in showSystemApps. It is the bound against which the
     * switch decides whether system apps are already merged.
     */
    int totalCount;

    /**
     * Static bridges for code outside the class to call showUserApps and showSystemApps.
     */
    static void access$3200(SelectAppActivity activity, List list) {
        activity.showUserApps(list);
    }

    static void access$3400(SelectAppActivity activity, List list) {
        activity.showSystemApps(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModuleOperator.injectFields(this);

        // Without an intent, action keeps 0 and the title is left unchanged.
        Intent i = getIntent();
        if (i != null) {
            action = i.getIntExtra("select_app_action", 0);
            setTitle(i.getStringExtra("select_app_title"));
        }
        loader = new AppListLoader(this);
        // The comparator has to exist before loadApps, because each show path sorts with it.
        comparator = new AppInfoComparator(this);
        // loadApps calls adapter.notifyDataSetChanged and may update the checkbox, so the views
        // from initViews must already exist here.
        loadApps();
    }

    @Override
    protected void initViews() {
        setContentView(LayoutIds.layout_select_app);

        showSystemCheckBox = (WpCheckBox) findView(ViewIds.cb_show_system_apps);
        // The switch stays disabled until showSystemApps has a system list to merge.
        setCheckBoxEnabled(false);

        recyclerView = (RecyclerView) findView(ViewIds.lv_app_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(asActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SelectAppAdapter(this, userApps);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter.setItemListener(new SelectAppItemClickListener(this));

        SideBarLayout sideBar = (SideBarLayout)findView(ViewIds.sideBar);
        sideBar.setOnLetterChangedListener(new SideBarLetterListener(this, sideBar));
    }

    /**
     * On RESULT_OK, a requestCode other than -1 is treated as a position in userApps. It must be a
     * valid index there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The entry at that position is replaced by AppCache.pendingApp and only that row is
            // redrawn. A null pendingApp leaves the list as it is.
            if (requestCode != -1) {
                AppInfo info = AppCache.pendingApp;
                if (info != null) {
                    userApps.remove(requestCode);
                    userApps.add(requestCode, info);
                    adapter.notifyItemChanged(requestCode);
                }
            }
            // After any OK result pendingApp is null, so a second result does not apply it again.
            AppCache.pendingApp = null;
        }
    }

    /**
     * Returns the first index whose sortKey equals the argument, or -1 if none does. With keys
     * '@', 'A', 'B', looking up 'A' returns 1.
     */
    final int findPositionById(int sortKey) {
        for (int i = 0; i < userApps.size(); i++) {
            if (userApps.get(i).sortKey == sortKey)
                return i;
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        // Releasing the loader first means a load still running cannot call back into this
        // activity. isActive then dismisses any loading dialog.
        loader.release();
        isActive();
        super.onDestroy();
    }

    /**
     * The order is launcher module, then cached pendingApps, then a background load. Each source
     * is used only when it is non-null and non-empty.
     */
    private void loadApps() {
        if (launcherManager != null) {
            List<AppInfo> apps = launcherManager.getApps();
            if (apps != null && apps.size() > 0) {
                showLauncherApps(apps);
                return;
            }
        }

        // The cached list is shown as user apps, and showUserApps then starts the SYSTEM load.
        List<AppInfo> cached = AppCache.pendingApps;
        if (cached != null && cached.size() > 0) {
            showUserApps(cached);
            return;
        }

        // This is the only path that shows the loading dialog. isActive dismisses it.
        showLoading(getString(ResourceIds.global_loading));
        loader.load(new SelectAppLoadCallback(this), AppScope.USER);
    }

    /**
     * Splits one launcher list by systemFlag: 0 goes to user apps and any other value to system
     * apps. No loader runs on this path.
     */
    private void showLauncherApps(List<AppInfo> apps) {
        List<AppInfo> users = new ArrayList<AppInfo>();
        List<AppInfo> systems = new ArrayList<AppInfo>();
        for (AppInfo app : apps) {
            (app.systemFlag == 0 ? users : systems).add(app);
        }
        userApps.clear(); userApps.addAll(users);
        sortApps();
        adapter.notifyDataSetChanged();
        showSystemApps(systems);
    }

    /**
     * Copies the list in, sorts it, and refreshes. It then starts the SYSTEM load, so the two
     * loads run one after the other on the shared loader.
     */
    void showUserApps(List<AppInfo> apps) {
        userApps.clear(); userApps.addAll(apps);
        sortApps();
        adapter.notifyDataSetChanged();
        // The system load replaces the loader's callback, so it goes through
        // SelectAppResultCallback.
        loadSystemApps();
    }

    private AppInfoComparator comparator;

    final void sortApps() {
        Collections.sort(userApps, comparator);
    }

    /**
     * Called for each new system list. A fresh SelectAllCheckListener is attached every time.
     */
    void showSystemApps(List<AppInfo> apps) {
        setCheckBoxEnabled(true);
        systemApps.clear(); systemApps.addAll(apps);
        if (showSystemCheckBox != null) {
            showSystemCheckBox.setText(getString(ResourceIds.configure_show_system_apps_count, systemApps.size()));
        }
        // userApps must not yet include system apps at this point, or the total counts them twice.
        totalCount = userApps.size() + systemApps.size();
        showSystemCheckBox.setOnCheckedChangeListener(new SelectAllCheckListener(this));
    }

    private void loadSystemApps() {
        loader.load(new SelectAppResultCallback(this), AppScope.SYSTEM);
    }

    private void setCheckBoxEnabled(boolean enabled) {
        if (showSystemCheckBox != null) {
            showSystemCheckBox.setEnabled(enabled);
        }
    }

    @Inject(moduleName = "launcher")
    private LauncherModule launcherManager;
    private WpProgressDialog loadingDialog;

    public void showLoading(String msg) {
        if (loadingDialog == null) loadingDialog = new WpProgressDialog(this);
        loadingDialog.setMessage(msg).showProgress().setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Dismisses the loading dialog if one was ever created. It does nothing otherwise.
     */
    public void isActive() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    final SelectAppActivity asActivity() {
        return SelectAppActivity.this;
    }
}
