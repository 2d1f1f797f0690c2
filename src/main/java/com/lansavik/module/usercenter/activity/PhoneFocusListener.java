/*
 * When the phone field loses focus, shows a length error unless the trimmed text has exactly 11
 * characters. Gaining focus does nothing.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

import com.lansavik.module.configure.Strings;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final AuthActivity activity;

    PhoneFocusListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String phoneText = activity.phoneEdit.getText().toString().trim();

            // An empty field has length 0, so it also gets this length message rather than the
            // empty-phone message that GetCodeClickListener uses.
            if (phoneText.length() != 11) {
                activity.showToastResId(Strings.usercenter_phone_length_error);
            }
        }
    }
}
