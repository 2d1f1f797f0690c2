/*
 * Applies the language picked in the language list, reopens the launcher and closes the picker.
 */
package com.lansavik.module.configure.activity;

import android.view.View;
import android.widget.AdapterView;

class LanguageItemClickListener implements AdapterView.OnItemClickListener {

    final LanguageActivity activity;

    LanguageItemClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // languages and the list rows share positions.
        String language = activity.languages.get(position);
        // 自动选择
        if (position == 0)
            language = "auto_language";
        // The choice is stored before openLauncher is called.
        activity.languageStore.setLanguage(activity, language);
        activity.openLauncher();
        activity.finish();
    }
}
