package com.lansavik.module.statusbar.view;

import android.text.format.DateFormat;

import com.lansavik.modules.launcher.Refreshable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the current time with the device's 12- or 24-hour setting and the default locale, then
 * pushes it into the time view through setText4.
 */
public class TimeUpdater implements Refreshable {
    final StatusBarTimeView view;

    public TimeUpdater(StatusBarTimeView view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        // The 24-hour pattern has a space on each side, for example " 14:05 ". In an English
        // locale the 12-hour pattern gives "02:05 PM".
        SimpleDateFormat format = DateFormat.is24HourFormat(view.getContext()) ?
                new SimpleDateFormat(" HH:mm ", Locale.getDefault()) : new
                SimpleDateFormat("hh:mm a", Locale.getDefault());


        String time = format.format(new Date());

        view.setText4(time);
    }
}
