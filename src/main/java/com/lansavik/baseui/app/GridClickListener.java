/*
 * Click listener shared by all cells of a GridFragment. A click on a TextView sends its text to
 * the fragment's ChoiceListener when one is set; other views are ignored.
 */
package com.lansavik.baseui.app;

import android.view.View;
import android.widget.TextView;

class GridClickListener implements View.OnClickListener {
    final SearchReFragment.GridFragment fragment;

    GridClickListener(SearchReFragment.GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (TextView.class.isInstance(v)) {
            if (fragment.clickListener != null) {
                fragment.clickListener.onChoose(((TextView) v).getText().toString());
            }
        }
    }
}
