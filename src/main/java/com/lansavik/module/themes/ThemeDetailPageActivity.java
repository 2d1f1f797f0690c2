/*
 * Shows a pager of three pages for one theme (summary, ratings, related apps) and drives its
 * single action button through purchase, download-URL request, download and apply. The theme
 * arrives as a serializable "detail" extra sent by start(). onCreate injects the module fields,
 * registers with the event bus and the download manager, and sends the purchase and favorite
 * checks. Server replies come back through onRequestSuccess and onRequestFailed, keyed by request
 * id, and update the shared flags favorite, buying and downloadAction before showMenu refreshes
 * the titles. updateMenuItem copies the download manager's task state into taskState and taskId,
 * so later branching on those fields uses the state from the last menu preparation.
 */
package com.lansavik.module.themes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.baseui.view.CenterToast;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.general.base.http.line.ResponseData;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.general.utils.DeviceMenu;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.launcher.analytics.ParamJoiner;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.store.CommonPagerActivity;
import com.lansavik.module.store.PageInfo;
import com.lansavik.module.themes.navigation.ThemeNavigatorImpl;
import com.lansavik.module.themes.status.ThemeStatusManager;
import com.lansavik.module.themes.apply.ApplyThemeTask;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppStatusStore;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.download.util.DownloadUtils;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;
import com.lansavik.modules.theme.model.ThemeCounts;
import com.lansavik.modules.theme.model.ThemeItem;

import java.io.File;

import org.apache.http.Header;

import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;
import z.hol.utils.ThreadUtils;

/**
 * Pager activity for a single theme. Its menu actions, server callbacks and download-manager state
 * all meet in the downloadAction and taskState fields declared below.
 */
public class ThemeDetailPageActivity extends BaseWpPagerActivity {

    /**
     * Filled by ModuleOperator.injectFields in onCreate. Every injected field may still be null,
     * which is why most uses below check it first.
     */
    @Inject(moduleName = "api")
    ApiProvider apiService;

    @Inject(moduleName = "usercenter")
    CoinManager userCenter;

    @Inject(moduleName = "configure")
    AppStatusStore configService;

    @Inject(moduleName = "download")
    private DownloadModule downloadProvider;

    @Inject(moduleName = "configure")
    private AppManager settingsManager;

    @Inject(moduleName = "eventNotify")
    private EventModule eventNotifier;

    // 提示框
    private WpDialog loadingDialog;

    /**
     * A null context is silently ignored. When the caller is not an Activity, for example a
     * service or the application context, FLAG_ACTIVITY_NEW_TASK is added because Android requires
     * it to start an activity from outside an activity task.
     */
    public static void start(Context context, ThemeItem item) {
        if (context != null) {
            Intent intent = new Intent(context, ThemeDetailPageActivity.class);
            intent.putExtra("detail", item);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Set once in onCreate from the "detail" extra. The activity finishes before this field is set
     * if the extra is missing or null.
     */
    ThemeItem theme;

    FileDownloadManager downloadManager;

    /**
     * Cached download-manager state of this theme's task. -1 means no task is known;
     * updateMenuItem is the only place that refreshes it. 0, 1 and 4 are handled as an active
     * download, 2 as paused and 3 as completed.
     */
    private int taskState = -1;

    /**
     * Task id looked up in updateMenuItem. It stays -1 until the download menu item has been
     * prepared once.
     */
    long taskId = -1;

    // 是否是喜爱商品
    boolean favorite = false;

    // 是否正在查询购买状态
    private boolean buying = false;

    /**
     * When true, the next onRestart re-queries purchase and favorite status and then clears the
     * flag.
     */
    boolean needRefresh = false;

    /**
     * Created lazily on first use and reused. The purchase-status reply dismisses it.
     */
    private WpProgressDialog buyingDialog;

    /**
     * Set only to true, in updateMenuItem, once a downloaded file is found. From then on the
     * delete item is made checkable.
     */
    private boolean fileExists;

    private ApplyThemeTask themeTask;

    /**
     * download action status
     * 0/3/5=processing
     * 1=apply
     * 2=downloading
     * 4=download
     */
    private int downloadAction = 4;

    /**
     * Registered with the download manager in onCreate and unregistered in onDestroy, so download
     * progress is delivered only while this activity is alive.
     */
    private AbsDownloadManager.DownloadUIHandler downloadUIHandler = new PageDownloadHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: the lines below and refreshFavoriteStatus read the injected
        // fields.
        ModuleOperator.injectFields(this);

        BusProvider.register(this);

        Bundle bundle = getIntent().getExtras();
        // The intent comes from start(), which stores the theme under "detail". Any other launch
        // without that key closes the page at once.
        if (!bundle.containsKey("detail")) {
            finish();
            return;
        }

        ThemeItem temp = (ThemeItem) bundle.getSerializable("detail");
        if (temp == null) {
            finish();
            return;
        }

        theme = temp;

        // 文件已存在时可直接应用
        String prepareFile = DownloadUtils.resolveSavePath(theme);
        // A theme file already saved at its resolved path lets the button apply it straight away
        // (downloadAction 1) without any download.
        if (new File(prepareFile).exists()) {
            downloadAction = 1;
            theme.setFileSavePath(prepareFile);
        }

        // Without a download module, downloadManager stays null. updateMenuItem and
        // confirmPurchase then skip their download-related work.
        if (downloadProvider != null) {
            downloadManager = downloadProvider.getDownloadManager();
            downloadManager.registUIHandler(downloadUIHandler);
        }

        // All three pages receive the same extras bundle, so each fragment can read the same
        // "detail" theme.
        addPage(AppStoreResourceIds.global_summary, new ThemeDetailFragment(), bundle);
        addPage(AppStoreResourceIds.global_rating, new ThemeCommentFragment(), bundle);
        addPage(AppStoreResourceIds.theme_relative_app, new ThemeRelativeFragment(), bundle);

        // Starts the server checks before the menu is shown. For a paid theme this sets
        // downloadAction to 0, and the button reports "processing" until the purchase reply
        // arrives.
        refreshFavoriteStatus();

        checkNetworkRes(AppStoreResourceIds.global_net_error);
        showMenu();

        new DeviceMenu().showMenuKey(this);

        // Reports the click with the plan type "free" or "pay", taken from isFree().
        StatsReporter.getInstance().themeThemeClick(ThemeItem.displayNameOf(theme),
                theme.isFree() ? "free" : "pay");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // needRefresh is only read here. Clearing it after the refresh means one refresh per
        // request, not one per restart.
        if (needRefresh) {
            refreshFavoriteStatus();
            needRefresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadManager != null) {
            downloadManager.unregistUIHandler(downloadUIHandler);
        }

        // Cancels any apply task still running, so it does not outlive the activity.
        ThreadUtils.cancelAsyncTask(themeTask);
        BusProvider.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request code 1 repeats the purchase confirmation for paid themes. Request code 2
        // re-checks the favorite state once a login is present. Other codes, such as the 170 used
        // for the rating page, reach only the superclass.
        if (requestCode == 1) {
            if (!theme.isFree()) {
                confirmPurchase();
            }
        } else if (requestCode == 2) {
            UserInfo user = userCenter.getUserInfo(this);
            String ssoLogin = user == null ? null : user.ssoLogin;
            Logger.getDebugLogger().debug("ssoLogin=" + ssoLogin);
            if (ssoLogin != null) {
                apiService.getFileApi().checkFavorite(userCenter.getUserInfo(this).ssoLogin, theme.getItemId(),
                        getHttpHandler());
            }
        }
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated only when the download item is not already present, so repeated
        // calls do not add duplicate items.
        if (menu.getItem(ResourceIds.menu_down) == null) {
            inflater.inflate(MenuIds.menu_theme_detail, menu);
        }
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override
    public boolean onPrepareWpMenu(Menu menu) {
        // updateMenuItem also refreshes taskState, taskId and downloadAction, so preparing the
        // menu is what brings the download decisions up to date.
        updateMenuItem(menu.getItem(ResourceIds.menu_down));
        updateMenuItem(menu.getItem(ResourceIds.menu_add_favourite));
        if (fileExists)
            menu.getItem(ResourceIds.menu_delete).setCheckable(true);
        return super.onPrepareWpMenu(menu);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {

        // The download item returns at once. The favorite, comment, delete and setting branches
        // fall through to the superclass call at the end.
        if (item.getItemId() == ResourceIds.menu_down) {
            performDownloadAction();
            return true;
        } else if (item.getItemId() == ResourceIds.menu_download_manager) {
            if (downloadProvider != null) {
                downloadProvider.pauseDownload(this);
            }
            return true;
        } else if (item.getItemId() == ResourceIds.menu_add_favourite) {
            // This branch returns false when there is no network. The comment branch returns true
            // in the same case.
            if (!checkNetwork(getString(AppStoreResourceIds.global_net_error))) {
                return false;
            }

            if (userCenter != null) {
                UserInfo user = userCenter.getUserInfo(this);
                String security = user == null ? null : user.ssoLogin;
                Logger.getDebugLogger().debug("ssoLogin=" + security);
                // A non-empty login token toggles the favorite: it sends removeFavorite if the
                // theme is already a favorite, otherwise addFavorite. With no token, the user is
                // offered a login dialog instead.
                if (security != null && security.length() != 0) {
                    if (favorite) {
                        if (apiService != null) {
                            apiService.getFileApi().removeFavorite(security, theme.getItemId(), getHttpHandler());
                        }
                    } else {
                        if (apiService != null) {
                            apiService.getFileApi().addFavorite(security, theme.getItemId(), getHttpHandler());
                        }
                    }
                } else {
                    new WpDialogBuilder(this).setTitle(AppStoreResourceIds.global_dialog_title)
                            .setCancelable(false).setMessage(AppStoreResourceIds.theme_tip_login_for_favorite)
                            .setPositiveButton(AppStoreResourceIds.usercenter_login_title,
                                    new RequestPermissionListener(this))
                            .setNegativeButton(AppStoreResourceIds.global_next, new DismissDialogListener(this))
                            .show();
                }
            }
        } else if (item.getItemId() == ResourceIds.menu_comment) {
            if (!checkNetwork(getString(AppStoreResourceIds.global_net_error))) {
                return true;
            }

            StatsReporter.getInstance().themeOnlineAssessEntry(String.valueOf(theme.getItemId()));

            // Ratings open only for a theme that isInstalled() reports as installed and applied.
            // Otherwise a tip dialog with a single dismiss button is shown.
            if (isInstalled()) {
                Bundle bundle = new Bundle();
                bundle.putLong("theme_id", theme.getItemId());
                PageInfo info = new PageInfo(getString(AppStoreResourceIds.theme_rating),
                        CommentThemeFragment.class.getName(), bundle);
                Intent intent = CommonPagerActivity.createIntent(this, theme.getName(), info);
                startActivityForResult(intent, 170);
            } else {
                new WpDialogBuilder(this).setTitle(AppStoreResourceIds.global_dialog_title)
                        .setCancelable(false).setMessage(AppStoreResourceIds.theme_tip_rating)
                        .setNegativeButton(AppStoreResourceIds.global_get_it, null).show();
            }
        } else if (item.getItemId() == ResourceIds.menu_delete) {
            // Deletion happens only after the user confirms the dialog; DeleteThemeListener runs
            // on the positive button.
            new WpDialogBuilder(this).setTitle(AppStoreResourceIds.global_dialog_title).setCancelable(false)
                    .setMessage(AppStoreResourceIds.theme_delete_message)
                    .setNegativeButton(AppStoreResourceIds.global_cancel, null)
                    .setPositiveButton(AppStoreResourceIds.global_ok, new DeleteThemeListener(this))
                    .show();
        } else if (item.getItemId() == ResourceIds.menu_setting) {
            settingsManager.isEnabled(this.activity, 0);
        }

        return super.onWpItemSelected(item);
    }

    private void performDownloadAction() {
        // Branches on the cached downloadAction. 0, 3 and 5 mean a request is in flight and only
        // show a "processing" toast. 1 applies the saved file. 2 hands off to the download module.
        // 4 falls through to start a new download. Any other value does nothing.
        switch (downloadAction) {
            case 0:
            case 3:
            case 5:
                showToastResId(AppStoreResourceIds.global_tip_processing);
                return;
            case 1:
                openTheme(DownloadUtils.resolveSavePath(theme));
                return;
            case 2:
                if (downloadProvider != null) {
                    downloadProvider.pauseDownload(this);
                }
                return;
            case 4: // download
                break;
            default:
                return;
        }

        if (theme == null)
            return;

        if (!checkNetwork(getString(AppStoreResourceIds.global_net_error))) {
            return;
        }

        StatsReporter.getInstance().themeOnlineDownload(ThemeItem.displayNameOf(theme));

        // The theme is not downloaded if checkStorage rejects the 51200 threshold. The failure is
        // reported with the reason "unmount".
        if (!checkStorage(51200L)) {
            StatsReporter.getInstance().themeOnlineDownloadFail(
                    ThemeItem.displayNameOf(theme), "unmount", "");
            return;
        }

        ConnectivityManager cmr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean mobileType = cmr.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE;
        boolean enable = configService.isAppEnabled("download.mobile_enable");

        boolean free = this.theme.isFree();

        // On a mobile connection with "download.mobile_enable" on, the user must confirm first.
        // The continue listener receives the free flag so that it can resume the same path as
        // startDownload.
        if (enable && mobileType) {
            new WpDialogBuilder(this).setTitle(AppStoreResourceIds.global_dialog_title).setCancelable(false)
                    .setMessage(AppStoreResourceIds.global_mobile_warning)
                    .setPositiveButton(AppStoreResourceIds.download_action_continue,
                            new ThemeMobileDataClickListener(this, free))
                    .setNegativeButton(AppStoreResourceIds.global_cancel, new ThemeAllowClickListener(this))
                    .show();
            return;
        }

        // Reached only when the confirmation was not needed. The network is then reported as
        // "wifi", even though only "not mobile or warning off" was checked.
        StatsReporter.getInstance().themeNetwork(ThemeItem.displayNameOf(theme), "wifi");

        startDownload(free);
    }

    /**
     * Called with free=true, or when a task already exists, it goes straight to performTaskAction.
     * A paid theme with no task first needs a login, then either waits on the pending purchase
     * check (buying) or asks the user to confirm the purchase.
     */
    void startDownload(boolean free) {
        if (!free && taskState == -1) {
            if (this.checkLogin()) {
                if (buying) {
                    showBuyingProgress(getString(AppStoreResourceIds.wallpaper_buying));
                } else {
                    this.confirmPurchase();
                }
            }
        } else {
            performTaskAction();
        }
    }

    private void openTheme(String filePath) {
        String themeName = ThemeItem.displayNameOf(theme);
        StatsReporter.getInstance().themeLocalApply(themeName);
        // The file path and display name are passed to ThemeNavigatorImpl.showMessage, which
        // handles the actual applying.
        new ThemeNavigatorImpl().showMessage(this, filePath, themeName);
    }

    @Override
    public void onRequestStart(int action) {
        // Request id 8 is the one whose success passes a URL to onDownloadUrlReady. Its start
        // shows the "preparing download" dialog, which both its success and its failure paths
        // hide.
        if (action == 8) {
            this.showLoading();
        }
    }

    private void showBuyingProgress(String message) {
        if (buyingDialog == null) {
            buyingDialog = new WpProgressDialog(this).setMessage(message);
        }
        buyingDialog.showProgress();
    }

    /**
     * Needs the api module, the user center and a non-null user. For a paid theme it sets buying
     * and downloadAction 0 before sending checkPurchased, so a tap during the wait shows progress
     * instead of starting a purchase. The favorite check is sent in every case.
     */
    private void refreshFavoriteStatus() {
        if (apiService != null && userCenter != null && userCenter.getUserInfo(this) != null) {
            if (!theme.isFree()) {
                buying = true;
                downloadAction = 0;
                apiService.getFileApi().checkPurchased(userCenter.getUserInfo(this).ssoLogin, theme.getItemId(),
                        null, getHttpHandler());
            }
            apiService.getFileApi().checkFavorite(userCenter.getUserInfo(this).ssoLogin, theme.getItemId(),
                    getHttpHandler());
        }
    }

    @Override
    public void onRequestFailed(int reqId, int statusCode, Header[] headers, ResponseData response, Throwable cause) {
        // Request id 8 hides the loading dialog and reports the failure with "url" joined to the
        // status code. Ids 22 and 23 pass the status to handleHttpStatus. Id 7 also reports a buy
        // failure. Any other id is ignored.
        switch (reqId) {
            case 8: {
                hideLoading();
                StatsReporter.getInstance().themeOnlineDownloadFail(
                        ThemeItem.displayNameOf(theme),
                        ParamJoiner.join("url", String.valueOf(statusCode)), "");
                return;
            }
            case 22:
            case 23:
                this.handleHttpStatus(statusCode, true);
                break;
            case 7: {
                String themeName = ThemeItem.displayNameOf(theme);
                StatsReporter.getInstance().themeOnlineBuyFail(themeName,
                        ParamJoiner.serverPath(statusCode));
                this.handleHttpStatus(statusCode, true);
                break;
            }
        }
    }

    @Override
    public void onRequestSuccess(int reqId, int statusCode, Header[] headers, ResponseData response) {
        switch (reqId) {
            // Id 24 carries a Boolean that becomes the favorite flag. showMenu then rebuilds the
            // favorite item's title from it.
            case 24:
                if (ApiHelper.isPresent(response)) {
                    favorite = (Boolean) response.getData();
                    showMenu();
                }
                break;
            case 22:
                if (ApiHelper.isPresent(response)) {
                    // An ApiResponse status of 1 counts as added. Success posts a bus event with
                    // the request id and sends a settings cell-config change (5, 0). A failure
                    // resets favorite to false.
                    if (((ApiResponse) response.getData()).getStatus() == 1) {
                        showToastResId(AppStoreResourceIds.theme_add_favorite_success);
                        BusProvider.getInstance().post(BusProvider.getBaseEvent(reqId));
                        favorite = true;
                        if (eventNotifier != null) {
                            SettingsEventSender sender = (SettingsEventSender) eventNotifier
                                    .findSender("settings");
                            if (sender != null)
                                sender.sendCellConfigChange(5, 0, null);
                        }
                        showMenu();
                    } else {
                        showToastResId(AppStoreResourceIds.theme_add_favorite_fail);
                        favorite = false;
                        showMenu();
                    }
                }
                break;
            case 23:
                if (ApiHelper.isPresent(response)) {
                    // The removal reply is an Integer, and 1 means removed. On failure only a
                    // toast is shown, and the favorite flag keeps its previous value.
                    if (((Integer) response.getData()).intValue() == 1) {
                        showToastResId(AppStoreResourceIds.theme_remove_favorite_success);
                        BusProvider.getInstance().post(BusProvider.getBaseEvent(reqId));
                        favorite = false;
                        if (eventNotifier != null) {
                            SettingsEventSender sender = (SettingsEventSender) eventNotifier
                                    .findSender("settings");
                            if (sender != null)
                                sender.sendCellConfigChange(5, 0, null);
                        }
                        showMenu();
                    } else {
                        showToastResId(AppStoreResourceIds.theme_remove_favorite_fail);
                    }
                }
                break;
            case 7:
                // Every reply for id 7 first returns the button to the plain download state
                // (downloadAction 4), whether the purchase succeeded or not.
                downloadAction = 4;
                if (ApiHelper.isPresent(response)) {
                    ThemeCounts result = (ThemeCounts) response.getData();
                    String themeName = ThemeItem.displayNameOf(theme);
                    // The purchase counts as successful when the total is 1 or the likes code is
                    // 103. For example, total 1 with likes 0 succeeds, and total 0 with likes 103
                    // also succeeds. Total 0 with likes 100 fails, and the title changes to "coins
                    // not enough".
                    if (result == null || (result.getTotal() != 1 && result.getLikes() != 103)) {
                        String param = "api";
                        if (result != null) {
                            // Failure details are joined as "api", the total and the likes so the
                            // report shows both values. A null result is reported as plain "api".
                            param = ParamJoiner.join("api", String.valueOf(result.getTotal()),
                                    String.valueOf(result.getLikes()));
                        }
                        StatsReporter.getInstance().themeOnlineBuyFail(themeName, param);
                        StatsReporter.getInstance().themeOnlineBuyUnenough(themeName);

                        String failure = getString(AppStoreResourceIds.global_buy_failure);

                        if (result != null && result.getLikes() == 100) {
                            failure = getString(AppStoreResourceIds.global_coins_not_enough);
                        }

                        String order = getString(AppStoreResourceIds.theme_order_full,
                                theme.getName(), theme.getLevel(), result.getShares());

                        WpDialogBuilder builder = new WpDialogBuilder(this);
                        builder.setTitle(failure);
                        builder.setMessage(order);
                        builder.setPositiveButton(AppStoreResourceIds.global_get_coins,
                                new ThemeRetryClickListener(this));
                        builder.setNegativeButton(AppStoreResourceIds.global_next,
                                new DismissDialogListener(this));
                        builder.create().show();

                        return;
                    }

                    StatsReporter.getInstance().themeOnlineBuySuccess(themeName);
                    showToastResId(AppStoreResourceIds.global_buy_success_start_download);
                    // A successful purchase goes straight into performTaskAction, which, with no
                    // task yet, requests the download URL.
                    performTaskAction();
                }
                break;
            case 6:
                // The purchase-status reply ends the "processing" state set by
                // refreshFavoriteStatus. It always resets downloadAction, and it clears buying and
                // dismisses the progress dialog only when a response body is present.
                downloadAction = 4;
                if (ApiHelper.isPresent(response)) {
                    Boolean bought = (Boolean) response.getData();
                    if (bought != null && bought) {
                        // A bought theme gets level 0. The level is the value the price title and
                        // order dialogs display.
                        this.theme.setLevel(0);
                    }
                    buying = false;
                    if (buyingDialog != null) {
                        buyingDialog.dismissProgress();
                    }
                }
                break;
            case 8:
                this.downloadAction = 4;
                if (ApiHelper.isPresent(response)) {
                    onDownloadUrlReady((String) response.getData());
                } else {
                    // A reply without data is routed to the failure handler with status 0, so the
                    // loading dialog is hidden and the failure is reported.
                    this.onRequestFailed(reqId, 0, null, response, null);
                }
                break;
            case 67:
                if (ApiHelper.isPresent(response) && response.getData() != null) {
                    String data = response.getData().toString();
                    if (!TextUtils.isEmpty(data)) {
                        // The text is split at the first "+". For "abc+def" the toast gets "abc"
                        // and "+def"; the second part keeps the plus sign.
                        CenterToast.show(this, data.substring(0, data.indexOf("+")),
                                data.substring(data.indexOf("+")));
                    }
                }
                break;
        }
    }

    /**
     * Starts from "task completed" (taskState 3). If the theme is set and taskId is neither -1 nor
     * 0, the result becomes (completed or file exists) AND applied. With taskId -1,
     * getLogicalTaskId(0L) returns 0 and only the task state counts.
     */
    private boolean isInstalled() {
        boolean installed = taskState == 3;
        if (theme != null && getLogicalTaskId(0L) != 0) {
            String filePath = DownloadUtils.resolveSavePath(theme);

            boolean fileExists = new File(filePath).exists();
            boolean applied = ThemeStatusManager.getInstance().isApplied(filePath);

            // Non-short-circuit | and & on booleans give the same result here, since both operands
            // are plain locals already computed.
            installed = (installed | fileExists) & applied;
        }
        return installed;
    }

    public void showLoading() {
        // Built once and reused. Checking isShowing avoids calling show on a dialog that is
        // already visible.
        if (loadingDialog == null) {
            WpDialogBuilder builder = new WpDialogBuilder(this);
            builder.setCancelable(false);
            builder.setTitle(AppStoreResourceIds.global_dialog_title);
            builder.setMessage(getString(AppStoreResourceIds.theme_prepare_downloading));
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Prefers the save path recorded on the existing download task. If the manager has no task for
     * this sub-id and type, it falls back to the resolved default path. downloadManager must be
     * non-null.
     */
    final String getLocalFilePath() {
        long taskId = this.downloadManager.getTaskIdWithSubId(theme.getSubId(), theme.getType());
        FileDownloadTask task = (FileDownloadTask) downloadManager.getTask(taskId);

        if (task != null)
            return task.getFileSavePath();

        return DownloadUtils.resolveSavePath(theme);
    }

    public void updateMenuItem(MenuItem menuItem) {
        if (menuItem == null)
            return;

        // The title reflects the favorite field. The local variable with the same name holds only
        // the "add" string.
        if (menuItem.getItemId() == ResourceIds.menu_add_favourite) {
            String favorite = getString(AppStoreResourceIds.theme_add_favorite);
            menuItem.setTitle(this.favorite ? getString(AppStoreResourceIds.theme_remove_favorite)
                    : favorite);
        } else if (menuItem.getItemId() == ResourceIds.menu_down && downloadManager != null
                && theme != null) {
            String title;

            long downloadTaskId = downloadManager.getTaskIdWithSubId(theme.getSubId(), theme.getType());
            // The manager's state is stored in taskState and the id in taskId as a side effect.
            // startDownload, performTaskAction and isInstalled later read these cached values.
            int downloadState = taskState = downloadManager.getTaskState(downloadTaskId);
            taskId = downloadTaskId;

            switch (downloadState) {
                // States 0, 1 and 4 are shown as downloading, and a tap then goes to the download
                // module (downloadAction 2). State 2 is shown as "continue" and is handled like a
                // fresh download action.
                case 1:
                case 0:
                case 4:
                    downloadAction = 2;
                    title = getString(AppStoreResourceIds.download_action_downloading);
                    break;
                case 2:
                    downloadAction = 4;
                    title = getString(AppStoreResourceIds.download_action_continue);
                    break;
                case 3:
                    // A completed task whose file is gone is cancelled, so the next tap downloads
                    // it again instead of trying to apply a missing file.
                    if (new File(getLocalFilePath()).exists()) {
                        fileExists = true;
                        downloadAction = 1;
                        title = getString(AppStoreResourceIds.global_apply);
                    } else {
                        downloadAction = 4;
                        downloadManager.cancelTask(downloadTaskId);
                        title = getString(AppStoreResourceIds.download_action_download);
                    }
                    break;
                case -1:
                    // With no task, a paid theme shows its level as the price. A file already at
                    // the resolved path then overrides either title with "apply".
                    if (!theme.isFree()) {
                        title = getString(AppStoreResourceIds.theme_price, theme.getLevel());
                    } else {
                        title = getString(AppStoreResourceIds.download_action_download);
                    }
                    String filePath = DownloadUtils.resolveSavePath(theme);
                    if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                        fileExists = true;
                        downloadAction = 1;
                        title = getString(AppStoreResourceIds.global_apply);
                    } else {
                        downloadAction = 4;
                    }
                    break;
                default:
                    // Unknown states get the download title but downloadAction 2, so a tap goes to
                    // the download module rather than starting a new download.
                    downloadAction = 2;
                    title = getString(AppStoreResourceIds.download_action_download);
                    break;
            }

            menuItem.setTitle(title);
        }
    }

    public long getDownloadTaskId() {
        return taskId;
    }

    /**
     * Maps the -1 "no task" marker to the caller's value. For example, taskId -1 with none 0
     * returns 0, and taskId 42 returns 42.
     */
    long getLogicalTaskId(long none) {
        return taskId != -1 ? taskId : none;
    }

    /**
     * Does nothing without a theme or a download manager. Otherwise it shows the order dialog with
     * the name and level, and reports a buy attempt as soon as the dialog is shown.
     */
    public void confirmPurchase() {
        if (theme != null && downloadManager != null) {
            assert userCenter != null;
            String msg = getString(AppStoreResourceIds.theme_order, theme.getName(),
                    Integer.toString(theme.getLevel()));
            new WpDialogBuilder(this).setTitle(AppStoreResourceIds.theme_confirm_buy).setMessage(msg)
                    .setCancelable(false)
                    .setNegativeButton(AppStoreResourceIds.global_cancel, new ThemePurchaseClickListener(this))
                    .setPositiveButton(AppStoreResourceIds.global_ok, new ThemeDenyClickListener(this))
                    .show();
            StatsReporter.getInstance().themeOnlineBuy(ThemeItem.displayNameOf(theme));
        }
    }

    /**
     * A missing user or an empty ssoLogin shows a login prompt and returns false, which stops
     * startDownload. With no user-center module the check passes.
     */
    private boolean checkLogin() {
        if (userCenter != null) {
            UserInfo user = userCenter.getUserInfo(this);
            if (TextUtils.isEmpty(user == null ? null : user.ssoLogin)) {
                WpDialogBuilder builder = new WpDialogBuilder(this);
                builder.setTitle(AppStoreResourceIds.global_dialog_title);
                builder.setCancelable(false);
                builder.setMessage(AppStoreResourceIds.global_tip_login_for_shopping);
                builder.setPositiveButton(AppStoreResourceIds.usercenter_login_title,
                        new DenyPermissionListener(this));
                builder.setNegativeButton(AppStoreResourceIds.global_next, new AllowPermissionListener(this));
                builder.create().show();
                return false;
            }
        }

        return true;
    }

    public void performTaskAction() {
        // Acts on the cached taskState. -1 requests a download URL and marks the button busy
        // (downloadAction 3). 0, 1 and 4 go to the download module. 2 resubmits the task. 3
        // applies the file or, if the file is missing, re-downloads it. Other states do nothing.
        switch (taskState) {
            case -1:
                if (apiService != null) {
                    downloadAction = 3;
                    apiService.getFileApi().requestDownloadUrl(theme.getItemId(), getHttpHandler());
                }
                break;
            case 0:
            case 4:
            case 1:
                Logger.getDefaultLogger().error("wait");
                if (downloadProvider != null) {
                    downloadProvider.pauseDownload(this);
                }
                break;
            case 2:
                Logger.getDefaultLogger().error("pause");
                DownloadUtils.submitTask(theme, downloadManager);
                break;
            case 3:
                String filePath = theme.getFileSavePath();
                // Applies only when the theme's recorded save path exists on disk. Otherwise the
                // task id is looked up again and the download is restarted through the manager.
                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    openTheme(DownloadUtils.resolveSavePath(theme));
                } else {
                    long id = downloadManager.getTaskIdWithSubId(theme.getSubId(),
                            theme.getType());
                    downloadManager.redownload(id);
                }
                break;
        }
    }

    private void onDownloadUrlReady(String url) {
        // The loading dialog from onRequestStart is closed first. An empty URL ends the flow with
        // no download.
        hideLoading();
        if (!TextUtils.isEmpty(url)) {
            // The save path and URL must be set on the theme before submitTask, which receives the
            // theme itself. The storage check is repeated here because time has passed since the
            // tap.
            theme.setFileSavePath(DownloadUtils.resolveSavePath(theme));
            theme.setUrl(url);
            if (checkStorage(51200L)) {
                DownloadUtils.submitTask(theme, downloadManager);
            }
        }
    }
}
