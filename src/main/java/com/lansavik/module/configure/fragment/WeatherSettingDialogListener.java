/*
 * Dialog button handler that clears the weather city setting, whichever button index it receives.
 */
package com.lansavik.module.configure.fragment;

import android.content.DialogInterface;

class WeatherSettingDialogListener implements DialogInterface.OnClickListener {
    final WeatherSettingFragment fragment;

    WeatherSettingDialogListener(WeatherSettingFragment weatherSettingFragment) {
        fragment = weatherSettingFragment;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        fragment.clearCity();
    }
}
