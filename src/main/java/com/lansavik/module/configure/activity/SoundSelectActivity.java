/*
 * Lists a "no sound" row first and then the bundled raw tones, each named by its resource entry
 * name. The incoming "soundValue" extra is compared with each tone's resource id as text to find
 * the row that starts selected. A SoundPool on the system stream plays the tones and is released
 * in onDestroy.
 */
package com.lansavik.module.configure.activity;

import android.media.AudioManager;
import android.media.SoundPool;
import android.widget.ListView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.RawResourceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;

import java.util.ArrayList;

/**
 * Lists the bundled tones (row 0 is "no sound") and returns the chosen one as soundName and
 * soundValue (the raw resource id as text).
 */
public class SoundSelectActivity extends BaseWpActivity {

    /**
     * The order of this array is the order of the list's rows after the first.
     */
    static final int[] soundResIds = {RawResourceIds.sound_1, RawResourceIds.sound_2, RawResourceIds.sound_3,
            RawResourceIds.sound_4, RawResourceIds.sound_5, RawResourceIds.sound_6, RawResourceIds.sound_7,
            RawResourceIds.sound_8, RawResourceIds.sound_9, RawResourceIds.sound_10, RawResourceIds.sound_11,
            RawResourceIds.sound_12, RawResourceIds.sound_13, RawResourceIds.sound_14, RawResourceIds.sound_15,
            RawResourceIds.sound_16, RawResourceIds.sound_17};

    String[] soundNames = new String[soundResIds.length];
    int[] soundIds = new int[soundResIds.length];
    SoundPool soundPool;
    /**
     * This is a list row index, so it counts the "no sound" row; it stays 0 when no tone matches.
     */
    int selectedPosition;

    @Override
    protected void initViews() {
        setContentView(LayoutResources.layout_sound_select);
        setTitle(Strings.configure_keyguard_lock_sound);
        // At most one stream plays at once, so starting a tone stops the one already playing.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);

        ArrayList<SoundItem> items = new ArrayList<SoundItem>();
        SoundItem none = new SoundItem(this);
        none.name = getString(Strings.configure_keyguard_lock_sound_tips);
        items.add(none);
        String current = getIntent().getStringExtra("soundValue");
        for (int i = 0; i < soundResIds.length; i++) {
            soundNames[i] = getResources().getResourceEntryName(soundResIds[i]);
            SoundItem item = new SoundItem(this);
            item.value = soundResIds[i];
            item.name = soundNames[i];
            items.add(item);
            if (String.valueOf(soundResIds[i]).equals(current)) {
                // The index is shifted by one because row 0 is the "no sound" entry: the tone at i
                // = 2 is row 3.
                selectedPosition = i + 1;
            }
        }

        ListView list = (ListView) findView(ViewIdResources.sound_list);
        list.setAdapter(new SoundListAdapter(this, this, items, LayoutResources.item_ring));
        list.setOnItemClickListener(new SoundItemClickListener(this));
    }

    /**
     * Takes an id returned by SoundPool.load, not a raw resource id, and plays it at full volume
     * on both channels, once, at normal rate.
     */
    void playSound(int soundId) {
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundPool != null) {
            soundPool.release();
        }
    }
}
