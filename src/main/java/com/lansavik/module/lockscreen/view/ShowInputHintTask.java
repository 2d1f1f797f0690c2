/*
 * Runnable that, when run, sets the owner's input hint to the lock_click_for_input_password
 * string.
 */
package com.lansavik.module.lockscreen.view;

import com.lansavik.module.configure.Strings;

class ShowInputHintTask implements Runnable {

    final NumLockView owner;

    ShowInputHintTask(NumLockView numlockview) {
        owner = numlockview;
    }

    @Override
    public void run() {
        owner.setInputHint(Strings.lock_click_for_input_password);
    }
}
