/*
 * Registers each feature module with ModuleOperator in attachBaseContext, so all are in place
 * before onCreate runs. onCreate stores the shared context in every process, and only in the main
 * process loads the product id, configures Gson, initialises the module registry, applies display
 * colours and starts analytics. initModules runs before initLocalDisplay, which reads the
 * configure module, and before the launcher service's app store is checked. A process counts as a
 * sub-process when its name contains a colon.
 */
package com.lansavik.module.launcher;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.ChannelUtils;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.general.utils.PhoneIdUtils;
import com.lansavik.general.utils.ProcessUtils;
import com.lansavik.imageedit.impl.ImageEditRegistrar;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
import com.lansavik.module.app.registry.AppListModuleRegistrar;
import com.lansavik.module.colorpicker.service.ColorPickerRegistrar;
import com.lansavik.module.usercenter.api.UserCenterModule;
import com.lansavik.module.configure.settings.ServiceRegistrar;
import com.lansavik.module.download.impl.DownloadRegistrar;
import com.lansavik.module.services.EventServiceModule;
import com.lansavik.module.fontmarket.module.FontMarketModuleInstaller;
import com.lansavik.module.launcher.impl.LauncherModule;
import com.lansavik.module.launcher.impl.LauncherServiceImpl;
import com.lansavik.module.lock.provider.LockModuleRegistrar;
import com.lansavik.module.lockscreen.module.LockscreenRegistrar;
import com.lansavik.module.push.impl.PushRegistrar;
import com.lansavik.module.ringstore.apply.RingStoreModule;
import com.lansavik.module.search.impl.ModuleRegistrar;
import com.lansavik.module.statusbar.control.StatusBarModule;
import com.lansavik.module.theme.plugin.ThemePluginRegistrar;
import com.lansavik.module.themes.navigation.ThemesModuleInstaller;
import com.lansavik.module.toolbox.bridge.ToolboxModuleRegistrar;
import com.lansavik.module.torch.TorchModule;
import com.lansavik.module.usercenter.service.UserCenterRegistrar;
import com.lansavik.module.wallpaper.module.WallpaperModuleRegistrar;
import com.lansavik.module.weather.impl.WeatherRegistrar;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.LauncherService;
import com.lansavik.modules.wp8.ProductConfig;
import com.lansavik.modules.theme.model.ThemeDetail;
import com.lansavik.modules.theme.model.ThemeDetailDeserializer;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.theme.model.ThemeItemDeserializer;
import com.lansavik.modules.wallpaper.item.ItemTypeAdapter;
import com.lansavik.modules.wallpaper.item.WallpaperItem;
import com.lansavik.shua.stats.AppConfig;

import z.hol.gq.GsonQuick;

public class WpApplication extends MultiDexApplication{
	/**
	 * Set in onCreate and cleared in onTerminate.
	 */
	private static WpApplication instance;
	/**
	 * Assigned only in initAnalytics, so they stay null in sub-processes.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker  googleTracker;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Registrars are only applied here; their init runs later, through getRegistry().init in
		// initModules.
		ModuleOperator.applyRegistrar(new UserCenterModule());
		ModuleOperator.applyRegistrar(new DownloadRegistrar());
		ModuleOperator.applyRegistrar(new ServiceRegistrar());
		ModuleOperator.applyRegistrar(new LauncherModule());
		ModuleOperator.applyRegistrar(new EventServiceModule());
		ModuleOperator.applyRegistrar(new AppListModuleRegistrar());
		ModuleOperator.applyRegistrar(new ThemesModuleInstaller());
		ModuleOperator.applyRegistrar(new ThemePluginRegistrar());
		ModuleOperator.applyRegistrar(new UserCenterRegistrar());
		ModuleOperator.applyRegistrar(new ModuleRegistrar());
		ModuleOperator.applyRegistrar(new WallpaperModuleRegistrar());
		ModuleOperator.applyRegistrar(new TorchModule());
		ModuleOperator.applyRegistrar(new ColorPickerRegistrar());
		ModuleOperator.applyRegistrar(new ImageEditRegistrar());
		ModuleOperator.applyRegistrar(new WeatherRegistrar());
		ModuleOperator.applyRegistrar(new LockscreenRegistrar());
		ModuleOperator.applyRegistrar(new StatusBarModule());
		ModuleOperator.applyRegistrar(new com.lansavik.module.appstore.c.AppStoreRegistrar());
		ModuleOperator.applyRegistrar(new LockModuleRegistrar());
		ModuleOperator.applyRegistrar(new RingStoreModule());
		ModuleOperator.applyRegistrar(new FontMarketModuleInstaller());
		ModuleOperator.applyRegistrar(new PushRegistrar());
		ModuleOperator.applyRegistrar(new ToolboxModuleRegistrar());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Set before the process check, so LauncherAppState.getAppContext also works in
		// sub-processes, as WpAppFilter relies on.
		LauncherAppState.setApplicationContext(this);
		// Sub-processes skip every step below.
		if (!isSubProcess()) {
			ProductConfig.loadProductId(this);
			initPlaceholder();
			initGson();
			initModules();
			initLocalDisplay();
			initAnalytics();
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		instance = null;
	}

	private void initModules() {
		// Registry init is timed in milliseconds for the debug log.
		long t = System.currentTimeMillis();
		ModuleOperator.getRegistry().init(this);
		t = System.currentTimeMillis() - t;

		Logger.getMainLogger().debug("初始化module 用时：" + t + "ms");
		LauncherService launcherService = (LauncherService) ModuleOperator.getModule(
				"launcher", LauncherService.class);
		if (launcherService != null) {
			// The app store is created here only when the service has none yet and is the
			// LauncherServiceImpl class.
			if (launcherService.getAppStore() == null) {
				if (launcherService instanceof LauncherServiceImpl) {
					((LauncherServiceImpl) launcherService).initAppStore(this);
				}
			}
		}
	}

	/**
	 * 初始化Json解析器
	 */
	private void initGson() {
		GsonBuilder gb = new GsonBuilder();
		// Theme items, wallpaper items and theme details get custom deserializers; other types use
		// Gson defaults.
		gb.registerTypeAdapter(ThemeItem.class, new ThemeItemDeserializer());
		gb.registerTypeAdapter(WallpaperItem.class, new ItemTypeAdapter());
		gb.registerTypeAdapter(ThemeDetail.class, new ThemeDetailDeserializer());
		gb.serializeNulls();
		// Java field names map to lower-case underscore keys, e.g. a field themeId reads and
		// writes the JSON key theme_id.
		gb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

		// The configured instance is installed globally, so every GsonQuick user shares these
		// adapters and naming.
		GsonQuick.setGson(gb.create());
		GsonQuick.setLogger(new QuickLoggerAdapter(this));
	}
	
	private void initLocalDisplay() {
		// LocalDisplay is initialised first, then the colours are read from the configure module.
		LocalDisplay.init(this);
		AppPreferences config = (AppPreferences) ModuleOperator
				.getModule("configure", AppPreferences.class);
		// Without a configure module ColorHelper is left untouched and only the null case is
		// logged.
		if (config != null) {
			Logger.getUiLogger().debug("config!=null");
			
			ColorHelper ch = ColorHelper.getInstance();
			ch.setSecondaryColor(config.getHomeScreen());
			ch.setBackgroundInverted(config.getDensity());
		} else {
			Logger.getUiLogger().debug("config==null");
		}
	}
	
	private void initAnalytics() {
		// The channel id comes from channel configuration, falling back to 1000.
		int channel = ChannelUtils.getInt(this, "xinyi_id", 1000);
		AppConfig config = AppConfig.getInstance();
		config.setChannelId(channel);
		// The stats app key is the device's Android ID.
		config.setAppKey(PhoneIdUtils.getAndroidId(this));
		
		StatsReporter.getInstance().init(this);
		
		com.umeng.a.b_2.c(this);
		
		// Adjust
		String token = ChannelUtils.getString(this,"ADJUST_APP_TOKEN", "YOUR_ADJUST_APP_TOKEN");
        AdjustConfig adjustConfig = new AdjustConfig(this, token, "production");
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(adjustConfig);

        // google analytics
        analytics = GoogleAnalytics.a(this);
        analytics.a(1800);
        googleTracker = analytics.a("UA-XXXXXXXX-X");
        googleTracker.a(true);
        googleTracker.c(true);
        googleTracker.b(true);
	}
	
	private void initPlaceholder() {
	}

	public boolean isSubProcess() {
		// E.g. "app:remote" counts as a sub-process, while a name without a colon counts as the
		// main process.
		String processName = ProcessUtils.getCurrentProcessName();
		Logger.getMainLogger().debug("Current process is "+processName);
		// An unreadable name (no /proc entry) counts as the main process.
		return processName != null && processName.indexOf(':') >= 0;
	}
}
