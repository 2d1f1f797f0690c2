/*
 * Drives AuthActivity's verify button during a countdown. Each tick disables the button and shows
 * the seconds left, and finishing re-enables it with the retry text.
 */
package com.lansavik.module.usercenter.activity;

import android.os.CountDownTimer;

import com.lansavik.module.configure.Strings;

class AuthCountDownTimer extends CountDownTimer {
    final AuthActivity activity;

    public AuthCountDownTimer(AuthActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.verifyButton.setText(Strings.usercenter_verify_retry);
        activity.verifyButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.verifyButton.setEnabled(false);
        // Integer division truncates, so 59,400 ms left shows 59, and anything under 1,000 ms
        // shows 0.
        activity.verifyButton.setText(activity.getString(Strings.usercenter_verify_count, new Object[]{(millisUntilFinished / 1000)}));
    }
}
