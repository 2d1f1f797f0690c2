/*
 * Returns the chosen lock sound to the caller as a name and a value, then finishes the activity.
 */
package com.lansavik.module.configure.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansavik.module.configure.Strings;

class SoundItemClickListener implements AdapterView.OnItemClickListener {

    final SoundSelectActivity activity;

    SoundItemClickListener(SoundSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Row 0 is the "no sound" entry. It returns the tips string as its name and an empty
        // value.
        if (position == 0) {
            intent.putExtra("soundName", activity.getString(Strings.configure_keyguard_lock_sound_tips));
            intent.putExtra("soundValue", "");
        } else {
            // The other rows are shifted by one; for example, position 3 reads soundNames[2] and
            // soundResIds[2].
            intent.putExtra("soundName", activity.soundNames[position - 1]);
            // The value is the raw resource id written as a decimal string.
            intent.putExtra("soundValue", String.valueOf(SoundSelectActivity.soundResIds[position - 1]));
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
