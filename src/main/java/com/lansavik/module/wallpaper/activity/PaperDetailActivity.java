/*
 * Shows one wallpaper or lock-screen picture in a pager and runs its download, purchase and apply
 * flow from a single menu action. The paper arrives in one of two ways: as a serialized item in
 * the launch intent, used directly or fetched again by id from the media or user API, or as an
 * index into a list delivered later on the event bus. Each menu refresh copies the download
 * manager's task state into taskState and derives actionState from it. The download action then
 * branches on actionState, the login state and the tri-state purchased flag. Network requests
 * report back through onRequestStart, onRequestSuccess and onRequestFailure, keyed by request
 * code, and those handlers update the same state fields and dialogs; bus, download-UI and
 * lock-state registrations are released in onDestroy.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.CenterToast;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.launcher.analytics.ParamJoiner;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.wallpaper.adapter.WallpaperPagerAdapter;
import com.lansavik.module.wallpaper.apply.LockStateListener;
import com.lansavik.module.wallpaper.apply.WallpaperController;
import com.lansavik.module.wallpaper.event.PaperDataChangeEvent;
import com.lansavik.module.wallpaper.fragment.LocalPaperFragment;
import com.lansavik.modules.activity.ActivityLauncher;
import com.lansavik.modules.activity.EditOptions;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.apps.AppStatusStore;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.download.util.DownloadUtils;
import com.lansavik.modules.theme.model.ThemeCounts;
import com.lansavik.modules.wallpaper.WallpaperStorage;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public class PaperDetailActivity extends BaseWpActivity {

    /**
     * Purchase result for the current paper. It stays null until a buy-state query or a successful
     * purchase answers, so "not yet known" is kept apart from false.
     */
    private Boolean purchased;

    private WpProgressDialog progressDialog;
    private WpDialog loadingDialog;

    /**
     * Receives download-manager UI callbacks. It is registered in initData and unregistered in
     * onDestroy.
     */
    private DownloadUiHandler uiHandler;

    private WallpaperPagerAdapter pagerAdapter;
    /**
     * ModuleOperator.injectFields in initData fills these fields from the named modules; each one
     * may stay null, which is why uses of them are null-checked.
     */
    @Inject(moduleName = "download")
    private DownloadModule downloadModule;
    @Inject(moduleName = "api")
    private ApiProvider apiModule;
    @Inject(moduleName = "usercenter")
    CoinManager userCenter;
    @Inject(moduleName = "configure")
    AppStatusStore configManager;
    @Inject(moduleName = "imageEdit")
    private ActivityLauncher imageEditor;
    private ViewPager viewPager;
    /**
     * Position of the paper in the list sent by PaperDataChangeEvent; it is -1 when the intent
     * carries none.
     */
    int paperIndex = -1;
    WallpaperItem paperInfo;
    private int paperType;
    private String paperTypeName;

    /**
     * Taken from downloadModule and left null when that module is missing; updateDownloadMenu then
     * does nothing.
     */
    FileDownloadManager downloadManager;
    /**
     * taskId and taskState are refreshed only by updateDownloadMenu. onPrimaryAction and
     * onPrepareWpMenu read these cached values, so they reflect the last menu refresh.
     */
    long taskId;
    private int taskState;
    private LockStateListener presenter;
    /**
     * True while a buy-state query (request 6) is in flight. checkBuyState sends no new query
     * until the success or failure handler clears it.
     */
    private boolean buyStatePending = false;
    /**
     * When set, onCurrentPaperReady runs checkBuyState once and then clears it.
     */
    boolean pendingCheck = false;
    // 1 apply, 2 downloading, 3 download url requested, 4 download, 5 buying
    private int actionState = 4;

    /**
     * Set when the purchase confirmation has to wait for a buy-state answer. The request 6
     * handlers clear it and then either reopen the confirmation or show a failure toast.
     */
    private boolean awaitingBuyCheck = false;
    private boolean hasPaperInfo = false;
    /**
     * Set by abortInit; while it is true, PaperDataChangeEvent deliveries are ignored.
     */
    private boolean paused = false;

    /**
     * Passes only the list position and the type, so the activity waits for the paper list on the
     * bus instead of receiving a serialized item.
     */
    public static void start(Context context, int paperIndex, int paperType) {
        Intent intent = new Intent(context, PaperDetailActivity.class);
        intent.putExtra("extra_paper_info", paperIndex);
        intent.putExtra("extra_paper_type", paperType);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Injection has to run first, because downloadModule and the other annotated fields are
        // null until it does.
        ModuleOperator.injectFields(this);
        uiHandler = new DownloadUiHandler(this);
        BusProvider.getInstance().register(this);
        if (downloadModule != null) {
            downloadManager = downloadModule.getDownloadManager();
            downloadManager.registUIHandler(uiHandler);
        }
    }

    @Override
    protected boolean shouldInit() {
        Intent intent = getIntent();
        if (intent != null) {
            paperIndex = intent.getIntExtra("extra_paper_info", -1);
            // The type defaults to 122 when missing. 122 maps to the "picture" name sent with
            // buy-state and purchase requests, and any other value maps to "lockscreen".
            paperType = intent.getIntExtra("extra_paper_type", 122);
            paperTypeName = (paperType == 122 ? "picture" : "lockscreen");
            WallpaperItem paperInfo = (WallpaperItem) intent
                    .getSerializableExtra("extra_all_paper_info");
            if (paperInfo != null) {
                this.paperInfo = paperInfo;
                hasPaperInfo = true;
            }
        }
        if (Logger.isEnabled()) {
            Logger.getDefault().debug("mCurrentIndex = " + paperIndex);
        }
        // Initialization goes ahead with either a usable index or a serialized item. For example,
        // index -1 with no serialized item returns false.
        return paperIndex >= 0 || hasPaperInfo;
    }

    @Override
    protected void abortInit() {
        super.abortInit();
        paused = true;
    }

    @Override
    protected void initViews() {
        setContentView(LayoutIds.layout_paper_detail);
    }

    @Override
    protected boolean shouldFitSystemWindows() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = (ViewPager) findView(ResourceIds.view_pager);
        Logger.getDefault().trace();
        viewPager.setOnPageChangeListener(new PaperPageListener(this));
        // The lock-state listener is registered here and unregistered in onDestroy.
        presenter = new PaperLockStateListener(this, activity);
        presenter.register();

        // A serialized item with a non-empty extra is shown at once in a one-page pager. One with
        // no extra is reloaded by id, and the request 39/44 success handler builds the pager.
        // Without a serialized item nothing is loaded here, and onPaperDataChange fills the pager
        // later.
        if (hasPaperInfo) {
            String key = paperInfo.getExtra();
            if (!TextUtils.isEmpty(key)) {
                setupPager();
            } else {
                fetchPaperDetail();
            }
        }
    }

    private void fetchPaperDetail() {
        // Type 122 uses the media API and 123 the user API. Any other type goes to onLoadEmpty,
        // which does nothing.
        if (paperType == 122) {
            if (apiModule != null) {
                apiModule.getMediaApi().loadPaperDetail(
                        paperInfo.getId(), getHttpHandler());
            }
        } else if (paperType == 123) {
            if (apiModule != null) {
                apiModule.getUserApi().loadPaperDetail(
                        paperInfo.getId(), getHttpHandler());
            }
        } else {
            onLoadEmpty();
        }
    }

    private void onLoadEmpty() {
    }

    private void setupPager() {
        ArrayList<WallpaperItem> paperItems = new ArrayList<WallpaperItem>(1);
        paperItems.add(paperInfo);
        // Stamping the type lets isPayType, getPaperFilePath and the task lookup pick the keyguard
        // or wallpaper directory for this paper.
        paperInfo.setType(paperType);
        pagerAdapter = new WallpaperPagerAdapter(this, getSupportFragmentManager(), paperItems);
        viewPager.setAdapter(pagerAdapter);
    }

    final void onCurrentPaperReady() {
        // Replaces paperInfo with the adapter's item at paperIndex, so the adapter must already
        // hold a list longer than paperIndex. It then reports a click tagged free or pay, rebuilds
        // the menu and runs any deferred buy-state check once.
        paperInfo = pagerAdapter.getPaper(paperIndex);
        paperInfo.setType(paperType);
        StatsReporter.getInstance()
                .wallpaperWallpaperClick(WallpaperItem.buildKey(paperInfo),
                        paperInfo.isDefaultPriority() ? "free" : "pay");
        showMenu();
        if (pendingCheck) {
            checkBuyState();
            pendingCheck = false;
        }
    }

    @com.squareup.otto.Subscribe
    public void onPaperDataChange(PaperDataChangeEvent event) {
        if (Logger.isEnabled()) {
            Logger.getDefault().debug("event = " + event);
        }
        // Events that arrive after abortInit are dropped. The list must reach paperIndex: with
        // index 2, a list of 3 is accepted, while a list of 2 only logs an error.
        if (!paused) {
            List<WallpaperItem> papers = event.getPaperInfoList();
            if (papers != null && papers.size() > paperIndex) {
                // The first list creates the adapter. Later lists replace its content, so the
                // pager keeps the same adapter.
                if (pagerAdapter == null) {
                    pagerAdapter = new WallpaperPagerAdapter(this, getSupportFragmentManager(), papers);
                    viewPager.setAdapter(pagerAdapter);
                } else {
                    pagerAdapter.setPapers(papers);
                }
                viewPager.setCurrentItem(paperIndex, false);
                // Only index 0 calls onCurrentPaperReady directly from here.
                if (paperIndex == 0) {
                    onCurrentPaperReady();
                }
            } else if (Logger.isEnabled()) {
                Logger.getDefault().error("paperInfo List too short!");
            }
        }
    }

    final boolean isPayType() {
        // Type 123 marks a pay-type paper. It selects the user API for download URLs and the
        // keyguard directory for the saved file.
        return paperInfo != null && paperInfo.getType() == 123;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadManager != null) {
            downloadManager.unregistUIHandler(uiHandler);
        }
        if (presenter != null) {
            presenter.unregister();
        }
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_paper_detail, menu);
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override
    public boolean onPrepareWpMenu(Menu menu) {
        // The download item is refreshed first because updateDownloadMenu recomputes actionState
        // and taskState, which the test below reads. Delete and edit become checkable once the
        // task has finished or the file is already present.
        updateDownloadMenu(menu.getItem(ResourceIds.menu_download_paper));
        if (taskState == 3 || actionState == 1) {
            menu.getItem(ResourceIds.menu_delete).setCheckable(true);
            menu.getItem(ResourceIds.menu_edit).setCheckable(true);
        }
        return super.onPrepareWpMenu(menu);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        boolean mark = false;
        // Without a paper nothing can be acted on. The activity closes and returns false without
        // passing the item to the base class.
        if (paperInfo == null) {
            showToast("Error paper");
            finish();
        } else {
            int id = item.getItemId();
            if (id == ResourceIds.menu_edit) {
                openEditor();
            } else if (id == ResourceIds.menu_download_paper) {
                onDownloadAction();
            } else if (id == ResourceIds.menu_delete) {
                // Cancel does nothing; OK hands over to DeletePaperListener.
                new WpDialogBuilder(this).setTitle(AppStoreResourceIds.global_dialog_title)
                        .setCancelable(false)
                        .setMessage(AppStoreResourceIds.wallpaper_delete_message)
                        .setNegativeButton(AppStoreResourceIds.global_cancel, null)
                        .setPositiveButton(AppStoreResourceIds.global_ok, new DeletePaperListener(this)).show();
            }
            mark = super.onWpItemSelected(item);
        }
        return mark;
    }

    private void onDownloadAction() {
        // Branches on the actionState set by the last menu refresh. 1 applies the local file. 2
        // resumes for type 122 and cancels for type 123. 4 starts the download or purchase path. 3
        // and 5 fall to the default and do nothing.
        switch (actionState) {
            case 1:
                isActive();
                break;
            case 2:
                if (downloadModule != null) {
                    if (paperType == 122) {
                        downloadModule.resumeDownload(this);
                    } else if (paperType == 123) {
                        downloadModule.cancelDownload(this);
                    } else {
                        showToast("Unknown Type");
                    }
                }
                break;
            case 4:
                if (checkNetworkRes(AppStoreResourceIds.global_net_error)) {
                    String key = WallpaperItem.buildKey(paperInfo);
                    // The size is passed in KiB by integer division; for example, 2,097,152 bytes
                    // gives 2048. When the check fails, the failure is reported as unmount and
                    // nothing starts.
                    if (!checkStorage(paperInfo.getByteSize() / 1024L)) {
                        StatsReporter.getInstance().wallpaperOnlineDownloadFail(key, "unmount", "");
                        break;
                    }
                    UserInfo accountInfo = null;
                    if (userCenter != null) {
                        accountInfo = userCenter.getUserInfo(this);
                    }
                    // The user counts as signed in only with flag 1 and a non-null sso token, the
                    // same test checkLogin uses.
                    boolean signin = (accountInfo != null && accountInfo.flag == 1 && accountInfo.ssoLogin != null);
                    StatsReporter.getInstance().wallpaperOnlineDownload(key,
                            signin ? "register" : "unregister");
                    // On mobile data with the mobile-download config enabled, the user is asked
                    // first: the continue button gets MobiledataDenyListener and cancel gets
                    // MobiledataAllowListener. Otherwise the network is reported as wifi and the
                    // flow goes straight on.
                    boolean notify = (((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE);
                    boolean mobileEnabled = configManager.isAppEnabled("download.mobile_enable");
                    if (notify && mobileEnabled) {
                        new WpDialogBuilder(this).setTitle(AppStoreResourceIds.global_dialog_title)
                                .setCancelable(false)
                                .setMessage(AppStoreResourceIds.global_mobile_warning)
                                .setPositiveButton(AppStoreResourceIds.global_continue,
                                        new MobiledataDenyListener(this, key))
                                .setNegativeButton(AppStoreResourceIds.global_cancel,
                                        new MobiledataAllowListener(this, key)).show();
                    } else {
                        StatsReporter.getInstance().wallpaperNetwork(key, "wifi");
                        startPurchaseOrDownload();
                    }
                }
                break;
            default:
                break;
        }
    }

    final void startPurchaseOrDownload() {
        // Free papers skip login and purchase. A paid paper needs a login, and checkLogin shows
        // its own dialog when there is none. While a purchase is in progress (actionState 5), only
        // the buying progress is shown. A known purchase goes to the download, and anything else
        // goes to the confirmation.
        if (paperInfo.isDefaultPriority()) {
            onPrimaryAction();
        } else if (checkLogin()) {
            if (actionState == 5) {
                showProgressMessage(getString(AppStoreResourceIds.wallpaper_buying));
            } else if (isPurchased()) {
                onPrimaryAction();
            } else {
                showPurchaseConfirm();
            }
        }
    }

    private boolean isPurchased() {
        // An unknown (null) state counts as not purchased.
        return purchased != null ? purchased : false;
    }

    private void onPrimaryAction() {
        // Acts on taskState from the last updateDownloadMenu. -1 asks the server for a download
        // URL, 0, 1 and 4 resume, 2 resubmits the task, and 3 applies the file.
        switch (taskState) {
            case -1:
                requestDownload();
                break;
            case 0:
            case 1:
            case 4:
                if (downloadModule != null) {
                    downloadModule.resumeDownload(this);
                }
                break;
            case 2:
                DownloadUtils.submitTask(paperInfo, downloadManager);
                break;
            case 3:
                isActive();
                break;
            default:
                break;
        }
    }

    private boolean checkLogin() {
        UserInfo account;
        if (userCenter != null) {
            account = userCenter.getUserInfo(this);
        } else {
            account = null;
        }
        // When the user is not signed in, a login prompt is shown: the login button gets
        // DenyLoginListener and the next button gets AllowLoginListener. The caller learns the
        // result only from the return value.
        boolean login = (account != null && account.flag == 1 && account.ssoLogin != null);
        if (!login) {
            WpDialogBuilder builder = new WpDialogBuilder(this);
            builder.setTitle(AppStoreResourceIds.global_dialog_title);
            builder.setCancelable(false);
            builder.setMessage(AppStoreResourceIds.global_tip_login_for_shopping);
            builder.setPositiveButton(AppStoreResourceIds.usercenter_login_title,
                    new DenyLoginListener(this));
            builder.setNegativeButton(AppStoreResourceIds.global_next, new AllowLoginListener(this));
            builder.create().show();
        }
        return login;
    }

    private void showPurchaseConfirm() {
        // With the purchase state unknown, the confirmation waits. The query runs, and on success
        // the request 6 handler sets purchased and calls back into this method.
        if (purchased == null) {
            awaitingBuyCheck = true;
            checkBuyState();
        } else {
            if (userCenter != null) {
                UserInfo accountStatus = userCenter.getUserInfo(this);
                if (accountStatus != null && accountStatus.flag == 1
                        && accountStatus.ssoLogin != null) {
                    assert userCenter != null;
                    // The order message shows the paper's name and price; OK hands over to
                    // RetryPurchaseListener.
                    String msg = getString(AppStoreResourceIds.wallpaper_order, paperInfo.getName(),
                            paperInfo.getPriority());
                    new WpDialogBuilder(this).setTitle(AppStoreResourceIds.global_confirm_buy)
                            .setMessage(msg).setCancelable(false)
                            .setNegativeButton(AppStoreResourceIds.global_cancel, null)
                            .setPositiveButton(AppStoreResourceIds.global_ok, new RetryPurchaseListener(this))
                            .show();
                }
            }
        }
    }

    private void openEditor() {
        if (imageEditor != null) {
            // getPaperFilePath needs downloadManager and paperInfo to be set. The edited copy goes
            // beside the source under a unique name plus a fixed suffix, for example
            // photo_2.edited_suffix.
            String srcPath = getPaperFilePath();
            File srcFile = new File(srcPath);
            String outputPath = new File(srcFile.getParentFile(), buildUniqueName(srcFile)
                    + ".edited_suffix").getAbsolutePath();
            // 123 saves and applies, 124 only saves
            EditOptions options = new EditOptions(
                    getString(AppStoreResourceIds.global_dialog_title),
                    getString(AppStoreResourceIds.wallpaper_dialog_save_msg),
                    getString(AppStoreResourceIds.wallpaper_save_apply),
                    getString(AppStoreResourceIds.wallpaper_save_only),
                    123, 124);
            imageEditor.launch(this, srcPath, outputPath, 350, 622, true, 0, options);
        }
    }

    /**
     * Strips the last extension and then the last underscore suffix: "photo_3.jpg" gives "photo"
     * and "a.b_c.png" gives "a.b". A name with no dot, or whose first dot is at index 0, is
     * returned unchanged.
     */
    private String trimExtension(String filePath) {
        String tmpName = filePath;
        if (filePath.indexOf('.') > 0) {
            String end = tmpName.substring(0, tmpName.lastIndexOf('.'));
            if (end.indexOf('_') > 0) {
                end = end.substring(0, end.lastIndexOf('_'));
            }
            tmpName = end;
        }
        return tmpName;
    }

    /**
     * Counts every sibling whose name contains the base name and appends that count. With
     * photo.jpg and photo_1.edited_suffix in the folder, the result is photo_2. A name that merely
     * contains the base, such as myphoto.png, also counts.
     */
    private String buildUniqueName(File file) {
        int idx = 0;
        String origin = trimExtension(file.getName());
        String parentPath = file.getParent();

        File parent = new File(parentPath);
        String[] childs = parent.list();
        for (String elem : childs) {
            if (elem.contains(origin)) {
                idx++;
            }
        }
        return origin + "_" + idx;
    }

    /**
     * Applies the saved file through WallpaperController, using the file URI and the paper id. A
     * missing file only shows a toast.
     */
    public void isActive() {
        File paperFile = new File(getPaperFilePath());
        if (paperFile.exists()) {
            String key = paperFile.toURI().toString();
            WallpaperController wpController = new WallpaperController(activity, paperType,
                    paperInfo.getId());
            wpController.applyWallpaper(key);
        } else {
            showToastResId(AppStoreResourceIds.wallpaper_file_not_exist);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 reopens the purchase confirmation for paid papers. Request 3315 is the editor
        // result: the local paper list is told to refresh, and when the editor returns confirm
        // code 123 the edited file is applied with id 0.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (!paperInfo.isDefaultPriority()) {
                    showPurchaseConfirm();
                }
            } else if (requestCode == 3315) {
                String filePath = imageEditor.handleResult(requestCode, resultCode, data);
                if (filePath != null) {
                    String key = new File(filePath).toURI().toString();
                    int confirmCode = data.getIntExtra("confirmCode", 0);
                    LocalPaperFragment.sendUpdateBroadcast(getApplicationContext());
                    if (confirmCode == 123) {
                        WallpaperController wpController = new WallpaperController(activity,
                                paperType, 0L);
                        wpController.applyWallpaper(key);
                    }
                }
            }
        }
    }

    /**
     * Chooses the menu title and sets actionState. An existing file always means apply (1).
     * Otherwise the title follows the task state, with 2 only while the task runs and 4 in every
     * other case.
     */
    public void updateDownloadMenu(MenuItem item) {
        if (item != null && downloadManager != null && paperInfo != null) {
            String name = getPaperFilePath();
            File file = new File(name);
            if (file.exists()) {
                actionState = 1;
                item.setTitle(getString(AppStoreResourceIds.wallpaper_menu_apply));
            } else {
                actionState = 4;
                String format = null;
                long id = downloadManager.getTaskIdWithSubId(paperInfo.getSubId(),
                        paperInfo.getType());
                int state = downloadManager.getTaskState(id);

                taskId = id;
                taskState = state;
                // -1 no task, 0/1/4 running, 2 stopped, 3 finished
                switch (state) {
                    // No task yet: paid papers show their coin price and free ones show the
                    // free-download label.
                    case -1:
                        format = !paperInfo.isDefaultPriority() ? getString(
                                AppStoreResourceIds.wallpaper_pay_coins,
                                paperInfo.getPriority()) : getString(AppStoreResourceIds.download_action_download_free);
                        break;

                    case 0:
                    case 1:
                    case 4:
                        format = getString(AppStoreResourceIds.download_action_downloading);
                        actionState = 2;
                        break;
                    case 2:
                        format = getString(AppStoreResourceIds.download_action_continue);
                        break;
                    // A finished task whose file is gone is removed from the manager, and the
                    // plain download label is shown while actionState stays 4.
                    case 3:
                        name = getPaperFilePath();
                        file = new File(name);
                        if (file.exists()) {
                            actionState = 1;
                            format = getString(AppStoreResourceIds.wallpaper_menu_apply);
                        } else {
                            downloadManager.removeTask(id);
                            format = getString(AppStoreResourceIds.download_action_download);
                        }
                        break;
                    default:
                        format = getString(AppStoreResourceIds.download_action_download);
                        break;
                }
                item.setTitle(format);
            }
        }
    }

    /**
     * An existing task's own save path wins. Only when there is no task is the path built from the
     * type's directory and the paper name.
     */
    final String getPaperFilePath() {
        long id = downloadManager.getTaskIdWithSubId(paperInfo.getSubId(),
                paperInfo.getType());
        AbsDownloadManager.Task task = downloadManager.getTask(id);
        if (task != null) {
            return ((FileDownloadTask) task).getFileSavePath();
        } else {
            return isPayType() ? paperPathIn(WallpaperStorage.keyguardPaperDir)
                    : paperPathIn(WallpaperStorage.wallpaperDir);
        }
    }

    /**
     * Keeps only the last path segment of the name, so "a/b/c.jpg" under dir gives dir/c.jpg. A
     * null name is concatenated as the text "null".
     */
    private String paperPathIn(String dir) {
        String name = paperInfo.getName();
        if (name != null) {
            name = new File(name).getName();
        }
        return dir + File.separator + name;
    }

    /**
     * The dialog is built once and reused. It is shown when request 37/42 starts and hidden on
     * that request's success or failure.
     */
    public void showLoading() {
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
     * Needs the media API and the user center. The URL request goes to the user API for pay-type
     * papers and to the media API otherwise, with a null token when no account is known. Setting
     * actionState to 3 makes onDownloadAction ignore taps until a menu refresh or the response
     * resets it.
     */
    private void requestDownload() {
        if (apiModule != null && apiModule.getMediaApi() != null && userCenter != null) {
            UserInfo accountStatus = userCenter.getUserInfo(this);
            String ssoLogin;
            if (accountStatus != null) {
                ssoLogin = accountStatus.ssoLogin;
            } else {
                ssoLogin = null;
            }
            if (isPayType()) {
                apiModule.getUserApi().requestDownloadUrl(ssoLogin, paperInfo.getId(), getHttpHandler());
            } else {
                apiModule.getMediaApi().requestDownloadUrl(ssoLogin, paperInfo.getId(), getHttpHandler());
            }
            actionState = 3;
        }
    }

    private void checkBuyState() {
        // Only one query runs at a time. Without a non-empty token nothing is sent and the pending
        // flag stays clear.
        if (!buyStatePending) {
            if (apiModule == null || userCenter == null) {
                return;
            }
            UserInfo accountStatus = null;
            if (userCenter != null) {
                accountStatus = userCenter.getUserInfo(this);
            }
            String ssoLogin = (accountStatus != null ? accountStatus.ssoLogin : null);
            if (ssoLogin != null && ssoLogin.length() > 0) {
                apiModule.getFileApi().queryPurchased(ssoLogin,
                        paperInfo.getId(), paperTypeName, getHttpHandler());
                buyStatePending = true;
            } else {
                buyStatePending = false;
            }
        }
    }

    /**
     * Marks a purchase as in progress (actionState 5) before sending, so startPurchaseOrDownload
     * only shows progress meanwhile. With no token nothing is sent.
     */
    final void requestPurchase() {
        if (apiModule == null || userCenter == null) {
            return;
        }
        Logger.getDefault().trace();
        UserInfo accountStatus = null;
        if (userCenter != null) {
            accountStatus = userCenter.getUserInfo(this);
        }
        String ssoLogin = (accountStatus != null ? accountStatus.ssoLogin : null);
        if (ssoLogin != null) {
            actionState = 5;
            apiModule.getFileApi().purchase(ssoLogin,
                    paperInfo.getId(), paperTypeName, getHttpHandler());
        }
    }

    private void showProgressMessage(String msg) {
        // The message is fixed when the dialog is first created; later calls show the same dialog
        // with that message.
        if (progressDialog == null) {
            progressDialog = new WpProgressDialog(this).setMessage(msg);
        }
        progressDialog.show();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestStart(int what) {
        switch (what) {
            case 37:
            case 42:
                showLoading();
                break;
        }
    }

    // 6 buy state check, 7 purchase, 37/42 download url, 39/44 paper detail, 67 exchange
    @Override
    public void onRequestFailure(int what, int statusCode, Header[] headers, HttpResponse2 response,
            Throwable throwable) {
        // On failure, request 6 frees checkBuyState and tells the user if the confirmation was
        // waiting. Request 7 goes to handleHttpStatus. Requests 37/42 report the URL failure with
        // its HTTP status and close the loading dialog. Requests 39/44 fall to onLoadEmpty.
        switch (what) {
            case 6:
                buyStatePending = false;
                if (awaitingBuyCheck) {
                    awaitingBuyCheck = false;
                    showToastResId(AppStoreResourceIds.wallpaper_check_buy_state_failure);
                }
                break;
            case 7:
                handleHttpStatus(statusCode, true);
                break;
            case 37:
            case 42:
                StatsReporter.getInstance().wallpaperOnlineDownloadFail(
                        WallpaperItem.buildKey(paperInfo),
                        ParamJoiner.join("url", String.valueOf(statusCode)), "");
                hideLoading();
                break;
            case 39:
            case 44:
                onLoadEmpty();
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestSuccess(int what, int statusCode, Header[] headers, HttpResponse2 response) {
        switch (what) {
            case 6:
                buyStatePending = false;
                dismissProgress();
                // A present answer stores the purchase flag, rebuilds the menu so the title
                // reflects it, and resumes a waiting confirmation.
                if (ApiHelper.isPresent(response)) {
                    purchased = ((Boolean) response.getData()).booleanValue();
                    showMenu();
                    if (awaitingBuyCheck) {
                        awaitingBuyCheck = false;
                        showPurchaseConfirm();
                    }
                }
                break;
            case 7:
                if (ApiHelper.isPresent(response)) {
                    ThemeCounts tc = (ThemeCounts) response.getData();
                    // A total of 1 or a likes value of 103 counts as success: purchased is set and
                    // the download URL is requested at once. Any other non-null result resets
                    // actionState to 4 and shows an order dialog, titled with the not-enough-coins
                    // text when likes is 100.
                    if (tc != null
                            && (tc.getTotal() == 1 || tc.getLikes() == 103)) {
                        showToastResId(AppStoreResourceIds.global_buy_success_start_download);
                        purchased = true;
                        requestDownload();
                    } else if (tc != null) {
                        actionState = 4;
                        String str = getString(AppStoreResourceIds.global_buy_failure);
                        if (tc != null && tc.getLikes() == 100) {
                            str = getString(AppStoreResourceIds.global_coins_not_enough);
                        }
                        String orderMsg = getString(AppStoreResourceIds.wallpaper_order_full,
                                paperInfo.getName(), paperInfo.getPriority(), tc.getShares());
                        new WpDialogBuilder(this)
                                .setTitle(str)
                                .setCancelable(false)
                                .setMessage(orderMsg)
                                .setPositiveButton(AppStoreResourceIds.global_get_coins,
                                        new UserCenterClickListener(this))
                                .setNegativeButton(AppStoreResourceIds.global_next, new DismissListener(this))
                                .show();
                    }
                }
                break;
            case 37:
            case 42:
                hideLoading();
                // actionState returns to 4 either way. A present response with a non-zero code
                // supplies the URL, and the save path is set to the type's directory before the
                // task is submitted. Otherwise the paper is reported as off sale.
                actionState = 4;
                if (paperInfo != null && ApiHelper.isPresent(response)
                        && response.getCode() != 0) {
                    paperInfo.setUrl(response.getData().toString());
                    if (isPayType()) {
                        paperInfo.setFileSavePath(paperPathIn(WallpaperStorage.keyguardPaperDir));
                    } else {
                        paperInfo.setFileSavePath(paperPathIn(WallpaperStorage.wallpaperDir));
                    }
                    DownloadUtils.submitTask(paperInfo, downloadManager);
                } else {
                    showToastResId(AppStoreResourceIds.wallpaper_tip_off_sale);
                }
                break;
            case 39:
            case 44:
                if (ApiHelper.isPresent(response)) {
                    // The loaded detail replaces paperInfo and fills a one-page pager; a null item
                    // goes to onLoadEmpty.
                    paperInfo = (WallpaperItem) response.getData();
                    if (paperInfo != null) {
                        setupPager();
                    } else {
                        onLoadEmpty();
                    }
                }
                break;
            case 67:
                if (ApiHelper.isPresent(response) && response.getData() != null) {
                    String string = response.getData().toString();
                    if (!TextUtils.isEmpty(string)) {
                        // The text is split at its first '+': "Done+5" shows "Done" and "+5", with
                        // the plus sign kept on the second part.
                        CenterToast.show(this, string.substring(0, string.indexOf("+")),
                                string.substring(string.indexOf("+")));
                    }
                }
                break;
            default:
                break;
        }
        // The base class receives every success after the local handling.
        super.onRequestSuccess(what, statusCode, headers, response);
    }

}
