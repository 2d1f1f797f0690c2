/*
 * Home-screen activity that ties the launcher module, the launcher model, the cell grid, the drag
 * controller, the apps panel and two bottom banners together. Only one instance is kept in
 * sInstance, and a newer one finishes the older one in shouldInit. The order of steps in onCreate
 * matters: fields are injected first, then the model is attached and its ref-count map taken, then
 * the loader is started and listeners are bound. Loaded items arrive through the bind callbacks,
 * which create cell views, count them in the model and add them to cellLayout. Activity results
 * pass through a chain of handlers, and adding several apps to a folder runs through a
 * FastAppManager queue that bindShortcutAdded advances.
 */
package com.lansavik.module.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.BottomBanner;
import com.lansavik.baseui.view.BottomBannerBuilder;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.ChannelUtils;
import com.lansavik.general.config.ConfigListener;
import com.lansavik.general.config.ConfigManager;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.general.utils.Device;
import com.lansavik.general.utils.DeviceMenu;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.applist.AppListPanel;
import com.lansavik.module.launcher.bottommenu.MenuController;
import com.lansavik.module.launcher.cellaction.CellActionException;
import com.lansavik.module.launcher.dispatch.CellActionDispatcher;
import com.lansavik.module.launcher.celledit.CellEditActivity;
import com.lansavik.module.launcher.impl.LauncherServiceImpl;
import com.lansavik.module.launcher.service.update.ConfigUpdateScheduler;
import com.lansavik.module.launcher.service.update.SpecialUpdateScheduler;
import com.lansavik.module.launcher.view.CellLayout;
import com.lansavik.module.launcher.view.CellLayoutChangeListener;
import com.lansavik.module.launcher.view.CellViewFactory;
import com.lansavik.module.launcher.view.DragController;
import com.lansavik.module.launcher.view.DragLayer;
import com.lansavik.module.launcher.view.OnDividerSlipListener;
import com.lansavik.module.launcher.view.ViewPositionListener;
import com.lansavik.module.launcher.view.ViewPredicate;
import com.lansavik.module.launcher.view.Workspace;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.ErrorCellView;
import com.lansavik.module.launcher.view.cell.FolderAddClickListener;
import com.lansavik.module.launcher.view.cell.FolderCellView;
import com.lansavik.module.launcher.view.cell.WidgetCellView;
import com.lansavik.modules.apps.AppGroup;
import com.lansavik.modules.apps.AppListState;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.state.Placeholder;
import com.lansavik.modules.state.ToggleState;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;
import com.lansavik.modules.launcher.CellTypeResolver;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.FolderItem;
import com.lansavik.modules.launcher.task.LauncherTask;
import com.lansavik.modules.lock.LockModule;
import com.lansavik.modules.lock2.LockScreenController;
import com.lansavik.modules.plugin.api.PluginModule;
import com.lansavik.modules.toggle.ToggleModule;
import com.lansavik.modules.wp8.ProductConfig;
import com.wp.homelauncher.R;

import java.util.ArrayList;
import java.util.HashMap;

public class WpLauncher
  extends BaseWpActivity
  implements ConfigListener, LauncherCallbacks, CellViewAction, FolderAddClickListener
{
  /**
   * Set in shouldInit; onDestroy clears it only while it still points at this activity, so a newer
   * instance's value is not wiped.
   */
  private static WpLauncher sInstance;
  private AppWidgetManager appWidgetManager;
  private AppWidgetHost appWidgetHost;
  AppListPanel appsPanel;
  private ConfigManager appObserver;
  private BottomBanner ratingBanner;
  private BottomBanner joinUsBanner;
  private MarketRateClickListener ratingBannerCallback;
  Workspace workspace;
  private DragLayer dragLayer;
  CellLayout cellLayout;
  DragController dragController;
  MenuController screenController;
  CellActionDispatcher cellPlacer;
  /**
   * Set only when the model's resolver is a LauncherItemAdder; it gets the first chance at every
   * activity result.
   */
  private LauncherItemAdder activityResultHandler;
  private LauncherModel launcherModel;
  private CellActionListener cellViewChangedListener;
  private ReceiverHub homeKeyHelper;
  private LauncherStyleApplier iconRefresher;
  /**
   * Ref-count map taken from the model in onCreate; hasScreen tests its keys and onLoaderFinished
   * clears it.
   */
  private SparseIntArray screenIdMap;
  /**
   * The injected fields are filled by ModuleOperator.injectFields in onCreate, so they are null
   * before that call and may stay null when a module is missing.
   */
  @Inject(moduleName="configure")
  AppManager configProvider;
  @Inject(moduleName="configure")
  private AppPreferences themeConfig;
  @Inject(moduleName="configure")
  private AppGroup settingsConfig;
  @Inject(moduleName="appList")
  private LockModule appListLauncher;
  /**
   * Also assigned directly in bindLauncherProvider from ModuleOperator.getModule.
   */
  @Inject(moduleName="launcher")
  private LauncherModule launcherProvider;
  @Inject(moduleName="eventNotify")
  private EventModule eventNotifier;
  @Inject(moduleName="StatusBar")
  private ToggleModule statusBarController;
  @Inject(moduleName="toolbox")
  private PluginModule toolboxProvider;
  private AppListState promptState;
  /**
   * Cell handed to the edit screen; set before CellEditActivity starts, exposed through
   * getSelectedCell and cleared by finishCellDrag.
   */
  private CellView selectedCell = null;
  private OnDividerSlipListener dividerSlipListener;
  private ViewPositionListener itemClickListener;
  private ViewPredicate itemLongClickListener;
  private CellLayoutChangeListener blankAreaClickListener;
  /**
   * Scratch rectangle passed to each placeCell dispatch.
   */
  Rect tempRect = new Rect();
  int[] tempLocation = new int[2];
  
  public static WpLauncher getInstance()
  {
    return sInstance;
  }
  
  /**
   * The four listeners are built before any view exists; initDragController and bindCellListeners
   * attach them later in onCreate.
   */
  public WpLauncher()
  {
    dividerSlipListener = new LauncherScrollListener(this);
    itemClickListener = new LauncherCellClickListener(this);
    itemLongClickListener = new LauncherCellLongClickListener(this);
    blankAreaClickListener = new LauncherCellLayoutListener(this);
  }
  
  /**
   * Finishes any earlier launcher before claiming sInstance, then binds the launcher module before
   * deferring to the base class.
   */
  @Override
  protected boolean shouldInit()
  {
    if (sInstance != this)
    {
      if (sInstance != null) {
        sInstance.finish();
      }
      sInstance = this;
    }
    setWpStyleEnabled(false);
    
    bindLauncherProvider();
    
    return super.shouldInit();
  }
  
  /**
   * The app store and launcher model are set up only when the module lacks a callback or a
   * resolver, so a module that already has them is reused as is.
   */
  private void bindLauncherProvider()
  {
    launcherProvider = ((LauncherModule)ModuleOperator.getModule("launcher", LauncherModule.class));
    if (launcherProvider != null)
    {
      LauncherTask task = launcherProvider.createTask(this);
      if (task != null) {
        task.execute();
      }
      if ((launcherProvider.getCallback() == null) && ((launcherProvider instanceof LauncherServiceImpl))) {
        ((LauncherServiceImpl)launcherProvider).initAppStore(this);
      }
      CellTypeResolver resolver = launcherProvider.getResolver();
      if (resolver == null)
      {
        if ((launcherProvider instanceof LauncherServiceImpl)) {
          ((LauncherServiceImpl)launcherProvider).initLauncherModel(this);
        }
        // Read again after initialization; it is still null if the module is not a
        // LauncherServiceImpl.
        resolver = launcherProvider.getResolver();
      }
      // The resolver also serves as the activity-result handler, so it is given this launcher
      // first.
      if ((resolver instanceof LauncherItemAdder))
      {
        ((LauncherItemAdder)resolver).setLauncher(this);
        activityResultHandler = ((LauncherItemAdder)resolver);
      }
    }
  }
  
  /**
   * Finds the workspace, drag layer and cell layout that initDragController, bindCellListeners and
   * the edit-mode methods use.
   */
  @Override
  protected void initViews()
  {
    setContentView(R.layout.layout_launcher);
    
    new DeviceMenu().showMenuKey(this);
    
    workspace = (Workspace)findView(R.id.workspace);
    dragLayer = ((DragLayer)findView(R.id.drag_layer));
    cellLayout = ((CellLayout)findView(R.id.cell_layout));
    workspace.setOnWorkspaceChagnedListener(new PageSwitchListener(this));
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    
    StatsReporter.getInstance().overallOpen();
    Logger.getLauncherLogger().info("L onCreate");
    
    // Must run before any injected field is read; configProvider and settingsConfig are used
    // further down in this method.
    ModuleOperator.injectFields(this, WpLauncher.class);
    if (configProvider != null) {
      promptState = configProvider.getAppLockState();
    }
    appWidgetManager = AppWidgetManager.getInstance(this);
    // 18901 is the host id given to AppWidgetHost; widget cells are bound against this host, and
    // onDestroy stops it.
    appWidgetHost = new AppWidgetHost(this, 18901);
    appWidgetHost.startListening();
    
    ContactPhotoCache.getInstance(this).startContactLoad();
    ImageUriCache.getInstance(this).reloadImages();
    
    SpecialUpdateScheduler.schedule(this);
    
    // Needs workspace, cellLayout and dragLayer from initViews.
    initDragController();
    
    screenController = new MenuController(this);
    cellPlacer = new CellActionDispatcher(this);
    
    // Registers this activity as the model's callbacks; screenIdMap and cellViewChangedListener
    // both come from the returned model.
    launcherModel = LauncherAppState.getInstance().setLauncher2((LauncherCallbacks) this);
    screenIdMap = launcherModel.getRefCounts();
    cellViewChangedListener = new CellActionListener(launcherModel);
    iconRefresher = new LauncherStyleApplier(this);
    
    // Runs before initAppsPanel, so appsPanel is still null and refreshLauncher skips its panel
    // update here.
    refreshLauncher();
    
    // Gives the model the grid's column count through setPage before the loader starts.
    launcherModel.setPage(cellLayout.getCellColumns());
    startAppObserver();
    
    ConfigUpdateScheduler.schedule(this);
    
    // Resets the load state and starts the loader, then attaches the click and blank-area
    // listeners.
    bindCellListeners();
    initAppsPanel();
    
    cellLayout.setOnCellViewChangedListener(cellViewChangedListener);
    cellLayout.setBackgroundAlphaColor(ColorHelper.getInstance().getSecondaryColor());
    cellLayout.setFolderAddClickListener(this);
    homeKeyHelper = new ReceiverHub(this);
    homeKeyHelper.startAll();
    
    ContactPhotoCache.getInstance(this).registerObserver();
    
    ImageUriCache.getInstance(this).onResume();
    
    // The module's callback is cast to TimeChangeReceiver; it is registered here and unregistered
    // in onDestroy.
    TimeChangeReceiver receiver = (TimeChangeReceiver)launcherProvider.getCallback();
    if (receiver != null) {
      receiver.register();
    }
    LockScreenController ctrl = (LockScreenController)ModuleOperator.getModule("lockscreen", LockScreenController.class);
    if (ctrl != null) {
      ctrl.isLocked(this);
    }
    // The update check runs only when isSupported returns true; otherwise the dialog is shown
    // instead.
    if (configProvider != null) {
      if (!configProvider.isSupported(this))
      {
        // ask the user to make this the default home screen
        boolean isFolded = settingsConfig.isFolded();
        new WpDialogBuilder(this).setStatusBarPadding(isFolded).setTitle(R.string.global_dialog_title).setMessage(R.string.launcher_set_default).setNegativeButton(R.string.global_next, new LauncherDialogClickListener(this)).setPositiveButton(R.string.launcher_set_default_right_now, new ConfirmClickListener(this)).show();
      }
      else
      {
        checkUpdates(this);
      }
    }
    // Result ignored; the provider's dialog is shown when it reports running.
    checkPrompt();
    initBanners();
    
    // Applies a screenIndex extra from the launching intent, as onNewIntent does for later
    // intents.
    handleScreenIndexExtra();
    
    // Registers the @Subscribe handlers onAppListChangeEvent and onSearchChange; onDestroy
    // unregisters them.
    BusProvider.register(this);
  }
  
  /**
   * Both banners are only built here; onResume decides whether to show them.
   */
  private void initBanners()
  {
    FrameLayout parentView = (FrameLayout)findView(R.id.flow_panel);
    
    BottomBannerBuilder builder1 = new BottomBannerBuilder(this);
    builder1.setParent(parentView);
    builder1.setMessage(R.string.launcher_banner_msg_rating);
    builder1.setAction(R.string.launcher_banner_btn_rating);
    ratingBannerCallback = new MarketRateClickListener(promptState, activity);
    builder1.setListener(ratingBannerCallback);
    ratingBanner = builder1.build();
    
    BottomBannerBuilder builder2 = new BottomBannerBuilder(this);
    builder2.setParent(parentView);
    builder2.setMessage(R.string.configure_join_us_tips);
    builder2.setAction(R.string.configure_join_us);
    builder2.setListener(new TranslateClickListener(promptState, activity));
    joinUsBanner = builder2.build();
  }
  
  @Override
  protected boolean shouldFitSystemWindows()
  {
    return false;
  }
  
  /**
   * Returns false when configProvider was not injected.
   */
  private boolean checkPrompt()
  {
    boolean isRunning = false;
    if (configProvider != null)
    {
      isRunning = configProvider.isRunning();
      if (isRunning) {
        configProvider.showDialog(activity);
      }
    }
    return isRunning;
  }
  
  /**
   * Recomputed on each onPostResume from the current settings.
   */
  private void applyWindowInsets()
  {
    boolean isFolded = settingsConfig.isFolded();
    boolean editable = settingsConfig.isEditable();
    
    String groupName = settingsConfig.getGroupName();
    // Group "3" overrides the other settings: it forces the fullscreen flag and zeroes the top
    // padding, while navPadding from the editable branch is kept.
    boolean isThree = TextUtils.equals(groupName, "3");
    
    // The editable setting only counts on KitKat or later.
    editable = (Device.hasKitKatApi()) && (editable);
    if ((isThree) || (isFolded)) {
      // 1024 is the platform's fullscreen window flag; it is cleared in the other case, since the
      // window may still carry it from an earlier resume.
      getWindow().addFlags(1024);
    } else {
      getWindow().clearFlags(1024);
    }
    int padding = 0;
    int navPadding = 0;
    // Example: editable on KitKat with group "1" gives padding = bar height and navPadding =
    // navigation bar height; folded only gives padding = bar height and navPadding = 0; group "3"
    // with editable gives padding = 0 and navPadding = navigation bar height.
    if (editable)
    {
      padding = LocalDisplay.obtainBarHeight();
      navPadding = LocalDisplay.obtainNavigationBarHeight();
    }
    else if (isFolded)
    {
      padding = LocalDisplay.obtainBarHeight();
    }
    if (isThree) {
      padding = 0;
    }
    // The same offsets go to the grid and, once it exists, to the apps panel.
    getCellLayout().setContentOffset(padding, navPadding);
    if (appsPanel != null) {
      appsPanel.applyPadding(padding, navPadding);
    }
    // Called after onPostResume's disableWith(this, true), so each resume ends with the status bar
    // module enabled.
    if (statusBarController != null) {
      statusBarController.enable(activity);
    }
  }
  
  /**
   * Creates the ConfigManager once and calls load on every call; results arrive in onConfigLoaded.
   */
  public void startAppObserver()
  {
    if (appObserver == null)
    {
      appObserver = new ConfigManager(getApplicationContext(), ProductConfig.productId);
      appObserver.setListener(this);
    }
    appObserver.load();
  }
  
  @Override
  public void onConfigLoaded(HashMap<String, String> paramHashMap)
  {
    // The map is dropped if cellPlacer has not been created yet.
    if (cellPlacer != null) {
      cellPlacer.setAppStoreConfig(paramHashMap);
    }
  }
  
  /**
   * -1 stands for a missing or unusable index, and the current screen is then kept.
   */
  private void handleScreenIndexExtra()
  {
    Intent localIntent = getIntent();
    if (localIntent.hasExtra("screenIndex"))
    {
      int index = localIntent.getIntExtra("screenIndex", -1);
      if (index != -1) {
        workspace.setCurrentScreen(index, true);
      }
    }
  }
  
  @Override
  protected void onNewIntent(Intent paramIntent)
  {
    super.onNewIntent(paramIntent);
    // Only MAIN intents are handled; other intents reach only the base class.
    if ("android.intent.action.MAIN".equals(paramIntent.getAction()))
    {
      // set when the activity was not just brought to the front (FLAG_ACTIVITY_BROUGHT_TO_FRONT)
      boolean flag = (paramIntent.getFlags() & 0x400000) != 4194304;
      if (workspace != null)
      {
        int index = -1;
        if (paramIntent.hasExtra("screenIndex")) {
          index = paramIntent.getIntExtra("screenIndex", -1);
        }
        // Leaving edit mode takes priority over an explicit screenIndex, which takes priority over
        // scrolling screen 0 back to its start.
        if (isInEditMode()) {
          exitEditMode();
        } else if (index != -1) {
          workspace.setCurrentScreen(index, true);
        } else if (workspace.getCurrentScreen() == 0) {
          showFirstScreen();
        }
        // Example: on screen 1 with no extra and the flag set, menus close and, unless
        // dismissAppDialog returns true, the workspace moves to screen 0.
        if (flag)
        {
          if (screenController != null) {
            screenController.closeOpenMenus();
          }
          if ((appsPanel == null) || (!appsPanel.dismissAppDialog())) {
            if (index == -1) {
              workspace.setCurrentScreen(0, true);
            }
          }
        }
      }
    }
  }
  
  @Override
  protected void onPostResume()
  {
    super.onPostResume();
    Logger.getDebugLogger().trace();
    if (statusBarController != null) {
      statusBarController.disableWith(this, true);
    }
    applyWindowInsets();
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    if (Logger.isEnabled()) {
      Logger.getDebugLogger().debug(" = ");
    }
    if (toolboxProvider != null) {
      toolboxProvider.isReady();
    }
  }
  
  @Override
  protected void onRestart()
  {
    super.onRestart();
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    Logger.getDebugLogger().trace();
    if (statusBarController != null) {
      statusBarController.disableWith(this, false);
    }
    // Marks the grid as scrolling while paused; onResume ends it through resumeLayout.
    pauseLayout();
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    Logger.getDebugLogger().trace();
    cellLayout.clearAnimations();
  }
  
  @Override
  protected void onDestroy()
  {
    // Teardown undoes onCreate's setup: widget host, receivers, caches, time receiver and bus.
    super.onDestroy();
    Logger.getLauncherLogger().debug("L onDestory");
    if (sInstance == this) {
      sInstance = null;
    }
    // A failing stopListening is only printed, so the rest of teardown still runs.
    try
    {
      appWidgetHost.stopListening();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    appWidgetHost = null;
    homeKeyHelper.stopAll();
    
    ContactPhotoCache.getInstance(this).unregisterObserver();
    ImageUriCache.getInstance(this).onPause();
    
    TimeChangeReceiver receiver = (TimeChangeReceiver)launcherProvider.getCallback();
    if (receiver != null) {
      receiver.unregister();
    }
    BusProvider.unregister(this);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    if (Logger.isEnabled()) {
      Logger.getDebugLogger().trace();
    }
    cellLayout.clearAnimations();
    workspace.requestFocus();
    
    resumeLayout();
    
    // The rating banner shows while promptState reports loading and the join-us banner while it
    // reports empty; both can show at once.
    if (promptState != null)
    {
      if (promptState.isLoading()) {
        ratingBanner.show();
      }
      if (promptState.isEmpty()) {
        joinUsBanner.show();
      }
    }
    // Sends a close-all with from = 1; handleCloseAll finishes only for from values of 5 or more.
    sendCloseAllBroadcast(1189, 1);
  }
  
  private void initDragController()
  {
    workspace.setOnDividerSlipListener(dividerSlipListener);
    
    dragController = new DragController(activity);
    dragController.setCellLayout(cellLayout);
    dragController.attachView(dragLayer);
    dragLayer.setDragController(dragController);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are offered in order: the resolver handler, the apps panel, then the folder-add
    // request; the first one that matches consumes the result.
    if ((activityResultHandler != null) && (activityResultHandler.onActivityResult(requestCode, resultCode, data))) {
      return;
    }
    if (appsPanel.isRequestCode(requestCode))
    {
      appsPanel.onActivityResult(requestCode, resultCode, data);
      return;
    }
    // apps picked for the opened folder (see onAddClick)
    if (requestCode == 2487)
    {
      // -1 is RESULT_OK; a cancelled pick does nothing.
      if (resultCode != -1) {
        return;
      }
      FolderCellView opened = cellLayout.getOpenedFolder();
      // -1 means no folder is open and is passed on as the target folder id.
      int id = -1;
      if (opened != null) {
        id = ((FolderItem)opened.getCellItem()).getCellId();
      }
      // A multi-select result is queued in FastAppManager and started with dispatchNext;
      // bindShortcutAdded calls dispatchNext again after each app it places into the open folder.
      if (data.hasExtra("selectAppResultSet"))
      {
        ArrayList<AppInfo.FastAppInfo> inf = data.getParcelableArrayListExtra("selectAppResultSet");
        FastAppManager manager = FastAppManager.getInstance();
        manager.setFastApps(inf);
        manager.setMessageArg(id);
        manager.dispatchNext();
      }
      else
      {
        AppInfo.FastAppInfo info = (AppInfo.FastAppInfo)data.getParcelableExtra("selectAppRESULT");
        addFastApp(info, id);
      }
    }
  }
  
  /**
   * Hands the picked app's package, class, intent URI and folder id to the resolver's
   * getShortcutType; a null pick is ignored.
   */
  private void addFastApp(AppInfo.FastAppInfo inf, int folderId)
  {
    if (inf != null)
    {
      String packageName = inf.packageName;
      if (launcherProvider != null) {
        launcherProvider.getResolver().getShortcutType(packageName, inf.className, inf.intentUri, folderId);
      }
    }
  }
  
  public AppWidgetHost getAppWidgetHost()
  {
    return appWidgetHost;
  }
  
  private void initAppsPanel()
  {
    appsPanel = new AppListPanel(this);
    appsPanel.bindViews((ViewGroup)findView(R.id.launcher_screen_apps_root));
  }
  
  public AppListPanel getAppsPanel()
  {
    return appsPanel;
  }
  
  public LauncherModel getLauncherModel()
  {
    return launcherModel;
  }
  
  /**
   * Runs only with a connection and a channel id, which defaults to 1000 when absent, other than
   * 2020; it configures the update calls and registers listeners, then makes one call on Wi-Fi and
   * another otherwise.
   */
  private void checkUpdates(Context paramContext)
  {
    int channel = ChannelUtils.getInt(this, "xinyi_id", 1000);
    if ((isNetworkConnected()) && (channel != 2020))
    {
      com.umeng.update.c_2.b(false);
      com.umeng.update.c_2.c(false);
      com.umeng.update.c_2.a(new UpdateCheckListener(this, paramContext));
      com.umeng.update.c_2.a(new UpdateDownloadCallback(this, paramContext));
      // Network type 1 is Wi-Fi.
      NetworkInfo netInfo = ((ConnectivityManager)paramContext.getSystemService("connectivity")).getNetworkInfo(1);
      if (netInfo.isConnected()) {
        com.umeng.update.c_2.a(this);
      } else {
        com.umeng.update.c_2.b(paramContext);
      }
    }
  }
  
  private void bindCellListeners()
  {
    if (cellLayout != null)
    {
      launcherModel.resetLoadState(true, false);
      launcherModel.startLoader(true);
      cellLayout.setOnItemClickListener(itemClickListener);
      cellLayout.setOnItemLongClickListener(itemLongClickListener);
      cellLayout.setOnBlankAreaClickListener(blankAreaClickListener);
    }
  }
  
  public CellLayout getCellLayout()
  {
    return cellLayout;
  }
  
  public Workspace getWorkspace()
  {
    return workspace;
  }
  
  public void resumeLayout()
  {
    cellLayout.onScrollEnd();
  }
  
  public void pauseLayout()
  {
    cellLayout.onScrollStart();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // 4 is the back key; repeats fall through to the base class, so holding back acts once.
    if ((keyCode == 4) && (event.getRepeatCount() == 0))
    {
      // isFolderOpen delegates to closeOpenedFolder, so this test also asks the grid to close an
      // open folder; screen 0 scrolls home only when that returns false.
      if (isInEditMode()) {
        exitEditMode();
      } else if ((workspace.getCurrentScreen() == 0) && (!isFolderOpen())) {
        showFirstScreen();
      }
      // Runs even after an edit-mode exit: unless the apps panel consumes back, screen 1 returns
      // to screen 0.
      if ((!appsPanel.handleBackPress()) && 
        (workspace.getCurrentScreen() == 1)) {
        workspace.setCurrentScreen(0, true);
      }
    }
    else if (keyCode == 82)
    {
      // Key 82 is menu; the keyboard is hidden and edit mode left before the menu toggles.
      hideKeyboard(getWindow().peekDecorView());
      if (isInEditMode()) {
        exitEditMode();
      }
      onMenuPressed();
    }
    else
    {
      // Only a first back press and the menu key are consumed; every other key goes to the base
      // class.
      return super.onKeyDown(keyCode, event);
    }
    return true;
  }
  
  /**
   * Returns false when the cell layout is not set.
   */
  public boolean isFolderOpen()
  {
    return cellLayout != null ? cellLayout.closeOpenedFolder() : false;
  }
  
  private CellView createCellView(CellItem cellItem)
  {
    return CellViewFactory.createCellView(this, cellItem);
  }
  
  @Override
  public void handleCellView(CellView cellItem)
  {
    selectedCell = cellItem;
    Intent i = new Intent(this, CellEditActivity.class);
    startActivity(i);
  }
  
  /**
   * The selection is always cleared and edit mode ended; the grid and views are touched only for a
   * real drag that has a view.
   */
  public void finishCellDrag(boolean startDragging, boolean success, CellView dragView)
  {
    selectedCell = null;
    if ((startDragging) && (dragView != null))
    {
      if (success)
      {
        // On success the view is laid out again from its params and moved by 0,0; a failed drop
        // skips this but still refreshes the view.
        cellLayout.relayoutCell(dragView, dragView.getCellLayoutParams());
        cellLayout.moveCell(dragView, 0, 0);
      }
      dragView.scheduleUpdate();
      dragView.requestLayout();
      CellItem cellItem = dragView.getCellItem();
      deleteItem(cellItem);
      // Items inside a container also refresh the opened folder's view.
      if (cellItem.isContainerValid())
      {
        FolderCellView folder = cellLayout.getOpenedFolder();
        if (folder != null) {
          folder.scheduleUpdate();
        }
      }
    }
    if (isInEditMode()) {
      exitEditMode();
    }
  }
  
  public void deleteItem(CellItem paramCellItem)
  {
    if (paramCellItem != null) {
      launcherModel.removeItem(paramCellItem);
    }
  }
  
  public CellView getSelectedCell()
  {
    return selectedCell;
  }
  
  public void disallowTouchIntercept()
  {
    workspace.requestDisallowInterceptTouchEvent(true);
  }
  
  public boolean isInEditMode()
  {
    return cellLayout != null ? cellLayout.isEditMode() : false;
  }
  
  /**
   * Touch interception is disallowed so the workspace does not take over gestures while editing.
   */
  public void enterEditMode()
  {
    cellLayout.setCellEditMode(true);
    
    dragController.enterEditMode();
    disallowTouchIntercept();
  }
  
  public void exitEditMode()
  {
    cellLayout.setCellEditMode(false);
    
    dragController.finishEdit();
  }
  
  public void showFirstScreen()
  {
    cellLayout.animateScrollTo(0, 0);
  }
  
  /**
   * Screen 0 toggles the desktop menu; on screen 1 the launcher menu toggles only if the apps
   * panel did not consume the press; other screens do nothing.
   */
  public void onMenuPressed()
  {
    if (workspace.getCurrentScreen() == 0) {
      screenController.toggleDesktopMenu();
    } else if ((workspace.getCurrentScreen() == 1) && (!appsPanel.handleBackPress())) {
      screenController.toggleLauncherMenu();
    }
  }
  
  @Override
  public void onAddClick(View v, CellItem cellItem)
  {
    // 2487 is the request code onActivityResult checks; a null folder title is shown as an empty
    // string.
    if (appListLauncher != null)
    {
      String title = cellItem.getTitle();
      if (title == null) {
        title = "";
      }
      appListLauncher.launchForResult(this, getString(R.string.launcher_title_folder_add_app, new Object[] { title }), 2487);
    }
  }
  
  /**
   * Same as handleCellView, but adds BIND_APP = 1 to the intent.
   */
  public void editCell(CellView cellItem)
  {
    selectedCell = cellItem;
    Intent i = new Intent(this, CellEditActivity.class);
    i.putExtra("BIND_APP", 1);
    startActivity(i);
  }
  
  /**
   * A dispatch that returns false or throws CellActionException falls back to the edit screen for
   * that cell.
   */
  void placeCell(CellView cellItem, CellItem item)
  {
    boolean result = true;
    try
    {
      result = cellPlacer.dispatch(item, cellItem, tempRect);
    }
    catch (CellActionException e)
    {
      e.printStackTrace();
      result = false;
    }
    if (!result) {
      editCell(cellItem);
    }
  }
  
  /**
   * 1048576 is the platform's show-wallpaper window flag; with a transparent window background the
   * workspace is made transparent when isShowBadge is true, and is otherwise filled with
   * getDensity() used as a color.
   */
  public void applyWallpaperBackground()
  {
    getWindow().addFlags(1048576);
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    workspace.setDrawingCacheEnabled(false);
    if (themeConfig.isShowBadge()) {
      workspace.setBackgroundColor(0);
    } else {
      workspace.setBackgroundColor(themeConfig.getDensity());
    }
    workspace.invalidate();
    if (appsPanel != null) {
      appsPanel.refreshAppList();
    }
  }
  
  /**
   * Defaults to true when themeConfig was not injected.
   */
  public boolean isLauncherDisplayed()
  {
    return themeConfig != null ? themeConfig.isSearchVisible() : true;
  }
  
  public void refreshModel()
  {
    launcherModel.refreshWorkspace();
  }
  
  /**
   * Repeats the onCreate load after clearing the grid, but calls startLoader(false) where onCreate
   * passes true; a settings event is then sent if a sender is found.
   */
  public void reloadLauncher()
  {
    Logger.getLauncherLogger().debug("reloadLauncher");
    
    cellLayout.resetLayout();
    refreshLauncher();
    launcherModel.setPage(cellLayout.getCellColumns());
    
    launcherModel.resetLoadState(true, false);
    launcherModel.startLoader(false);
    if (eventNotifier != null)
    {
      SettingsEventSender sender = (SettingsEventSender)eventNotifier.findSender("settings");
      if (sender != null) {
        sender.sendCellConfigChange(6, 0, null);
      }
    }
  }
  
  /**
   * Receives ToggleState posts from the bus that onCreate registers with.
   */
  @com.squareup.otto.Subscribe
  public void onAppListChangeEvent(ToggleState e)
  {
    if (Logger.isEnabled()) {
      Logger.getDebugLogger().debug("event = " + e);
    }
    appsPanel.onStateChanged(e);
  }
  
  @com.squareup.otto.Subscribe
  public void onSearchChange(Placeholder e)
  {
    appsPanel.onPlaceholderChanged(e);
  }
  
  /**
   * Reapplies the style configuration and pushes an enabled ToggleState to the panel, the same
   * path onAppListChangeEvent takes.
   */
  public void refreshLauncher()
  {
    Logger.getDebugLogger().trace();
    
    iconRefresher.applyConfiguration();
    workspace.requestLayout();
    if (appsPanel != null)
    {
      ToggleState e = new ToggleState();
      e.setEnabled(true);
      appsPanel.onStateChanged(e);
    }
  }
  
  /**
   * Tests only whether the key is present, not its count; it is false after onLoaderFinished until
   * items are counted again.
   */
  public boolean hasScreen(int paramInt)
  {
    return screenIdMap.indexOfKey(paramInt) >= 0;
  }
  
  /**
   * A view that fails to attach is removed and replaced by an error cell for the same item, so one
   * bad cell does not stop the binding loop.
   */
  private void addCellToWorkspace(CellView paramCellView)
  {
    if (paramCellView != null) {
      try
      {
        cellLayout.addView(paramCellView);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        cellLayout.removeView(paramCellView);
        ErrorCellView errorCell = CellViewFactory.createErrorCell(this, paramCellView.getCellItem());
        cellLayout.addView(errorCell);
      }
    }
  }
  
  /**
   * from values below 5 leave the activity running.
   */
  @Override
  protected void handleCloseAll(int flag, int from)
  {
    if (from >= 5) {
      finish();
    }
  }
  
  @Override
  public boolean isActive()
  {
    return false;
  }
  
  /**
   * Clears the static pending runnables and items, the grid and the ref-count map together.
   */
  @Override
  public void onLoaderFinished()
  {
    LauncherModel.pendingRunnables.clear();
    cellLayout.resetLayout();
    screenIdMap.clear();
    LauncherModel.items.clear();
  }
  
  @Override
  public void bindItems(ArrayList<CellItem> items)
  {
    // Each item is counted by its type id before its view is made, so an item whose view is null
    // still counts; widget views are bound to the manager and host before being added.
    Logger.getDebugLogger().debug("cellItems sizes" + items.size());
    int count = items.size();
    for (int i = 0; i < count; i++)
    {
      CellItem item = items.get(i);
      launcherModel.incrementRef(item.getCellTypeId());
      CellView cellView = createCellView(item);
      if (cellView != null)
      {
        if ((cellView instanceof WidgetCellView)) {
          ((WidgetCellView)cellView).bindWidget(appWidgetManager, appWidgetHost);
        }
        addCellToWorkspace(cellView);
      }
    }
  }
  
  @Override
  public void bindItemAdded(CellItem item)
  {
    // Unlike bindItems, the item is counted only when a view was created.
    CellView cellView = createCellView(item);
    if (cellView != null)
    {
      launcherModel.incrementRef(item.getCellTypeId());
      addCellToWorkspace(cellView);
    }
  }
  
  /**
   * bindAllApps passes true to updateApps and bindAddedApps passes false.
   */
  @Override
  public void bindAllApps(ArrayList<AppInfo> paramArrayList)
  {
    if (appsPanel != null) {
      appsPanel.updateApps(paramArrayList, true);
    }
  }
  
  @Override
  public void bindAddedApps(ArrayList<AppInfo> paramArrayList)
  {
    if (appsPanel != null) {
      appsPanel.updateApps(paramArrayList, false);
    }
  }
  
  /**
   * Only logs when logging is on; the panel is not updated.
   */
  @Override
  public void bindUpdatedApps(ArrayList<AppInfo> paramArrayList)
  {
    if (Logger.isEnabled())
    {
      Logger.getLauncherLogger().debug("bindAppsUpdated apps size=" + paramArrayList.size());
      for (AppInfo info : paramArrayList) {
        Logger.getLauncherLogger().debug("bindAppsUpdated apps name=" + info.title);
      }
    }
  }
  
  /**
   * Only the app list is passed on; the panel removes those apps.
   */
  @Override
  public void bindPackages(ArrayList<String> paramArrayList1, ArrayList<AppInfo> paramArrayList2, boolean paramBoolean)
  {
    if (appsPanel != null) {
      appsPanel.removeApps(paramArrayList2);
    }
  }
  
  @Override
  public void bindShortcutAdded(CellItem paramCellItem)
  {
    CellView cellView = createCellView(paramCellItem);
    if (cellView != null)
    {
      launcherModel.incrementRef(paramCellItem.getCellTypeId());
      // Items without a valid container go onto the grid; the others go only into the opened
      // folder, and when no folder is open they stay counted but are not shown.
      if (!paramCellItem.isContainerValid())
      {
        addCellToWorkspace(cellView);
      }
      else
      {
        FolderCellView folder = cellLayout.getOpenedFolder();
        if (folder != null)
        {
          // After the add, the params are reloaded from the item and the cell registered, and
          // folder changes are applied before the next queued app is dispatched.
          cellLayout.addItemToFolder(cellView, folder, true);
          
          cellView.getCellLayoutParams().readFromItem(cellView.getCellItem());
          
          cellLayout.addFolderCell(cellView);
          cellLayout.applyFolderChanges();
          
          FastAppManager.getInstance().dispatchNext();
        }
      }
    }
  }
  
  @Override
  public void bindWidgetAdded(CellItem cellItem)
  {
    CellView cellView = createCellView(cellItem);
    if (cellView != null)
    {
      // Only a WidgetCellView is counted, bound and added; any other view is logged and dropped.
      if ((cellView instanceof WidgetCellView))
      {
        launcherModel.incrementRef(cellItem.getCellTypeId());
        ((WidgetCellView)cellView).bindWidget(appWidgetManager, appWidgetHost);
        addCellToWorkspace(cellView);
      }
      else
      {
        Logger.getLauncherLogger().error("why not a widget cell view??" + cellView);
      }
    }
  }
}
