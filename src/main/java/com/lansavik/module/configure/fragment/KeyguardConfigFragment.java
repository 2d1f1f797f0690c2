/*
 * Lock screen settings: it loads the keyguard preference layout, sends taps on the style,
 * wallpaper, sound and enable entries to activities or injected modules, and refreshes summaries
 * in onResume. Four changed flags start true in onCreate and are set again on each matching tap;
 * this class never clears them. Sound choices returned under the two sound request codes are saved
 * to KeyguardSettings when the store is one, then shown through updateSoundSummary. Switching the
 * lock on or off in the store calls the lockscreen module.
 */
package com.lansavik.module.configure.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.baseui.preference.ButtonPreference;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.permission.DeviceUtils;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.activity.KeyGuardStyleActivity;
import com.lansavik.module.configure.settings.KeyguardSettings;
import com.lansavik.module.configure.Strings;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.lock2.LockScreenController;
import com.lansavik.modules.file.FileModule;
import com.lansavik.modules.ringstore.model.AppItem;
import com.lansavik.modules.wallpaper.WallpaperModule;

import java.io.File;

public class KeyguardConfigFragment extends PreferenceFragment implements OnPreferenceKeyListener {

    /**
     * Request code and sound slot for the unlock sound. It is sent to the ring store as the ring
     * type, used to look up the stored AppItem, and matched in onActivityResult.
     */
    private static final int UNLOCK_SOUND_CODE = 454;

    /**
     * Same role as UNLOCK_SOUND_CODE, for the lock sound.
     */
    private static final int LOCK_SOUND_CODE = 343;

    @Inject(moduleName = "configure")
    private AppDetail configure;
    @Inject(moduleName = "wallpaper")
    private WallpaperModule wallpaper;
    @Inject(moduleName = "ringStore")
    private FileModule ringStore;
    @Inject(moduleName = "lockscreen")
    private LockScreenController lockscreen;

    /**
     * onResume refreshes only the summaries whose flag is set. Because nothing resets these flags
     * to false, every summary refreshes on every resume after onCreate.
     */
    private boolean styleChanged;
    private boolean paperChanged;
    private boolean lockSoundChanged;
    private boolean unlockSoundChanged;

    @Override
    public void onCreate( Bundle savedInstanceState )  {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_keyguard);

        applyChangeListener(this);

        paperChanged = true;
        styleChanged = true;
        unlockSoundChanged = true;
        lockSoundChanged = true;
    }

    @Override
    public void onResume()  {
        super.onResume();
        if (lockSoundChanged) {
            updateSoundSummary(LOCK_SOUND_CODE, "keyguard.lock_sound");
        }
        if (unlockSoundChanged) {
            updateSoundSummary(UNLOCK_SOUND_CODE, "keyguard.unlock_sound");
        }
        if (styleChanged) {
            String text = getString(Strings.lock_selected) + configure.getAppName();
            findPreference("keyguard.style").setSummary(text);
        }

        if (paperChanged) {
            String text = getString(Strings.lock_selected) + configure.getAppVersion();
            findPreference("keyguard.paper").setSummary(text);
        }
    }

    @Override
    public void onStored(BasePreferenceStore bps, String key, Object value)  {
        Logger.getZhengzhouLogger().debug(key + ":" + value);
        if (TextUtils.equals(key, "keyguard.enable")) {
            if (lockscreen != null) {
                if ((Boolean) value) {
                    lockscreen.isLocked(getContext());
                } else {
                    lockscreen.canUnlock(getContext());
                }
            }
        } else if (TextUtils.equals(key, "keyguard.sound_enable")) {
        }
    }

    @Override
    public boolean onPreferenceKey( Preference pref, int type )  {
        String key = pref.getKey();
        switch (key) {
            case "keyguard.style":
                startActivity(new Intent(getContext(), KeyGuardStyleActivity.class));
                styleChanged = true;
                break;
            case "keyguard.paper":
                if (wallpaper != null) {
                    wallpaper.checkSize(getContext(), 123, -1);
                }
                paperChanged = true;
                break;
            case "keyguard.unlock_sound":
                if (ringStore != null) {
                    Intent intent = ringStore.createIntent(getActivity());
                    intent.putExtra("com.lansavik.modules.ringstore.RING_TYPE", UNLOCK_SOUND_CODE);
                    // Opened with startActivity rather than for a result, so a sound chosen there
                    // shows up through the refresh in onResume.
                    startActivity(intent);
                }
                unlockSoundChanged = true;
                break;
            case "keyguard.lock_sound":
                if (ringStore != null) {
                    Intent intent = ringStore.createIntent(getActivity());
                    intent.putExtra("com.lansavik.modules.ringstore.RING_TYPE", LOCK_SOUND_CODE);
                    startActivity(intent);
                }
                lockSoundChanged = true;
                break;
            case "keyguard.enable":
                // Only tap type 1 acts. When DeviceUtils reports the permission granted, it
                // requests permission through the activity. Otherwise it tries to open the system
                // screen for choosing a lock type, and ignores any failure, such as a missing
                // activity.
                if (type == 1) {
                    if (DeviceUtils.isPermissionGranted()) {
                        DeviceUtils.requestPermission(getActivity());
                    } else {
                        try {
                            Intent intent = new Intent("/");
                            ComponentName cm = new ComponentName("com.android.settings", "com.android.settings.ChooseLockGeneric");
                            intent.setComponent(cm);
                            startActivityForResult(intent, 0);
                        } catch (Exception e) {
                        }
                    }
                }
                break;
        }
        return false;

    }

    @Override
    public BasePreferenceStore getPreferenceConfig()  {
        return (BasePreferenceStore) configure;
    }

    /**
     * Shows the stored sound name on the button of the preference at key. If the saved file no
     * longer exists, the tips string replaces the name and, when the store is KeyguardSettings,
     * that slot is rewritten with the tips name and an empty path. Nothing happens when configure
     * is null or holds no item for the code.
     */
    private void updateSoundSummary( final int code, String key )  {
        if (configure == null)
            return;
        AppItem item = configure.getAppItem(code);
        if (item != null) {
            String name = item.getName();
            String path = item.getFileSavePath();
            // new File throws on a null path, so getFileSavePath must return non-null.
            File soundFile = new File(path);
            if (!soundFile.exists()) {
                name = getString(Strings.configure_keyguard_lock_sound_tips);
                if (configure instanceof KeyguardSettings) {
                    KeyguardSettings settings = (KeyguardSettings) configure;
                    settings.setSound(code, name, "");
                }
            } else {
                name = item.getName();
            }
            ButtonPreference prefence = (ButtonPreference) findPreference(key);
            prefence.setButtonText(name);
        }
    }

    @Override
    public void onActivityResult( int reqCode, int resultCode, Intent data )  {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                case LOCK_SOUND_CODE:
                    if (data != null) {
                        String name = data.getStringExtra("soundName");
                        String filePath = data.getStringExtra("soundValue");
                        if (configure instanceof KeyguardSettings) {
                            KeyguardSettings settings = (KeyguardSettings) configure;
                            settings.setSound(reqCode, name, String.valueOf(filePath));
                        }
                        updateSoundSummary(reqCode, "keyguard.lock_sound");
                        LockScreenController la = ModuleOperator.getModule("lockscreen", LockScreenController.class);
                        if (la != null) {
                            la.lock();
                        }
                    }
                    break;
                case UNLOCK_SOUND_CODE:
                    if (data != null) {
                        String name = data.getStringExtra("soundName");
                        String filePath = data.getStringExtra("soundValue");
                        if (configure instanceof KeyguardSettings) {
                            KeyguardSettings settings = (KeyguardSettings) configure;
                            settings.setSound(reqCode, name, String.valueOf(filePath));
                        }
                        updateSoundSummary(reqCode, "keyguard.unlock_sound");
                        LockScreenController la = ModuleOperator.getModule("lockscreen", LockScreenController.class);
                        if (la != null) {
                            la.lock();
                        }
                    }
                    break;
            }
        }
    }

}
