/*
 * Holds the resource ids for an option row's icon, title and summary, plus optional summary text.
 */
package com.lansavik.module.configure.activity;

class OptionItem {

    int iconRes;
    int titleRes;
    int summaryRes;
    CharSequence summary;

    public OptionItem(int iconRes, int titleRes, int summaryRes, CharSequence summary) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.summary = summary;
    }

}
