/*
 * Text tab for WpTabPageIndicator, styled with the WpTabIndicator appearance; it holds its own
 * index and caps its width at the indicator's maxTabWidth.
 */
package com.lansavik.baseui.view.wp8.tab;

import android.content.Context;

import com.lansavik.baseui.StyleIds;
import com.lansavik.baseui.view.wp8.WpTextView;

class TabItemView extends WpTextView {

    final WpTabPageIndicator indicator;
    int tabIndex;

    public TabItemView(WpTabPageIndicator indicator, Context context) {
        super(context, null);
        this.indicator = indicator;
        setTextAppearance(context, StyleIds.WpTabIndicator);
        //去除额外空白
        setIncludeFontPadding(false);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Measures once at natural size and, only when maxTabWidth is positive and exceeded,
        // measures again at exactly that width; for example, a natural width of 260 with a limit
        // of 200 gives 200.
        if (indicator.maxTabWidth > 0 && getMeasuredWidth() > indicator.maxTabWidth) {
            widthSpec = MeasureSpec.makeMeasureSpec(indicator.maxTabWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
