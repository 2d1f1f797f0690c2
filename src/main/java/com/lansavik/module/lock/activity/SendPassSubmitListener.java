/*
 * On submit, reads the email field, and if the text is non-empty and passes the activity's
 * isValidEmail, sends the stored password to that address and closes the activity; otherwise it
 * shows the email error toast and keeps the screen open.
 */
package com.lansavik.module.lock.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lansavik.module.configure.Strings;

class SendPassSubmitListener implements View.OnClickListener {
    final SendPassActivity activity;
    final EditText emailInput;
    final String password;

    SendPassSubmitListener(SendPassActivity activity, EditText emailInput,
            String password) {
        this.activity = activity;
        this.emailInput = emailInput;
        this.password = password;
    }

    @Override
    public void onClick(View view) {
        String email = emailInput.getText().toString();
        // The empty check runs first, so isValidEmail never receives an empty string.
        if (!TextUtils.isEmpty(email) && activity.isValidEmail(email)) {
            activity.sendPasswordEmail(email, password);
            activity.finish();
        } else {
            activity.showToastResId(Strings.lock_pwd_email_error);
        }
    }
}
