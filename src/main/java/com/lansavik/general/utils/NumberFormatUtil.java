/*
 * Shortens an integer with a magnitude suffix chosen by the default locale. Chinese locales group
 * by powers of ten thousand, all others by powers of a thousand. The amount is rounded to two
 * decimals.
 */
package com.lansavik.general.utils;

import java.util.Locale;

/**
 *
 * 把一个数值，转化为带有后缀的；
 * 例如 35600 -> 35.6K
 */
public class NumberFormatUtil {
    private static String[] eFormat = new String[]{
            "K", "M", "B", "T"
    };

    private static String[] cFormat = new String[]{
            "万", "亿", "万亿"
    };

    /**
     * 转化一个数值
     *
     * @param number 要转化的数值
     * @return 带后缀的字符串
     */
    public static String format(Integer number) {
        int exp;
        String m;
        if (Locale.getDefault().getLanguage().toLowerCase().equals("zh")) {
            // The integer part of log10 is the digit count minus one; for 35600 it gives 4.
            exp = number == 0 ? 0 : (int) Math.log10(number);
            if (exp >= 4) {
                // Rounds exp down to a multiple of 4; in the other branch, 35600 goes from 4 down
                // to 3.
                while (exp % 4 != 0) {
                    exp--;
                }
            }
            double ee = Math.pow(10, exp);
            if (exp >= 4) {
                // Example for the Chinese branch: 35600 / 10^4 = 3.56, so the result is "3.56万";
                // the other branch gives 35.6 and "35.6K".
                double amount = Math.round(number / ee * 100) / 100.0;
                // exp / 4 - 1 selects the suffix: 4 gives the first entry and 8 the second.
                m = amount + cFormat[(exp / 4) - 1];
            } else {
                m = number + "";
            }
        } else {
            exp = number == 0 ? 0 : (int) Math.log10(number);
            if (exp >= 3) {
                while (exp % 3 != 0) {
                    exp--;
                }
            }
            double ee = Math.pow(10, exp);
            if (exp >= 3) {
                double amount = Math.round(number / ee * 100) / 100.0;
                m = amount + eFormat[(exp / 3) - 1];
            } else {
                m = number + "";
            }
        }
        return m;

    }
}
