/*
 * Warns when a comment is getting too long: before each edit it checks the existing text and shows
 * a toast through the owning comment fragment.
 */
package com.lansavik.module.themes;

import android.text.Editable;
import android.text.TextWatcher;

import com.lansavik.module.appstore.AppStoreResourceIds;

class CommentLengthWatcher implements TextWatcher {

    final CommentThemeFragment fragment;

    CommentLengthWatcher(CommentThemeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The length is measured before the edit, so text that already has 499 characters warns on
        // the next keystroke.
        if (s.length() >= 499){
            fragment.showToastResId(AppStoreResourceIds.theme_rating_text_out);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
