package com.lansavik.module.lockscreen.bean.element;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's day of the week.
 */
public class LockCalendar$Week extends TextElement {

    @Override
    public void update() {
        setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date()));
    }
}
