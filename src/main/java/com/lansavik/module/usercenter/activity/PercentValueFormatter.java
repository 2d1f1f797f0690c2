/*
 * Formats a float by casting it to int, which drops the fraction toward zero: 12.9 gives "12" and
 * -3.7 gives "-3".
 */
package com.lansavik.module.usercenter.activity;

class PercentValueFormatter implements com.github.mikephil.charting.utils.h {
    final CoinsCenterActivity activity;

    PercentValueFormatter(CoinsCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public String a(float value) {
        return "" + (int) value;
    }
}
