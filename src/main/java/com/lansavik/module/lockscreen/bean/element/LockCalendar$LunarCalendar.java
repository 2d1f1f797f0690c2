package com.lansavik.module.lockscreen.bean.element;

import android.icu.util.ChineseCalendar;

/**
 * Today's date in the Chinese lunar calendar, as 正月初一.
 */
public class LockCalendar$LunarCalendar extends TextElement {

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    @Override
    public void update() {
        ChineseCalendar lunar = new ChineseCalendar();
        setText(lunarDate(lunar.get(ChineseCalendar.MONTH) + 1,
                lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1, lunar.get(ChineseCalendar.DAY_OF_MONTH)));
    }

    /**
     * Month 1..12 and day 1..30, e.g. (1, false, 1) gives 正月初一 and (12, false, 20) 腊月二十.
     */
    static String lunarDate(int month, boolean leap, int day) {
        String d;
        if (day <= 10) {
            d = "初" + DIGITS[day - 1];
        } else if (day < 20) {
            d = "十" + DIGITS[day - 11];
        } else if (day == 20) {
            d = "二十";
        } else if (day < 30) {
            d = "廿" + DIGITS[day - 21];
        } else {
            d = "三十";
        }
        return (leap ? "闰" : "") + MONTHS[month - 1] + "月" + d;
    }
}
