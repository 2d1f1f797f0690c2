/*
 * Binds each language name in the list and highlights the row that matches the currently selected
 * language.
 */
package com.lansavik.module.configure.activity;

import android.content.Context;
import android.widget.TextView;

import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.configure.ResColor;
import com.lansavik.module.configure.ViewIdResources;

import java.util.ArrayList;
import java.util.List;

class LanguageListAdapter extends ViewHolderListAdapter<String> {

    final LanguageActivity activity;
    /**
     * keys is a raw list parallel to values. The entry at each position is the language code for
     * the name shown there.
     */
    final ArrayList keys;

    LanguageListAdapter(LanguageActivity activity, Context context, List<String> values, int resource, ArrayList list) {
        super(context, values, resource);
        this.activity = activity;
        keys = list;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, String item) {
        TextView textView = (TextView) holder.findView(ViewIdResources.name);
        String code = (String) keys.get(position);

        // The selected value "auto_language" has no matching code in keys, so it highlights row 0
        // instead. selectedLanguage must be non-null here.
        if (activity.selectedLanguage.equals("auto_language") && position == 0) {
            textView.setTextColor(ColorHelper.getInstance().getBackgroundColor());
        } else if (activity.selectedLanguage.equals(code)) {
            textView.setTextColor(ColorHelper.getInstance().getBackgroundColor());
        } else {
            // Rows that are not selected get the scrollbar-thumb color, so a recycled row loses
            // any earlier highlight.
            textView.setTextColor(activity.getResources().getColor(ResColor.color_scrollbar_thumb));
        }
        textView.setText(item);
    }
}
