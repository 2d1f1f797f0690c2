package com.lansavik.module.usercenter.activity;

/**
 * Run when the form is shown: a phone number already in the field (a restored form) gets its code
 * sent at once; an empty field gets the focus.
 */
class ResendCodeRunnable implements Runnable {
    final RegisterActivity activity;

    ResendCodeRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.phoneEdit.getText().toString().trim().length() == 11) {
            new SendCodeListener(activity).onClick(activity.sendCodeButton);
        } else {
            activity.phoneEdit.requestFocus();
        }
    }
}
