/*
 * Runs a custom lock screen. onCreate builds a slide layout plus numeric and pattern unlock views
 * and puts them in a separate overlay window added through WindowManager. It then starts an async
 * load of lock elements, from a stored package path or from defaults. Load results, background
 * reloads, unlock and disable requests arrive as local broadcasts, which KeyguardReceiver turns
 * into calls to bindElements, reloadBackground, releaseLock or finish. The static isLockShowing
 * and lockSuppressed flags are shared with LockscreenController. windowLock guards the overlay,
 * backgroundLock serialises background changes and callbackLock guards the dismiss listener.
 */
package com.lansavik.module.lockscreen.activity;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.e.b.ImageLoader;
import com.lansavik.baseui.view.headsup.HeadsUpController;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.async.AsyncTask2;
import com.lansavik.general.async.TaskStatus;
import com.lansavik.logging.Logger;
import com.lansavik.module.lock.util.PreferenceHelper;
import com.lansavik.module.lockscreen.LockscreenLayouts;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.ImageElement;
import com.lansavik.module.lockscreen.bean.element.LockBackground;
import com.lansavik.module.lockscreen.bean.element.LockBattery;
import com.lansavik.module.lockscreen.bean.element.LockElement;
import com.lansavik.module.lockscreen.bean.element.LockShortcut;
import com.lansavik.module.lockscreen.bean.element.LockTime;
import com.lansavik.module.lockscreen.bean.element.LockWeather;
import com.lansavik.module.lockscreen.bean.element.TextElement;
import com.lansavik.module.lockscreen.loader.LockConfigManager;
import com.lansavik.module.lockscreen.loader.ElementRegistry;
import com.lansavik.module.lockscreen.task.ConfigLoadTask;
import com.lansavik.module.lockscreen.task.LoadElementsTask;
import com.lansavik.module.lockscreen.service.LockSoundPlayer;
import com.lansavik.module.lockscreen.service.WindowDismissListener;
import com.lansavik.module.lockscreen.view.ActionCallback;
import com.lansavik.module.lockscreen.view.ElementViewFactory;
import com.lansavik.module.lockscreen.view.LightBackgroundProcessor;
import com.lansavik.module.lockscreen.view.LockLayout;
import com.lansavik.module.lockscreen.view.LockNotification;
import com.lansavik.module.lockscreen.view.NumLockView;
import com.lansavik.module.lockscreen.view.PatternLockView;
import com.lansavik.module.lockscreen.view.UnLockCallback;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.lock2.LockScreenController;
import com.lansavik.modules.lock2.LockStorage;
import com.lansavik.modules.toggle.ToggleModule;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class KeyguardActivity extends FragmentActivity implements UnLockCallback, ActionCallback {

    /**
     * Build.MODEL substrings for which applyModelWindowFlag leaves hardware acceleration off.
     * Matching uses contains, so any model name that holds one of these entries counts.
     */
    public static final String[] specialModels = {"GT-N7100"};

    /**
     * True while the overlay is meant to be up. setLockActive and onDestroy write it under
     * windowLock. onStart, onNewIntent, bindElements and LockscreenController.isEnabled read it
     * without the lock.
     */
    public static boolean isLockShowing = false;
    /**
     * Set through LockscreenController.setEnabled. While it is true, onStart skips showLock. Every
     * onResume clears it again.
     */
    public static boolean lockSuppressed = false;


    /**
     * Filled by ModuleOperator.injectFields in onCreate and may stay null, so each use of this
     * field and lockManager checks for null first.
     */
    @Inject(moduleName = "StatusBar")
    ToggleModule statusBarController;
    @Inject(moduleName = "lock")
    ControlProvider lockManager;

    /**
     * Used only as a monitor for callbackRef. Nothing is ever posted to it.
     */
    private Handler callbackLock = new Handler();
    /**
     * Held weakly, so the activity does not keep the listener alive. releaseLock(true) clears it
     * after one dismiss call, and a null argument to setUnlockCallback also clears it.
     */
    private WeakReference<WindowDismissListener> callbackRef;
    private KeyguardManager keyguardManager = null;
    private KeyguardManager.KeyguardLock keyguardLock = null;
    /**
     * Lets the first onResume delay the unlock-view choice by one second. Later resumes post it at
     * once.
     */
    private boolean firstResume;
    /**
     * Monitor for isLockShowing and windowContainer. The overlay is added or removed only while
     * this monitor is held.
     */
    private Handler windowLock = new Handler();
    private WindowManager windowManager;
    /**
     * Root of the overlay window. It is non-null only between a successful WindowManager.addView
     * and the matching removal. It is package-visible so that KeyguardReceiver can hide it.
     */
    ViewGroup windowContainer;
    /**
     * Computed once in onCreate, before the first updateSystemUi call reads it.
     */
    private boolean noMenuKey;
    /**
     * Local broadcast actions that onCreate registers and KeyguardReceiver handles.
     */
    public static final String ACTION_RELOAD_BACKGROUND = "com.lansavik.module.lockscreen.ACTION_RELOAD_BACKGROUND";
    public static final String ACTION_DISABLE_KEYGUARD = "com.lansavik.module.lockscreen.ACTION_DISABLE_KEYGUARD";
    public static final String ACTION_LOAD_ELEMENTS = "com.lansavik.module.lockscreen.ACTION_LOAD_ELEMENTS";
    public static final String ACTION_UNLOCK = "com.lansavik.module.lockscreen.ACTION_UNLOCK";
    /**
     * EXTRA_LOCK_STYLE_PACKAGE carries the package path in setLockPackage. EXTRA_ENABLE_KEYGUARD
     * and EXTRA_SIM_LOCK are put into LockService intents with the value 1.
     * EXTRA_LOAD_ELEMENT_RESULT is read by KeyguardReceiver, and a missing value counts as
     * failure.
     */
    public static final String EXTRA_LOCK_STYLE_PACKAGE = "extra_lock_style_pkg";
    public static final String EXTRA_ENABLE_KEYGUARD = "extra_enable_keyguard";
    public static final String EXTRA_LOAD_ELEMENT_RESULT = "extra_load_elements_result";
    public static final String EXTRA_SIM_LOCK = "extra_sim_lock";


    /**
     * Package-visible so that UnlockViewHandler can reset them and switch their visibility.
     */
    NumLockView numLockView;
    /**
     * The three updaters are created by bindElements and stay null until it first runs, which is
     * why refreshElements checks each one.
     */
    private LockBattery.BatteryUpdater batteryUpdater;
    private LockWeather.WeatherUpdater weatherUpdater;
    LockTime.TimeUpdater timeUpdater;
    PatternLockView patternLockView;
    LockLayout lockLayout;
    /**
     * Rebuilt by bindElements. rebuildLayout iterates it, so it is null until the first bind.
     */
    private List<LockElement> lockElements;

    /**
     * The last loader started. A new load cancels it when its status is not FINISHED.
     */
    private AsyncTask2 loadTask;
    private BroadcastReceiver actionReceiver = new KeyguardReceiver(this);
    /**
     * Both observers are registered at the end of onCreate and unregistered in onDestroy.
     */
    private LockScreenReceiver statusObserver;
    private LockStatusListener wallpaperObserver;

    @Inject(moduleName = "configure")
    AppPreferences settingsManager;

    @Inject(moduleName = "configure")
    private AppDetail lockConfig;

    @Inject(moduleName = "lockscreen")
    private LockScreenController lockModule;

    /**
     * Plays the lock sound when releaseLock runs with finish set to true.
     */
    LockSoundPlayer lockServiceClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LockscreenLayouts.layout_keyguard);

        // Must come before updateSystemUi, which reads noMenuKey.
        noMenuKey = hasNoMenuKey();

        updateSystemUi();

        // Injection comes before setLockActive and the element load below, because both read
        // lockConfig.
        ModuleOperator.injectFields(this);

        applyModelWindowFlag();

        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        firstResume = true;

        // All three views must exist before setLockActive(true), which adds them to the overlay
        // container.
        numLockView = new NumLockView(this);
        numLockView.setOnUnLockListener(this);

        patternLockView = new PatternLockView(this);
        patternLockView.setOnUnLockListener(this);

        lockLayout = new LockLayout(this);
        lockLayout.setup(this);
        lockLayout.setOnLayoutHeightChangeListener(this);

        LockBackground.initialize((Context) this);

        LightBackgroundProcessor.setAppContext(this);

        lockServiceClient = LockSoundPlayer.getInstance(this);
        // Attaches the overlay at once when lockConfig allows it. The elements are loaded
        // asynchronously afterwards and bound when the load-result broadcast arrives.
        setLockActive(true);

        // When the saved screen_elements.xml is absent, ConfigLoadTask loads from
        // lockConfig.getAppPackage, with notify-on-load set when getAppSize is empty. When the
        // file exists, LoadElementsTask runs instead.
        if (isFirstRun()) {
            loadStoredLock(TextUtils.isEmpty(lockConfig.getAppSize()));
        } else {
            loadDefaultElements();
        }

        // Registered for the four actions handled in KeyguardReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_RELOAD_BACKGROUND);
        intentFilter.addAction(ACTION_DISABLE_KEYGUARD);
        intentFilter.addAction(ACTION_LOAD_ELEMENTS);
        intentFilter.addAction(ACTION_UNLOCK);
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter);

        statusObserver = new LockScreenReceiver(this, this);
        statusObserver.register();

        wallpaperObserver = new LockStatusListener(this, this, "settings", "lock_wall_paper");
        wallpaperObserver.register();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Suppression set through LockscreenController.setEnabled lasts only until the next
        // resume.
        lockSuppressed = false;

        // With no injected config, or when isEditable is false, the task goes to the back and no
        // unlock view is chosen.
        if (lockConfig == null || !lockConfig.isEditable()) {
            moveTaskToBack(true);
            return;
        }

        enableFullscreen();

        // Each resume starts from the slide layout with both unlock views hidden.
        // UnlockViewHandler then decides which unlock view, if any, to show.
        lockLayout.reset(false);

        lockLayout.setVisibility(View.VISIBLE);
        patternLockView.setVisibility(View.INVISIBLE);
        numLockView.setVisibility(View.INVISIBLE);

        // The first resume waits 1000 ms before posting that decision. Later resumes post it
        // immediately.
        if (firstResume) {
            firstResume = false;
            unlockViewHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            unlockViewHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.getMainLogger().debug("lock, newI");
        // Re-adds the overlay only when it is not already showing, so repeated intents do not
        // stack windows.
        if (!isLockShowing) {
            showLock();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.getMainLogger().debug("lock, start");
        if (!lockSuppressed && !isLockShowing) {
            showLock();
        }
    }

    /**
     * Re-attaches the overlay and enables heads-up and the status bar module. It does nothing when
     * lockConfig is missing or isEditable is false.
     */
    final void showLock() {

        if (lockConfig == null || !lockConfig.isEditable())
            return;

        setLockActive(true);
        setHeadsUpEnabled(true);
        if (statusBarController != null) {
            statusBarController.enableWith(this, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.getDebugLogger().debug("lock, stop");
    }

    /**
     * Home, call, end call, D-pad, camera and menu keys are consumed by returning true without
     * dispatch. Back is not dispatched either: it restores the slide layout and returns false.
     * Every other key goes through normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag = false;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_CALL:
            case KeyEvent.KEYCODE_ENDCALL:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_CAMERA:
            case KeyEvent.KEYCODE_MENU:
                flag = true;
                break;
            case KeyEvent.KEYCODE_BACK:
                lockLayout.setVisibility(View.VISIBLE);
                lockLayout.reset(false);
                break;
            default:
                flag = super.dispatchKeyEvent(event);
                break;
        }
        return flag;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.getDebugLogger().debug();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.getDebugLogger().debug();
    }

    @Override
    protected void onDestroy() {
        // Tears the overlay down under windowLock the same way setLockActive(false) does. Each
        // removal sits in its own try, so a failed view removal does not stop the window removal.
        synchronized (windowLock) {
            isLockShowing = false;
            if (windowContainer != null) {
                if (timeUpdater != null) {
                    timeUpdater.unregisterLauncherListener();
                }
                try {
                    windowContainer.removeView(numLockView);
                    windowContainer.removeView(patternLockView);
                    windowContainer.removeView(lockLayout);
                } catch (Exception e) {
                }
                try {
                    windowManager.removeView(windowContainer);
                } catch (Exception e) {
                }
                windowContainer = null;
            }
        }

        super.onDestroy();
        Logger.getDebugLogger().debug();

        // Receivers are unregistered after super.onDestroy. The observers are null-checked because
        // onCreate sets them last.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);

        if (statusObserver != null) {
            statusObserver.unregister();
        }

        if (wallpaperObserver != null) {
            wallpaperObserver.unregister();
        }
    }

    /**
     * Monitor shared by applyBackgroundAction and updatePasswordState, so changes to the two
     * backgrounds do not interleave.
     */
    private Handler backgroundLock = new Handler();

    /**
     * 按方向切换背景状态：prev 大于 0 设为 true，小于 0 设为 false；
     * suppressed 为 true 且背景已处于该状态时不做处理
     */
    public void applyBackgroundAction(int prev, boolean suppressed) {
        getPasswordStyle();

        synchronized (backgroundLock) {

            ElementRegistry registry = LockConfigManager.getInstance(getBaseContext()).getElements();
            LockBackground background = (LockBackground) registry.findElement(LockBackground.class.getName());
            if (background != null) {
                // Example: prev=1 with suppressed=true while isAlternate is already true returns
                // at once. prev=0 can never return here.
                if (suppressed && (prev > 0 && background.isAlternate() || prev < 0 && !background.isAlternate())) {
                    return;
                }

                // prev=0 leaves the alternate flag untouched but still calls update, which is how
                // KeyguardReceiver re-renders the background after a reload.
                if (prev > 0) {
                    background.setAlternate(true);
                } else if (prev < 0) {
                    background.setAlternate(false);
                }
                background.update();
            }
        }
    }

    /**
     * 更新数字解锁与图案解锁界面的背景
     */
    public void updatePasswordState(String imgPath, int mode, int target) {
        synchronized (backgroundLock) {
            numLockView.loadBackground(imgPath, mode, target);
            patternLockView.loadBackground(imgPath, mode, target);
        }
    }

    /**
     * 刷新所有IElement元素，并更新有效控制器控制的元素
     */
    public void refreshElements() {

        ElementRegistry elementRegistry = LockConfigManager.getInstance(getBaseContext()).getElements();

        LockBackground background = (LockBackground)elementRegistry.findElement(LockBackground.class.getName());

        // Elements are visited in registry order. The instanceof checks run in sequence, so an
        // element matched as TextElement is never tested as a notification or shortcut.
        List<IElement> elements = elementRegistry.getOrderedElements();
        if (elements != null) {
            for (int i = 0; i < elements.size(); i++) {
                IElement element = elements.get(i);
                if (element instanceof TextElement) {
                    ((TextElement) element).update();
                }
                else if (element instanceof LockNotification) {
                    ((LockNotification) element).refresh();
                }
                else if (element instanceof LockShortcut) {
                    LockShortcut lockShortcut = (LockShortcut) element;
                    // The icon ending in _b is chosen when LightBackgroundProcessor reports a
                    // bright background. Shortcut types not listed keep their image but still get
                    // update.
                    switch (lockShortcut.getShortcutType()) {
                        case "call":
                            if (LightBackgroundProcessor.isBrightBackground()) {
                                lockShortcut.setImage(ImageElement.buildPictureUri("ic_lockscreen_phone_b.png"));
                            }
                            else {
                                lockShortcut.setImage(ImageElement.buildPictureUri("ic_lockscreen_phone.png"));
                            }
                            break;
                        case "lock":
                            if (LightBackgroundProcessor.isBrightBackground()) {
                                lockShortcut.setImage(ImageElement.buildPictureUri("ic_lockscreen_lock_b.png"));
                            }
                            else {
                                lockShortcut.setImage(ImageElement.buildPictureUri("ic_lockscreen_lock.png"));
                            }
                            break;
                        case "camera":
                            if (LightBackgroundProcessor.isBrightBackground()) {
                                lockShortcut.setImage(ImageElement.buildPictureUri("ic_lockscreen_camera_b.png"));
                            }
                            else {
                                lockShortcut.setImage(ImageElement.buildPictureUri("ic_lockscreen_camera.png"));
                            }
                            break;
                        case "sms":
                            if (LightBackgroundProcessor.isBrightBackground()) {
                                lockShortcut.setImage(ImageElement.buildPictureUri("ic_lockscreen_message_b.png"));
                            }
                            else {
                                lockShortcut.setImage(ImageElement.buildPictureUri("ic_lockscreen_message.png"));
                            }
                            break;
                    }

                    lockShortcut.update();
                }
            }
        }

        // The updaters are null until bindElements has run once.
        if (timeUpdater != null) {
            timeUpdater.refreshAll();
        }
        if (batteryUpdater != null) {
            batteryUpdater.refresh();
        }
        if (weatherUpdater != null) {
            weatherUpdater.refresh();
        }
    }

    /**
     * Removes the overlay, hides the task, disables the status bar module and heads-up, and calls
     * lockModule.unlock. With finish set to true it also plays the lock sound and fires the
     * dismiss listener once. KeyguardReceiver passes false for ACTION_UNLOCK, so neither of those
     * happens then.
     */
    public void releaseLock(boolean finish) {
        Logger.getDebugLogger().debug();

        setLockActive(false);
        moveTaskToBack(true);

        if (finish) {
            lockServiceClient.playLockSound();
        }
        if (statusBarController != null) {
            statusBarController.enableWith(KeyguardActivity.this, false);
        }
        setHeadsUpEnabled(false);
        if (lockModule != null) {
            lockModule.unlock(this);
        }

        if (finish) {
            synchronized (callbackLock) {
                if (callbackRef != null) {
                    WindowDismissListener listener = callbackRef.get();
                    if (listener != null) {
                        listener.dismiss();
                    }
                    callbackRef = null;
                }
            }
        }
    }

    /**
     * Re-adds one view per collected element, in order, on top of the reloaded background. An
     * element for which ElementViewFactory returns null gets no view. It reads lockElements, so it
     * needs a prior bindElements.
     */
    private void rebuildLayout() {
        lockLayout.removeAllViews();
        reloadBackground();
        for (LockElement lockElement : lockElements) {
            View view = ElementViewFactory.createView(this, lockElement);
            if (view != null) {
                lockLayout.addView(view);
            }
        }
    }

    /**
     * Path is the files dir plus LockStorage.lockDataSuffix plus the config file name. Returns
     * true when that file does not exist.
     */
    private boolean isFirstRun() {
        String path = getFilesDir().getAbsolutePath() + LockStorage.lockDataSuffix + "config/screen_elements.xml";
        return !new File(path).exists();
    }

    /**
     * A non-empty getAppSize value becomes the background image. Otherwise the element's current
     * image is stored through setAppNote under the default label, and the value getAppSize returns
     * after that call is invalidated in the image cache. The registry must hold a LockBackground,
     * because the result is used without a check.
     */
    public void reloadBackground() {
        String path = lockConfig.getAppSize();
        ElementRegistry elementRegistry = LockConfigManager.getInstance(this).getElements();
        LockBackground lockBackground = elementRegistry.getElement(LockBackground.class);
        Logger.getDebugLogger().debug(path);
        if (!TextUtils.isEmpty(path)) {
            lockBackground.setImage(path);
        }
        else {
            lockConfig.setAppNote(getString(Strings.global_default), lockBackground.getImage());
            ImageLoader.invalidate(lockConfig.getAppSize());
        }

        lockBackground.update();

        Logger.getDebugLogger().debug(lockConfig.getAppSize());
    }

    private void loadDefaultElements() {
        // Cancels an unfinished earlier load before starting LoadElementsTask with no arguments.
        if (loadTask != null && loadTask.getStatus() != TaskStatus.FINISHED) {
            loadTask.cancel(true);
        }
        loadTask = new LoadElementsTask(this);
        loadTask.execute((Object[]) null);
    }

    private void loadStoredLock(boolean defaultLock) {
        String path = lockConfig.getAppPackage();
        Logger.getDebugLogger().debug(path);
        loadElementsFrom(path, defaultLock);
    }

    private void loadElementsFrom(String path, boolean notification) {
        if (loadTask != null && loadTask.getStatus() != TaskStatus.FINISHED) {
            loadTask.cancel(true);
        }
        ConfigLoadTask configLoadTask = new ConfigLoadTask(this, path);
        // The flag passed as notification is forwarded to the task's notify-on-load setting.
        configLoadTask.setNotifyOnLoad(notification);
        loadTask = configLoadTask;
        loadTask.execute((Object[]) null);
    }

    /**
     * 收集锁屏元素，创建时间、电量、天气更新器并重建布局
     */
    final void bindElements() {

        // 32 is only the initial capacity. Only LockElement instances are kept, in registry order.
        lockElements = new ArrayList<>(32);
        ElementRegistry elementRegistry = LockConfigManager.getInstance(this).getElements();
        for (IElement element : elementRegistry.getOrderedElements()) {
            if (LockElement.class.isInstance(element)) {
                lockElements.add((LockElement) element);
            }
        }

        // The old time listener is dropped before the updater is replaced, and the new one is
        // registered only while the overlay shows, matching what setLockActive does.
        if (timeUpdater != null && isLockShowing) {
            timeUpdater.unregisterLauncherListener();
        }
        // The hour unit comes from getHourUnit rather than getElement. Every other slot is looked
        // up by class.
        timeUpdater = new LockTime.TimeUpdater(
                elementRegistry.getElement(LockTime.MinuteDecade.class),
                elementRegistry.getElement(LockTime.MinuteUnit.class),
                elementRegistry.getElement(LockTime.HourDecade.class),
                elementRegistry.getHourUnit(),
                elementRegistry.getElement(LockTime.AmPm.class),
                elementRegistry.getElement(LockTime.TimeDivider.class)
        );
        if (isLockShowing) {
            timeUpdater.registerLauncherListener();
        }
        batteryUpdater = new LockBattery.BatteryUpdater(
                elementRegistry.getElement(LockBattery.BatteryStateIcon.class),
                elementRegistry.getElement(LockBattery.ChargeStateText.class),
                elementRegistry.getElement(LockBattery.BatteryPercentText.class)
        );
        weatherUpdater = new LockWeather.WeatherUpdater(
                elementRegistry.getElement(LockWeather.Location.class),
                elementRegistry.getElement(LockWeather.Temperature.class),
                elementRegistry.getElement(LockWeather.WeatherStateImage.class),
                elementRegistry.getElement(LockWeather.WeatherStateText.class),
                elementRegistry.getElement(LockWeather.Pm25Value.class),
                elementRegistry.getElement(LockWeather.Pm25Description.class)
        );
        // Rebuilding last means the new views use the elements just collected.
        rebuildLayout();
    }

    private void enableFullscreen() {
        // Mask and value are the same, so all three flags are set and no other window flags
        // change.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Deactivation always runs. Activation runs only when lockConfig exists and isEditable is
     * true. Example: lockConfig null with active=true does nothing, not even updateSystemUi.
     */
    private void setLockActive(boolean active) {
        if (lockConfig != null && lockConfig.isEditable() || !active) {
            synchronized (windowLock) {
                isLockShowing = active;
                if (timeUpdater != null) {
                    if (active) {
                        timeUpdater.registerLauncherListener();
                    } else {
                        timeUpdater.unregisterLauncherListener();
                    }
                }
                if (active) {
                    // A container is built only when none exists, so repeated activation keeps a
                    // single overlay window.
                    if (windowContainer == null) {
                        windowContainer = new FrameLayout(getApplicationContext());

                        // The three views are attached only when lockLayout has no parent.
                        // Otherwise the container is added to the window without them.
                        if (lockLayout.getParent() == null) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                            windowContainer.addView(numLockView, params);
                            windowContainer.addView(patternLockView, params);
                            windowContainer.addView(lockLayout, params);
                        }
                        lockLayout.requestFocus();
                        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
                        wmParams.format = PixelFormat.RGBA_8888;
                        wmParams.type = 2003;
                        wmParams.gravity = Gravity.TOP | Gravity.LEFT;
                        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                        // System UI visibility flags are set only on API levels above 10.
                        if (Build.VERSION.SDK_INT > 10)
                            wmParams.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
                        wmParams.x = 0;
                        wmParams.y = 0;
                        // FILL_PARENT has the same value as MATCH_PARENT, so the overlay covers
                        // the screen from 0,0.
                        wmParams.width = ViewGroup.LayoutParams.FILL_PARENT;
                        wmParams.height = ViewGroup.LayoutParams.FILL_PARENT;
                        // A failed addView is printed and the container is discarded, so the next
                        // activation retries.
                        try {
                            windowManager.addView(windowContainer, wmParams);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            windowContainer.removeAllViews();
                            windowContainer = null;
                            // Clearing isLockShowing lets onStart and onNewIntent call showLock
                            // again.
                            isLockShowing = false;
                            if (timeUpdater != null) {
                                timeUpdater.unregisterLauncherListener();
                            }
                        }
                    }
                } else if (windowContainer != null) {
                    try {
                        windowContainer.removeView(numLockView);
                        windowContainer.removeView(patternLockView);
                        windowContainer.removeView(lockLayout);
                    } catch (Exception e) {
                    }
                    try {
                        windowManager.removeView(windowContainer);
                    } catch (Exception e) {
                    }
                    windowContainer = null;
                }
                // Runs on both paths while windowLock is still held.
                updateSystemUi();
            }
        }
    }

    /**
     * Applies immersive full-screen flags only when the device lacks both menu and back keys and
     * the API level is above 10. onDismiss reapplies them through SystemUiHandler.
     */
    final void updateSystemUi() {
        if (noMenuKey && Build.VERSION.SDK_INT > 10) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    @Override
    public void onDismiss() {
        // Posting defers the flag update to a later pass of the handler's loop instead of running
        // it inside the callback.
        systemUiHandler.sendEmptyMessage(0);
    }

    /**
     * A failed or cancelled unlock returns to the slide layout without releasing the lock.
     */
    @Override
    public void onUnlock(boolean unlocked) {
        if (unlocked) {
            releaseLock(true);
        }
        else {
            lockLayout.reset(false);
            lockLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setHeadsUpEnabled(boolean enabled) {
        HeadsUpController.getInstance(getApplication()).setEnabled(enabled);
    }

    /**
     * Before API 14 both keys are assumed present, so the result is false, and any exception also
     * yields false. Returns true only when there is neither a permanent menu key nor a back key.
     */
    private boolean hasNoMenuKey() {
        try {
            boolean hasMenuKey = true;
            boolean hasBackKey = true;
            if (Build.VERSION.SDK_INT >= 14) {
                hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
                hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            }
            return !hasMenuKey && !hasBackKey;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The handlers are created during field initialisation, so they use the looper of the thread
     * constructing the activity.
     */
    public Handler elementHandler = new ElementRefreshHandler(this);
    private Handler systemUiHandler = new SystemUiHandler(this);
    private Handler unlockViewHandler = new UnlockViewHandler(this);

    /**
     * Stores the listener first. If the lock policy is enabled and the lock service is active, it
     * resets the unlock view for the style (11 or 13 numeric, 12 pattern) and hides the slide
     * layout. Otherwise it releases the lock at once, which fires the listener just stored.
     */
    public void setUnlockCallback(WindowDismissListener callback) {
        synchronized (callbackLock) {
            if (callback != null) {
                callbackRef = new WeakReference<WindowDismissListener>(callback);
            } else {
                callbackRef = null;
            }
        }
        boolean canTestLock = false;
        if (lockManager != null && settingsManager != null) {
            canTestLock = settingsManager.getLockPolicy().isEnabled() && lockManager.getService(this).isActive();
        }
        if (canTestLock) {
            int style = getPasswordStyle();
            if (style == 11 || style == 13) {
                numLockView.reset();
            } else if (style == 12) {
                patternLockView.reset();
            }
            lockLayout.setVisibility(View.INVISIBLE);
        } else {
            releaseLock(true);
        }
    }

    public int getPasswordStyle() {
        // Reads password_style with a default of -1 and parses its string form. -1 matches none of
        // the 11, 12 or 13 branches. A stored value that is not an integer makes parseInt throw.
        return Integer.parseInt(PreferenceHelper.getPreference(this, "password_style", -1).toString());
    }

    public void applyModelWindowFlag() {
        boolean isSpecialModel = false;
        // Stops at the first model entry contained in Build.MODEL.
        for (int i = 0; i < specialModels.length; i++) {
            if (Build.MODEL.contains(specialModels[i])) {
                isSpecialModel = true;
                break;
            }
        }
        // 列表中的机型不开启硬件加速
        if (!isSpecialModel) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }
}
