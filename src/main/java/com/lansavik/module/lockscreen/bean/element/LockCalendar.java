/*
 * Maps the calendar tag names to element classes and supplies three text elements that show
 * today's date: the medium Gregorian date, the Chinese lunar month and day, and the weekday name.
 * Each one recomputes its text from the current time whenever update() is called. Only GreCalendar
 * needs a context.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.content.Context;
import android.text.format.DateFormat;
import android.icu.util.ChineseCalendar;

import java.util.Date;
import java.util.Locale;
import java.text.SimpleDateFormat;

/**
 * The calendar tags of screen_elements.xml.
 */
public class LockCalendar implements IElementGroup {

    @Override
    public Class<? extends IElement> getElementClass(String name) {
        // Any name other than these three tags yields null.
        switch (name) {
            case "CalendarGre":
                return GreCalendar.class;
            case "CalendarLunar":
                return LunarCalendar.class;
            case "CalendarWeek":
                return Week.class;
            default:
                return null;
        }
    }

    /**
     * Today's date in the locale's medium form.
     */
    public static class GreCalendar extends TextElement {

        @Override
        public void update() {
            Context context = getContext();
            // With a null context the text is left as it was, because the medium date format is
            // read through the context.
            if (context != null) {
                setText(DateFormat.getMediumDateFormat(context).format(new Date()));
            }
        }
    }

    /**
     * Today's date in the Chinese lunar calendar, as 正月初一.
     */
    public static class LunarCalendar extends TextElement {

        /**
         * Index is month minus 1, so 冬 and 腊 are months 11 and 12.
         */
        private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
        /**
         * Index n-1 holds the numeral for n, from 1 to 10.
         */
        private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

        @Override
        public void update() {
            ChineseCalendar lunar = new ChineseCalendar();
            // ChineseCalendar.MONTH counts from 0, hence the +1. IS_LEAP_MONTH is 1 in a leap
            // month.
            setText(lunarDate(lunar.get(ChineseCalendar.MONTH) + 1,
                    lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1, lunar.get(ChineseCalendar.DAY_OF_MONTH)));
        }

        /**
         * Month 1..12 and day 1..30, e.g. (1, false, 1) gives 正月初一 and (12, false, 20) 腊月二十.
         */
        static String lunarDate(int month, boolean leap, int day) {
            String d;
            // Day must be 1..30 and month 1..12, or the array lookups throw. For example, 10 gives
            // 初十, 15 gives 十五 and 23 gives 廿三.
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
            // A leap month gets the 闰 prefix, so (4, true, 30) gives 闰四月三十.
            return (leap ? "闰" : "") + MONTHS[month - 1] + "月" + d;
        }
    }

    /**
     * Today's day of the week.
     */
    public static class Week extends TextElement {

        @Override
        public void update() {
            // "EEEE" is the full weekday name in the default locale, such as Monday or 星期一.
            setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date()));
        }
    }
}
