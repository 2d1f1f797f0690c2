/*
 * Settings screen for the launcher desktop. It loads a preference layout, routes taps on each
 * preference key to a sub-screen, an activity or an injected module, and refreshes summaries each
 * time it resumes. Injected module fields supply the backing preference store, the search
 * position, the lock service and other actions. onPreferenceKey, onStored and onActivityResult all
 * dispatch on string keys or request codes. The password and notification entries ask a lock
 * ControlService whether it is connected, then either bind a listener to it or fall back to a
 * plain screen or list.
 */
package com.lansavik.module.configure.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.SwitchPreference;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.CenterToast;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.activity.DefaultLauncherSet;
import com.lansavik.module.configure.activity.LanguageActivity;
import com.lansavik.module.configure.activity.WidgetManagerActivity;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.lock.util.PreferenceHelper;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.lock.LockModule;
import com.lansavik.modules.shortcut.ShortcutProvider;
import com.lansavik.modules.apps.AppGroup;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.apps.AppSelectionState;
import com.lansavik.modules.checker.AvailabilityChecker;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.control.ControlService;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.plugin.api.PluginModule;
import com.lansavik.modules.coin.CoinManager;

import org.apache.http.Header;

/**
 * 桌面
 */
public class DesktopFragment extends PreferenceFragment implements OnPreferenceKeyListener {

    /**
     * onStored acts on the default-launcher key only when this is 0. initDefaultLauncherPreference
     * increments it on every bind, before the switch is set from code.
     */
    int launcherStage = 2;

    /**
     * Backing store for this screen. getPreferenceConfig casts it to BasePreferenceStore, and it
     * also supplies the lock policy and the wallpaper and background paths used as summaries. The
     * summary updaters therefore assume it is non-null.
     */
    @Inject(moduleName = "configure")
    private AppPreferences configure;
    /**
     * Only its getPosition value is read here, to pick the search engine summary.
     */
    @Inject(moduleName = "configure")
    private AppSelectionState configureSettings;
    @Inject(moduleName = "fontmarket")
    private AvailabilityChecker fontMarket;
    @Inject(moduleName = "appList")
    private LockModule appList;

    @Inject(moduleName = "toolbox")
    private PluginModule toolbox;

    @Inject(moduleName = "lock")
    private ControlProvider lockManager;

    @Inject(moduleName = "usercenter")
    private CoinManager userCenter;

    /**
     * Result of DefaultLauncherSet.isDefault cached by the last bind. The default-launcher click
     * clears the user center cache only when this is false.
     */
    private boolean isDefaultLauncher = false;
    /**
     * Read from the fragment arguments in onActivityCreated, with -1 when absent. A value of 0 or
     * more allows the default-launcher click to clear the user center cache.
     */
    private int forTask = -1;

    /**
     * Inflates the desktop preference resource and registers this fragment as the key listener, so
     * taps reach onPreferenceKey.
     */
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_desktop);
        applyChangeListener(this);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created with an argument
        // bundle.
        forTask = getArguments().getInt("forTask", -1);
    }

    /**
     * Handles network replies by request id. Only id 67 is acted on, and only when ApiHelper
     * reports the response present and its data text is non-empty.
     */
    @Override
    public void onLineResult( int id, int httpState, Header[] headers, HttpResponse2 response ) {
        switch (id) {
            case 67:
                if (ApiHelper.isPresent(response)) {
                    if (response.getData() != null) {
                        String rtnResult = response.getData().toString();
                        if (!TextUtils.isEmpty(rtnResult)) {
                            // the text is split at the first '+'
                            String result = rtnResult.substring(0, rtnResult.indexOf("+"));
                            // For data "abc+def", result is "abc" and msg is "+def", because the
                            // second substring starts at the separator and keeps it.
                            String msg = rtnResult.substring(rtnResult.indexOf("+"));
                            CenterToast.show(getContext(), result, msg);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Refreshes every summary and the default-launcher switch from current state. onResume calls
     * it, so changes made in sub-screens show on return. Each updater looks up its preference by
     * key and assumes that key exists in the desktop layout.
     */
    public void bindPreferenceScreen() {
        updateThemeColorSummary(ColorHelper.getInstance().getSecondaryColor());
        updateStatusBarSummary();
        updateTypefaceSummary();
        updateWeatherSummary();
        initDefaultLauncherPreference();
        updateLanguageSummary();
        updateSearchEngineSummary();
    }

    @Override
    public void onResume()  {
        super.onResume();
        bindPreferenceScreen();
    }

    /**
     * The base PreferenceFragment reads and writes values through this store. The cast fails if
     * the injected configure object is not a BasePreferenceStore.
     */
    @Override
    public BasePreferenceStore getPreferenceConfig()  {
        return (BasePreferenceStore) configure;
    }

    @Override
    public boolean onPreferenceKey( Preference preference, int type )  {
        boolean result = false;
        if (preference.isEnabled()) {
            String key = preference.getKey();
            if (Logger.isEnabled())
                Logger.getZhengzhouLogger().debug(key + "," + type);
            FragmentActivity activity = getActivity();

            switch (key) {
                // Opens the system launcher settings. When the app was not yet default and a task
                // index was passed, the user center cache is also cleared.
                case "desktop.set_default_launcher":
                    if (type == 0) {
                        DefaultLauncherSet.openSettings(activity);
                        if (userCenter != null && !isDefaultLauncher) {
                            if (forTask >= 0) {
                                userCenter.clearCache(activity);
                            }
                        }
                    } else if (type == 1) {
                        openHelpPage();
                    }
                    break;
                case "desktop.theme_color":
                    // The theme color, cell, status bar, weather and search entries all open a
                    // CommonActivity that hosts the named fragment class, with category and title
                    // strings in the bundle.
                    Bundle bundle = new Bundle();

                    bundle.putString("fragmentCategory", getString(Strings.configure_fragment_desktop));
                    bundle.putString("fragmentTitle", getString(Strings.configure_start_and_theme_setting));
                    CommonActivity.start(activity, BackgroundSettingFragment.class.getName(), bundle);
                    break;
                case "desktop.restore_default":
                    // The themes module is looked up at tap time rather than injected. Nothing
                    // happens if it is absent.
                    ThemeActions themeActions = ModuleOperator.getModule("themes", ThemeActions.class);
                    if (themeActions != null)
                        themeActions.openStore(getActivity());
                    break;
                case "cell.setting":
                    bundle = new Bundle();
                    bundle.putString("fragmentCategory", getString(Strings.configure_fragment_desktop));
                    bundle.putString("fragmentTitle", getString(Strings.configure_cell));
                    CommonActivity.start(activity, CellSettingFragment.class.getName(), bundle);
                    break;
                case "cell.managing":
                    // Request code 103 is matched in onActivityResult, which finishes the host
                    // activity when this screen returns RESULT_OK.
                    startActivityForResult(new Intent(getContext(), WidgetManagerActivity.class), 103);
                    break;
                case "cell.status_bar":
                    bundle = new Bundle();
                    bundle.putString("fragmentCategory", getString(Strings.configure_fragment_desktop));
                    bundle.putString("fragmentTitle", getString(Strings.configure_statusbar));
                    CommonActivity.start(activity, StatusBarConfigFragment.class.getName(), bundle);
                    break;
                case "notification.setting":
                    postBindPreferences();
                    break;
                case "password.setting":
                    // The tap counts as handled only if a lock manager is injected and its service
                    // is non-null.
                    return ensureManager();
                case "weather.setting":
                    bundle = new Bundle();
                    bundle.putString("fragmentCategory", getString(Strings.configure_fragment_desktop));
                    bundle.putString("fragmentTitle", getString(Strings.configure_weather_setting));
                    CommonActivity.start(activity, WeatherSettingFragment.class.getName(), bundle);
                    break;
                case "typeface.setting":
                    // Hands the tap to the font module's availability check when that module is
                    // injected.
                    if (fontMarket != null)
                        fontMarket.isAvailable(getContext());
                    break;
                case "language.setting":
                    startActivity(new Intent(activity, LanguageActivity.class));
                    break;
                case "search.setting":
                    bundle = new Bundle();
                    // Uses the search module's name as the category, where the other sub-screens
                    // use the desktop category.
                    bundle.putString("fragmentCategory", getString(Strings.search_module_name));
                    bundle.putString("fragmentTitle", getString(Strings.search_setting));
                    CommonActivity.start(getContext(), SearchSettingFragment.class.getName(), bundle);
                    break;

            }
            result = true;
        }
        return result;
    }

    /**
     * Fallback for the notification entry. It initializes the app list module with the host
     * activity when that module is injected.
     */
    public void ensureListView()  {
        if (appList != null)
            appList.initialize(getActivity());
    }

    /**
     * Notification entry handler. With the lock policy enabled and the lock service connected, it
     * binds a DesktopTopListener. With the service not connected, or the policy off, it falls back
     * to ensureListView. It does nothing when configure is null, when the policy is on but no lock
     * manager is injected, or when getService returns null.
     */
    public void postBindPreferences()  {
        if (configure == null)
            return;
        if (configure.getLockPolicy().isEnabled()) {
            if (lockManager != null) {
                ControlService service = lockManager.getService(getContext());
                if (service == null)
                    return;
                if (service.isConnected()) {
                    service.bind(new DesktopTopListener(this, 0), null);
                } else {
                    ensureListView();
                }
            }
        } else {
            ensureListView();
        }
    }

    /**
     * Password entry handler. It reads "password.enable" from the store and treats a missing or
     * non-Boolean value as false. A connected service with the password enabled gets a
     * DesktopBottomListener bound; otherwise the password setting screen opens. It returns true
     * once either path runs, and false when no lock manager is injected or getService returns
     * null.
     */
    private boolean ensureManager() {
        boolean result = false;
        if (lockManager != null) {
            ControlService service = lockManager.getService(getContext());
            if (service == null)
                return result;
            Object obj = getPreferenceConfig().getValue("password.enable");
            boolean boo = false;
            if (obj != null && obj instanceof Boolean) {
                boo = (Boolean) obj;
            }
            if (service.isConnected() && boo)
                service.bind(new DesktopBottomListener(this, 0), null);
            else
                openPasswordSetting();
            result = true;
        }
        return result;
    }

    /**
     * Does nothing when the fragment is detached, since getActivity then returns null.
     */
    final void openPasswordSetting() {
        FragmentActivity act = getActivity();
        if (act != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragmentCategory", getString(Strings.configure_desktop));
            bundle.putString("fragmentTitle", getString(Strings.configure_password_setting));
            CommonActivity.start(act, PasswordFragment.class.getName(), bundle);
        }
    }

    /**
     * The summary is ':' followed by the color's hex text and a label from the ColorPicker module,
     * or an empty label when that module is absent. The preference's formatSummary is then applied
     * to it.
     */
    private void updateThemeColorSummary( int color )  {
        ShortcutProvider sp = ModuleOperator.getModule("ColorPicker", ShortcutProvider.class);
        String name = sp != null ? sp.getShortcutLabel(getActivity(), color) : "";
        String text = ColorHelper.toHexString(color);
        Preference preference = findPreference("desktop.theme_color");
        preference.setSummary(preference.formatSummary(":" + text + " " + name));
    }

    /**
     * Maps the group name from the configure AppGroup to a style label. "1" and "2" pick their two
     * named styles, and any other value picks the hidden label. getGroupName must not return null,
     * since equals is called on it.
     */
    private void updateStatusBarSummary() {
        AppGroup group = ModuleOperator.getModule("configure", AppGroup.class);
        String pos = group.getGroupName();
        int mes = Strings.configure_statusbar_style_hide;
        if (pos.equals("1")) {
            mes = Strings.configure_statusbar_style_wp8;
        } else if (pos.equals("2")) {
            mes = Strings.configure_statusbar_style_android;
        }
        Preference preference = findPreference("cell.status_bar");
        preference.setSummary(getString(mes));
    }

    private void updateTypefaceSummary() {
        // The typeface summary is whatever getWallpaperPath returns from the store.
        String text = configure.getWallpaperPath();
        Preference preference = findPreference("typeface.setting");
        preference.setSummary(text);
    }

    private void updateWeatherSummary()  {
        // The store's getBackgroundPath value fills the weather city format string.
        String cityName = configure.getBackgroundPath();
        Preference preference = findPreference("weather.setting");
        preference.setSummary(getString(Strings.configure_weather_city, cityName));
    }

    /**
     * Raises launcherStage, then sets the switch to whether this app is currently the default
     * launcher and caches that in isDefaultLauncher for the click handler. The
     * DesktopPendingCountDecrementer receives this fragment and runs on the UI thread after the
     * switch is set. getActivity must be non-null here.
     */
    private void initDefaultLauncherPreference() {
        launcherStage++;
        final FragmentActivity activity = getActivity();
        isDefaultLauncher = DefaultLauncherSet.isDefault(getContext());
        SwitchPreference preference = (SwitchPreference) findPreference("desktop.set_default_launcher");
        preference.setChecked(isDefaultLauncher);
        activity.runOnUiThread(new DesktopPendingCountDecrementer(this));
    }

    /**
     * Reads the saved language. An empty value leaves the summary unchanged, "auto_language" shows
     * the localized automatic label, and any other value is shown as stored.
     */
    private void updateLanguageSummary()  {
        Preference langPrf = findPreference("language.setting");
        String language = (String) PreferenceHelper.getPreference(getContext(), "language.setting", "");
        if (TextUtils.isEmpty(language) == false) {
            if (language.equals("auto_language")) {
                language = getString(Strings.configure_language_auto_type);
            }
            langPrf.setSummary(language);
        }
    }

    /**
     * Positions 1 to 4 each select an engine label. Any other position leaves the current summary
     * as it is.
     */
    private void updateSearchEngineSummary() {
        Preference searchSettingPrf = findPreference("search.setting");
        switch (configureSettings.getPosition()) {
            case 1:
                searchSettingPrf.setSummary(getString(Strings.search_engine_baidu));
                break;
            case 2:
                searchSettingPrf.setSummary(getString(Strings.search_engine_bing));
                break;
            case 3:
                searchSettingPrf.setSummary(getString(Strings.search_engine_google));
                break;
            case 4:
                searchSettingPrf.setSummary(getString(Strings.search_engine_yahoo));
                break;
        }
    }

    /**
     * Opens the help page through a VIEW intent. Any exception, such as no activity able to handle
     * the intent, is swallowed, so the tap just does nothing.
     */
    private void openHelpPage() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("http://www.launcher-help.example/jiaocheng/content/11821");
            intent.setData(content_url);
            startActivity(intent);
        }catch (Exception e){
        }
    }

    /**
     * Ignores any result other than RESULT_OK. After that, only request code 103 from the widget
     * manager is acted on, by finishing the host activity.
     */
    @Override
    public void onActivityResult( int reqCode, int resultCode, Intent data )  {
        Logger.getZhengzhouLogger().debug(  "onActivityResult1111 type = " + reqCode);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (reqCode) {
            case 103:
                finishActivity();
                break;
        }
    }

    /**
     * Called after a value is written to the store. A default-launcher change opens the launcher
     * settings only when launcherStage is 0. A toolbox change calls the toolbox module's isReady
     * when that module is injected. Other keys are ignored.
     */
    @Override
    public void onStored(BasePreferenceStore bps, String key, Object value)  {
        if ("desktop.set_default_launcher".equals(key)) {
            if (launcherStage == 0) {
                DefaultLauncherSet.openSettings(getActivity());
            }
        }else if("desktop.toolbox".equals(key)){
            if(toolbox != null){
                toolbox.isReady();
            }
        }
    }

}
