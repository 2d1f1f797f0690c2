/*
 * Implements the launcher service on top of the WpLauncher activity and the LauncherAppState
 * singletons. It starts or reloads the launcher, exposes cell items and the app list, creates the
 * listener and the resolver on first request, and hands out SpecialManager as its task. getIcon
 * captures the home screen by posting ScreenshotTask to the cell layout's thread. It then blocks
 * on bitmapLock until the task stores the bitmap in bitmapCache under key 1. drawLayoutBitmap does
 * the drawing and then posts LayoutRequestTask.
 */
package com.lansavik.module.launcher.impl;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.LauncherAppState;
import com.lansavik.module.launcher.LauncherItemAdder;
import com.lansavik.module.launcher.LauncherModel;
import com.lansavik.module.launcher.TimeChangeReceiver;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.module.launcher.special.SpecialManager;
import com.lansavik.module.launcher.special.SpecialResolver;
import com.lansavik.module.launcher.view.CellLayout;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.discover.DiscoverProvider;
import com.lansavik.modules.launcher.CellTypeResolver;
import com.lansavik.modules.launcher.LauncherListener;
import com.lansavik.modules.launcher.exception.LauncherException;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.task.LauncherTask;
import com.wp.homelauncher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class LauncherServiceImpl implements com.lansavik.modules.launcher.LauncherService {

    /**
     * Recreated on each getIcon call. Key 1 holds that call's capture, which is null when the
     * bitmap could not be allocated.
     */
    LinkedHashMap<Integer, Bitmap> bitmapCache;
    /**
     * Monitor shared with ScreenshotTask: getIcon waits on it, and the task calls notifyAll after
     * storing its result.
     */
    Object bitmapLock = new Object();

    /**
     * Created once by initAppStore and returned by getCallback; it is null until initAppStore
     * runs.
     */
    private LauncherListener appStore;

    @Override
    public void initialize(Context context) {
        // Does nothing when no launcher activity instance exists.
        WpLauncher launcher = WpLauncher.getInstance();
        if (launcher != null) {
            launcher.reloadLauncher();
        }
    }

    @Override
    public boolean isSupported(Context context) {
        // Acts only when no launcher instance exists. commit() writes the flag synchronously
        // before the workspace and the "configure" AppManager are refreshed. Otherwise it returns
        // false and changes nothing.
        if (WpLauncher.getInstance() == null) {
            SharedPreferences preferences = context.getSharedPreferences(LauncherAppState.getPreferencesName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("EMPTY_DATABASE_CREATED", true);
            editor.commit();

            LauncherAppState.getInstance().getLauncherModel().refreshWorkspace();

            AppManager module = ModuleOperator.getModule("configure", AppManager.class);
            if (module != null) {
                module.refresh();
            }
            return true;
        }
        return false;
    }

    @Override
    public List<CellItem> loadCells() throws LauncherException {

        LauncherAppState appState = LauncherAppState.peekInstance();
        // A missing app state reaches the caller as LauncherException.
        if (appState == null) {
            throw new LauncherException("LauncherAppState is null, maybe not init");
        }

        return appState.getCellItems();
    }

    @Override
    public boolean isReady(@NonNull Context context) {

        // Brings an existing WpLauncher to the front. Returns true when startActivity does not
        // throw, and false otherwise.
        Intent intent = new Intent(context, WpLauncher.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, WpLauncher.class);
    }

    @Override
    public Bitmap getIcon() {
        // The cache is replaced before anything else, so the wait below cannot be satisfied by an
        // earlier call's capture.
        bitmapCache = new LinkedHashMap<>(2);

        if (WpLauncher.getInstance() == null) {
            return null;
        }
        CellLayout cellLayout = WpLauncher.getInstance().getCellLayout();
        long start = System.currentTimeMillis();
        // The caller must not be on the thread that runs this posted task. Otherwise the wait
        // below keeps that task from ever running.
        cellLayout.post(new ScreenshotTask(this, cellLayout));

        // Wait until the layout has been drawn on its own thread, which may already have happened
        synchronized (bitmapLock) {
            try {
                while (!bitmapCache.containsKey(1)) {
                    // The loop guards against spurious wakeups. The key is present even when the
                    // stored bitmap is null, so an allocation failure still ends the wait.
                    bitmapLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag. The method then returns whatever key 1 holds, which
                // is null if the task has not stored a value yet.
                Thread.currentThread().interrupt();
            }
        }

        // Logs the milliseconds spent between posting the task and receiving its result, after a
        // fixed label.
        Logger.getDefaultLogger().debug("\u83b7\u53d6\u4e3b\u5c4f\u7528\u65f6\uff1a" + (System.currentTimeMillis() - start));
        return bitmapCache.get(1);
    }

    public Bitmap drawLayoutBitmap(CellLayout cellLayout) {
        // The total height covers all of the layout's content, which can exceed its visible
        // height.
        int bitmapHeight = cellLayout.getTotalHeight();
        int width = cellLayout.getWidth();
        Bitmap bitmap = null;
        try {
            // ARGB_4444 uses 2 bytes per pixel, so 1080 x 5000 takes 10,800,000 bytes. If
            // allocation fails, the method returns null before touching the view.
            bitmap = Bitmap.createBitmap(cellLayout.getWidth(), bitmapHeight, Bitmap.Config.ARGB_4444);
        }catch (OutOfMemoryError error){
            Logger.getDefaultLogger().error(error);
            return null;
        }
        // Scrolls to the top so drawing starts at the content origin.
        cellLayout.scrollTo(0, 0);
        final Canvas canvas = new Canvas(bitmap);

        AppPreferences service = ModuleOperator.getModule("configure", AppPreferences.class);
        // The wallpaper is drawn only when the "configure" AppPreferences exists and isShowBadge
        // is true; otherwise the canvas is filled with the inverted background color. A wallpaper
        // that is missing or not a BitmapDrawable is logged, and the canvas stays transparent.
        if (service != null && service.isShowBadge()) {

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(cellLayout.getContext());
            BitmapDrawable drawable = null;
            try {
                drawable = (BitmapDrawable) wallpaperManager.getDrawable();
            } catch (Exception e) {
                Logger.getDefaultLogger().logException(e);
            }
            if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
                int height = cellLayout.getHeight();
                if (height > 1) {
                    // Ceiling division gives the number of visible-height tiles. For example,
                    // height 1920 and total 5000 give (5000+1919)/1920 = 3 tiles, at tops 0, 1920
                    // and 3840. The last tile is clipped by the bitmap. The height > 1 check keeps
                    // a zero height out of the divisor.
                    int countForTotalHeight = (bitmapHeight + height - 1) / height;
                    for (int i = 0; i < countForTotalHeight; i++) {
                        int top = i * height;
                        int bottom = top + height;
                        // The bounds are twice the layout width, so only the left half of the
                        // stretched wallpaper lands on the bitmap.
                        drawable.setBounds(0, top, width * 2, bottom);
                        drawable.draw(canvas);
                    }
                }
            }

        } else {
            canvas.drawColor(ColorHelper.getInstance().getBackgroundInverted());
        }

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(bitmapHeight, View.MeasureSpec.EXACTLY);
        // EXACTLY specs at full content height force every row to be laid out, so draw() covers
        // the whole content and not just the visible part.
        cellLayout.measure(widthMeasureSpec, heightMeasureSpec);
        cellLayout.layout(0, 0, width, bitmapHeight);
        cellLayout.draw(canvas);

        // Queues a layout request on the view's thread, so that after this forced full-height
        // layout the view is measured again in a normal pass.
        cellLayout.post(new LayoutRequestTask(this, cellLayout));

        return bitmap;
    }

    public boolean initAppStore(Context context) {

        if (appStore == null) {
            // Keeps the application context so the listener does not hold an activity. Returns
            // true only on the call that creates it.
            appStore = new TimeChangeReceiver(context.getApplicationContext());
            return true;
        }

        return false;
    }

    @Override
    public LauncherListener getCallback() {
        return appStore;
    }

    @Override
    public LauncherTask createTask(Context context) {
        // Returns the process-wide SpecialManager singleton.
        return SpecialManager.getInstance(context);
    }

    private LauncherItemAdder launcherModel;

    public boolean initLauncherModel(Context context) {

        if (launcherModel == null) {
            // Created once with the application context. getResolver returns null until this has
            // run.
            launcherModel = new LauncherItemAdder(context.getApplicationContext());
            return true;
        }

        return false;
    }

    @Override
    public CellTypeResolver getResolver() {
        return launcherModel;
    }

    @Override
    public Drawable getDefaultAppIcon(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_icon_default);
    }

    @Override
    public boolean isInstalled(String packageName, Context context) {
        // resolve() starts the first launchable target configured for this key. So true means an
        // activity was started for it.
        return new SpecialResolver(context).resolve(packageName) != null;
    }

    @Override
    public boolean isAvailable(Context context) {

        // Opens the "AppStore" DiscoverProvider if one is registered. The method returns false in
        // every case.
        DiscoverProvider appProvider = ModuleOperator.getModule("AppStore", DiscoverProvider.class);
        if (appProvider != null) {
            appProvider.open(context);
        }
        return false;
    }

    /**
     * Shared immutable empty list, returned whenever no app list is available.
     */
    private List<AppInfo> emptyAppList = Collections.unmodifiableList(new ArrayList<AppInfo>(0));

    @Override
    public List<AppInfo> getApps() {

        LauncherModel model = LauncherAppState.getInstance().getLauncherModel();
        if (model != null) {
            List<AppInfo> allApps = model.getAllApps();
            if (allApps != null) {
                // Returns a copy, so callers can change the list without touching the model's
                // list.
                return new ArrayList<>(allApps);
            }
        }
        return emptyAppList;
    }

    @Override
    public boolean isEnabled(Context context) {

        Intent intent = new Intent(context, WpLauncher.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts the launcher with ACTION_MAIN in a new task, which allows a non-activity context,
        // and passes screenIndex 1. Returns true when startActivity does not throw.
        intent.putExtra("screenIndex", 1);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
