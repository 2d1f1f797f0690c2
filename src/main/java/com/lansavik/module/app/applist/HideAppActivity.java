/*
 * Lets the user pick apps in a grid and saves their visibility through the launcher module.
 * initViews sets the layout, fills the @Inject fields and reads the TYPE extra. It then creates
 * the icon cache, starts HideAppLoadTask through isActive, and builds a HideAppAdapter over the
 * apps list with an item click listener. The OK menu item, and the back key when type is 0, call
 * saveHiddenApps. That method needs at least one entry in selectedApps, copies each selected
 * visibility onto the launcher's matching records and then runs HideAppSaveTask.
 */
package com.lansavik.module.app.applist;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpGridView;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.resources.LayoutIds;
import com.lansavik.module.resources.MenuIds;
import com.lansavik.module.resources.ResourceIds;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.AppIconCache;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.HashSet;

public class HideAppActivity extends BaseWpActivity {

    WpGridView appGrid;
    TextView tipView;
    /**
     * Apps the user has picked; saveHiddenApps matches them to the launcher's records by
     * packageName only, so if two entries share a package, the one iterated last sets the
     * visibility.
     */
    HashSet<AppInfo> selectedApps = new HashSet<AppInfo>();
    ArrayList<AppInfo> apps =   new ArrayList<AppInfo>();
    boolean selectionChanged = false;
    ViewHolderListAdapter adapter;
    AppIconCache model;
    /**
     * Stays 0 unless the TYPE extra says otherwise; 1 swaps the tip text, and any value other than
     * 0 makes the back key do nothing and makes a non-empty save end in the unknown-error toast.
     */
    int type = 0;
    SparseIntArray sparseArray;
    @Inject(moduleName = "launcher")
    private LauncherModule launcher;
    @Inject(moduleName = "eventNotify")
    EventModule eventNotifier;

    @Override
    protected void initViews() {
        setContentView(LayoutIds.layout_hide_app);
        // Fills launcher and eventNotifier; if the launcher is not injected it stays null, and
        // saving then falls through to the unknown-error toast.
        ModuleOperator.injectFields(this, HideAppActivity.class);
        setTitle(ResourceIds.configure_app_setting);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("TYPE", 0);
        }
        model = new AppIconCache(this);
        isActive();
        appGrid = (WpGridView) findViewById(ViewIds.grid_app_list);
        adapter = new HideAppAdapter(this, this, apps, LayoutIds.item_hide_app);
        appGrid.setOnItemClickListener(new HideAppItemClickListener(this));
        tipView = (TextView) findView(ViewIds.hide_tip);
        if (type == 1) {
            tipView.setText(ResourceIds.configure_app_cell_bind);
        }
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        // Inflates only when the OK item is absent, so repeated menu creation does not add the
        // items twice.
        if (menu.getItem(ViewIds.menu_ok) == null) {
            inflater.inflate(MenuIds.menu_hide_app, menu);
        }
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        boolean processed = true;
        int id = item.getItemId();
        if (id == ViewIds.menu_ok) {
            saveHiddenApps();
        }else if (id == ViewIds.menu_cancel) {
            finish();
        } else {
            processed = super.onWpItemSelected(item);
        }
        return processed;
    }

    private void isActive() {
        HideAppLoadTask loader = new HideAppLoadTask(this);
        loader.start();
    }

    /**
     * True when either the system flag or the updated-system flag is set on the resolved
     * activity's application, so an updated preinstalled app also counts.
     */
    public boolean isSystemApp(ResolveInfo info) {
        if ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                || (info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 0) {
                //当用户点击返回键，保存隐藏设定
                saveHiddenApps();
            }
            // The back key is always consumed and never reaches the default back handling; the
            // cancel menu item is what calls finish.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void saveHiddenApps() {
        // An empty selection is rejected with a warning before any launcher record is touched.
        if (selectedApps.size() < 1) {
            showToastResId(ResourceIds.configure_app_hide_warning);
            return;
        }
        if (launcher != null && type == 0) {
            // The launcher's own records take the new visibility, as the detail screen sets it on
            // them, so the app list's reload shows the hide at once.
            for (AppInfo app : launcher.getApps()) {
                for (AppInfo selected : selectedApps) {
                    if (selected.packageName.equals(app.packageName)) {
                        app.setVisible(selected.isVisible());
                    }
                }
            }
            // Runs only after the in-memory launcher records have been updated, and gets an empty
            // argument array.
            HideAppSaveTask task = new HideAppSaveTask(this);
            task.execute(new String[0]);
        } else {
            showToastResId(ResourceIds.global_unknown_error);
        }
    }
}
