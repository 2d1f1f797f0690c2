/*
 * A CountDownTimer for RegisterActivity's send-code button that rewrites the button text on each
 * tick and restores it when time runs out.
 */
package com.lansavik.module.usercenter.activity;

import android.os.CountDownTimer;

import com.lansavik.module.configure.Strings;

/**
 * Keeps the send-code button of registration disabled while counting down, then re-enables it
 * with retry text.
 */
class VerifyCountDownTimer extends CountDownTimer {
    final RegisterActivity activity;

    VerifyCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText(Strings.usercenter_verify_retry);
        activity.sendCodeButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled again on every tick, so the button stays off for the whole countdown.
        activity.sendCodeButton.setEnabled(false);
        // Shows whole seconds left by integer division: 59400 ms shows 59.
        activity.sendCodeButton.setText(activity.getString(Strings.usercenter_verify_count, millisUntilFinished / 1000));
    }
}
