/*
 * Process-wide launcher state, created lazily by getInstance after setApplicationContext has
 * stored the application context. The constructor builds the icon cache, an AppFilter of
 * WpAppFilter type and a LauncherModel. It then registers that model for package, external-app,
 * locale, configuration and search broadcasts. setLauncher2 attaches the launcher's callbacks to
 * the model, and a weakly held LauncherProvider is kept in a static field.
 */
package com.lansavik.module.launcher;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.lansavik.module.launcher.db.LauncherProvider;
import com.lansavik.modules.launcher.model.AppIconCache;
import com.lansavik.modules.launcher.model.CellItem;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class LauncherAppState {

    private static final String TAG = "LauncherAppState";
    private static Context appContext;
    private AppIconCache dataModel;
    private AppFilter appFilterCache;

    public static LauncherAppState getInstance() {
        if (instance == null) {
            instance = new LauncherAppState();
        }
        return instance;
    }

    public static LauncherAppState peekInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setApplicationContext(Context context) {
        // Only the first context is kept; later calls are logged and ignored.
        if (appContext != null) {
            Log.w(TAG, "setApplicationContext called twice! old=" + appContext + " new=" + context);
        } else {
            appContext = context.getApplicationContext();
        }
    }

    private static LauncherAppState instance;

    private LauncherAppState() {
        if (appContext == null) {
            // Calling getInstance before setApplicationContext fails here.
            throw new IllegalStateException("LauncherAppState initialed before app context set");
        }
        Log.v(TAG, "LauncherAppState initialed");

        dataModel = new AppIconCache(appContext);
        appFilterCache = AppFilter.create(WpAppFilter.class);
        // The model must exist before registration, since it is the receiver for every filter
        // below.
        launcherModel = new LauncherModel(this, dataModel, appFilterCache);

        final IntentFilter packageBroadcast = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageBroadcast.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageBroadcast.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package intents carry package: data URIs, and a filter with a data scheme matches only
        // intents that have data, so the data-less broadcasts use separate filters.
        packageBroadcast.addDataScheme("package");
        appContext.registerReceiver(launcherModel, packageBroadcast);

        final IntentFilter sdCardBroadcast = new IntentFilter();
        sdCardBroadcast.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE);
        sdCardBroadcast.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);

        sdCardBroadcast.addAction(Intent.ACTION_LOCALE_CHANGED);
        sdCardBroadcast.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        appContext.registerReceiver(launcherModel, sdCardBroadcast);

        final IntentFilter searchBroadcasts = new IntentFilter();
        searchBroadcasts.addAction(SearchManager.INTENT_GLOBAL_SEARCH_ACTIVITY_CHANGED);
        appContext.registerReceiver(launcherModel, searchBroadcasts);

        final IntentFilter updateSearchBroadcasts = new IntentFilter();
        updateSearchBroadcasts.addAction(SearchManager.INTENT_ACTION_SEARCHABLES_CHANGED);
        appContext.registerReceiver(launcherModel, updateSearchBroadcasts);
    }

    LauncherModel setLauncher2(LauncherCallbacks callbacks) {
        if (launcherModel == null) {
            throw new IllegalStateException("setLauncher() called before init()");
        }

        // Returns the shared model, so the caller works with the same instance that receives
        // broadcasts.
        launcherModel.setCallbacks(callbacks);
        return launcherModel;
    }

    private LauncherModel launcherModel;

    public LauncherModel getLauncherModel() {
        return launcherModel;
    }

    public List<CellItem> getCellItems() {
        if (launcherModel != null) {
            return launcherModel.getItems(appContext);
        }
        // Without a model, an empty immutable list is returned rather than null.
        return Collections.emptyList();
    }

    private static WeakReference<LauncherProvider> providerRef;

    public static void setProvider(LauncherProvider provider) {
        // Held weakly so this static field does not keep the provider alive; getProvider returns
        // null once it is collected.
        providerRef = new WeakReference<LauncherProvider>(provider);
    }

    static LauncherProvider getProvider() {
        return providerRef.get();
    }

    public static String getPreferencesName() {
        // Fixed preferences name string for launcher settings.
        return "com.lansavik.launcher.preferences";
    }

}
