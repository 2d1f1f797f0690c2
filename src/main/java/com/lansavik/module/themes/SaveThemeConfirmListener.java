/*
 * Dialog button handler that starts a login through the save-theme fragment's user center, passing
 * 7 along with the activity.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

class SaveThemeConfirmListener implements DialogInterface.OnClickListener {

    final SaveThemeFragment fragment;

    SaveThemeConfirmListener(SaveThemeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.userCenter.login(fragment.getActivity(), 7);
    }
}
