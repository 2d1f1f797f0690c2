/*
 * Lists the logged-in user's daily tasks and offers shortcuts into the theme, wallpaper and
 * configure modules. Each onResume requests the task list for currentUser. The code 66 result is
 * sorted with TaskComparator, copied into taskList, shown through TaskAdapter and summarised in a
 * tip line. The loading dialog shown in onCreate is closed by the code 66 handlers. The open*
 * methods call modules looked up by name in initViews and skip the call when a lookup gave null.
 */
package com.lansavik.module.usercenter.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.configure.Strings;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.TaskInfo;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.wallpaper.WallpaperModule;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

public class TodayTaskActivity extends AbsUserCenterActivity {

    private TextView taskTipView;
    private WpProgressDialog loadingDialog;
    /**
     * This same list instance is handed to TaskAdapter; results replace its contents in place and
     * then notify the adapter.
     */
    private List<TaskInfo> taskList = new ArrayList<TaskInfo>();
    private TaskAdapter taskAdapter;

    private ThemeActions themeService;
    private AppManager configureService;
    private WallpaperModule wallpaperService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(Strings.uc_task));
        // Shown before the first task request; either code 66 handler closes it.
        showLoading(getString(Strings.global_loading));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Modules are looked up by name and any of them may be null, which the open* methods
        // check.
        themeService = (ThemeActions) ModuleOperator.getModule("themes", ThemeActions.class);
        configureService = (AppManager) ModuleOperator.getModule("configure", AppManager.class);
        wallpaperService = (WallpaperModule) ModuleOperator.getModule("wallpaper", WallpaperModule.class);

        setContentView(UserCenterLayouts.layout_today_task);
        // Must run before onResume, which reads currentUser to request tasks.
        ensureUserLogin();
        initTaskViews();
    }

    @Override
    public void onRequestSuccess(int what, int statusCode, Header[] headers, HttpResponse2 response) {
        switch (what) {
            case 66:
                isActive();
                if (ApiHelper.isPresent(response)) {
                    PageResult<TaskInfo> page = (PageResult<TaskInfo>) response.getData();
                    // A null or empty item list leaves the current tasks and tip unchanged; only a
                    // null page shows the failure toast.
                    if (page != null) {
                        List<TaskInfo> tasks = page.items;

                        if (tasks != null && tasks.size() > 0) {
                            // Sorting runs before the copy, so taskList only ever receives sorted
                            // tasks.
                            sortTasks(tasks);

                            taskList.clear();
                            taskList.addAll(tasks);

                            updateTaskTip();

                            taskAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showToastResId(Strings.uc_load_tasks_failed);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestFailure(int what, int statusCode, Header[] headers, HttpResponse2 response, Throwable throwable) {
        switch (what) {
            case 66:
                isActive();
                showToastResId(Strings.uc_load_tasks_failed);
                break;
        }
    }

    private void ensureUserLogin() {
        // An invalid currentUser is replaced by getLoggedInUser(); if the result is null, onResume
        // sends no request.
        if (!isUserValid(currentUser)) {
            currentUser = getLoggedInUser();
        }
    }

    private void initTaskViews() {
        taskTipView = (TextView) findView(ResourceIds.tv_task_tip);

        RecyclerView listView = (RecyclerView) findView(ResourceIds.task_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);

        // setOverScrollMode requires API level 9 (GINGERBREAD).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        taskAdapter = new TaskAdapter(this, taskList);

        listView.setAdapter(taskAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen refreshes the list. Without a user,
        // no request is sent and the dialog from onCreate stays open until the user cancels it.
        if (currentUser != null) {
            apiService.getAppApi().getTasks(currentUser.getSsoLogin(), getHttpHandler());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Counts tasks not yet done: a count of 0 gives the complete tip, a count equal to the list
     * size gives the begin tip, and anything else gives the do-more tip. For example, 5 tasks with
     * 2 done leaves 3, so uc_do_more is shown.
     */
    private void updateTaskTip() {
        taskTipView.setVisibility(View.VISIBLE);

        if (taskTipView != null && taskList != null) {
            int count = 0;
            for (TaskInfo task : taskList) {
                if (!task.done) {
                    count++;
                }
            }

            if (count == 0) {
                taskTipView.setText(getString(Strings.uc_task_complete_tip));
            } else if (count == taskList.size()) {
                taskTipView.setText(getString(Strings.uc_begin_task_tip));
            } else {
                taskTipView.setText(getString(Strings.uc_do_more));
            }
        }
    }

    private void sortTasks(List<TaskInfo> tasks) {
        Collections.sort(tasks, new TaskComparator(this));
    }


    /**
     * The message is set on every call, so an existing dialog shows the newest text.
     */
    public void showLoading(String msg) {

        if (loadingDialog == null) {
            loadingDialog = new WpProgressDialog(this);
        }
        loadingDialog.setMessage(msg).showProgress().setCancelable(true);

        loadingDialog.show();
    }

    public void isActive() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * openThemeStore and openThemeSettings make the same isThemeApplied call and differ only in
     * the second argument, 0 or 1.
     */
    final void openThemeStore() {
        if (themeService != null) {
            themeService.isThemeApplied(this, 0);
        }
    }

    final void openThemeSettings() {
        if (themeService != null) {
            themeService.isThemeApplied(this, 1);
        }
    }

    /**
     * Both wallpaper shortcuts call checkSize with 122 and differ only in the last argument: 1
     * here and 0 in openRandomWallpaper.
     */
    final void openWallpaperPicker() {
        if (wallpaperService != null) {
            wallpaperService.checkSize(this, 122, 1);
        }
    }

    final void openRandomWallpaper() {
        if (wallpaperService != null) {
            wallpaperService.checkSize(this, 122, 0);
        }
    }

    /**
     * The usercenter cache is cleared only when configureService reports support, but the intent
     * from buildIntent(this, 0, 1) is started in either case.
     */
    final void openConfigure() {
        if (configureService != null) {
            if (configureService.isSupported(this)) {
                CoinManager service = (CoinManager) ModuleOperator.getModule("usercenter", CoinManager.class);
                if (service != null) {
                    service.clearCache(this);
                }
            }
            startActivity(configureService.buildIntent(this, 0, 1));
        }
    }

}
