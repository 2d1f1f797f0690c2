/*
 * Reads the trimmed nickname on click and then does one of three things: refuses it, closes the
 * screen, or hands it to the activity's updateUserName.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;
import android.widget.EditText;

import com.lansavik.module.configure.Strings;

/**
 * Sends the new nickname. An empty name is refused; an unchanged one just closes the screen.
 */
class SaveUserNameListener implements View.OnClickListener {
    final ModifyUserNameActivity activity;
    final EditText input;

    SaveUserNameListener(ModifyUserNameActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        String name = input.getText().toString().trim();
        if (name.length() == 0) {
            activity.showToastResId(Strings.usercenter_tip_empty_nickname);
        } else if (name.equals(activity.currentUser.getNickname())) {
            activity.finish();
        } else {
            activity.updateUserName(activity.currentUser, name);
        }
    }
}
