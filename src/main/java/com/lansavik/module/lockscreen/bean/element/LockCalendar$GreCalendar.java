package com.lansavik.module.lockscreen.bean.element;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Today's date in the locale's medium form.
 */
public class LockCalendar$GreCalendar extends TextElement {

    @Override
    public void update() {
        Context context = getContext();
        if (context != null) {
            setText(DateFormat.getMediumDateFormat(context).format(new Date()));
        }
    }
}
