/*
 * Process-wide singleton that loads the sounds named by config items 343 and 454 into a SoundPool
 * on the ring stream and plays them on request. Each item's file save path is loaded as a raw
 * resource id when it parses as an integer, otherwise as a file path. Loading runs at construction
 * and on reload, unloading the previous sounds first. Playback needs the configure module, its
 * isSystemApp flag and a non-zero sound id. The config is fetched through ModuleOperator.getModule
 * while still null.
 */
package com.lansavik.module.lockscreen.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppDetail;

public class LockSoundPlayer {
    private static LockSoundPlayer instance;
    private SoundPool soundPool;
    @Inject(moduleName = "configure")
    private AppDetail config;
    Context context;
    // 配置项343对应的提示音id
    int alarmSoundId;
    // 配置项454对应的提示音id
    int lockSoundId;

    private LockSoundPlayer(Context context) {
        this.context = context.getApplicationContext();
        loadSounds();
    }

    /**
     * Only the first call's context is used; later calls ignore theirs and return the same
     * instance.
     */
    public static LockSoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new LockSoundPlayer(context);
        }
        return instance;
    }

    private void ensureConfig() {
        if (config == null) {
            config = (AppDetail) ModuleOperator.getModule("configure", AppDetail.class);
        }
    }

    /**
     * 重新加载提示音
     */
    public void reload() {
        ensureConfig();
        loadSounds();
    }

    private void loadSounds() {
        ensureConfig();
        if (soundPool == null) {
            // With one stream, at most one sound from this pool plays at a time.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        }
        // 0 means nothing loaded, so only real ids are unloaded before new ones are loaded.
        if (alarmSoundId != 0) {
            soundPool.unload(alarmSoundId);
        }
        if (lockSoundId != 0) {
            soundPool.unload(lockSoundId);
        }
        if (config == null) {
            Logger.getWarnLogger().warn("lock screen config is null");
            return;
        }
        String id = config.getAppItem(343).getFileSavePath();
        if (!TextUtils.isEmpty(id)) {
            try {
                Logger.getDebugLogger().debug(id);
                int sound;
                try {
                    // Example: "12" parses and is loaded as resource id 12, while "a.ogg" fails to
                    // parse and is loaded as a file path.
                    sound = Integer.parseInt(id);
                    alarmSoundId = soundPool.load(context, sound, 1);
                } catch (NumberFormatException e0) {
                    alarmSoundId = soundPool.load(id, 1);
                }
            } catch (Exception e) {
                // Any other load failure is only logged.
                Logger.getDebugLogger().logException(e);
            }
        } else {
            // An empty path sets the id to 0, which playAlarmSound treats as no sound.
            alarmSoundId = 0;
        }
        // Item 454 is resolved the same way as item 343 and stored in lockSoundId.
        id = config.getAppItem(454)
                .getFileSavePath();
        if (!TextUtils.isEmpty(id)) {
            try {
                Logger.getDebugLogger().debug(id);
                int sound;
                try {
                    sound = Integer.parseInt(id);
                    lockSoundId = soundPool.load(context, sound, 1);
                } catch (NumberFormatException e0) {
                    lockSoundId = soundPool.load(id, 1);
                }
            } catch (Exception e) {
                Logger.getDebugLogger().logException(e);
            }
        } else {
            lockSoundId = 0;
        }
    }

    /**
     * 播放配置项343对应的提示音
     */
    public void playAlarmSound() {
        ensureConfig();
        // Plays once at full volume on both channels, with priority 0, no loop and normal rate.
        if (config != null && config.isSystemApp() && alarmSoundId != 0)
            soundPool.play(alarmSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * 播放配置项454对应的提示音
     */
    public void playLockSound() {
        ensureConfig();
        if (config != null && config.isSystemApp() && lockSoundId != 0)
            soundPool.play(lockSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
    }
}
