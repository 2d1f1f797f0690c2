/*
 * Handler whose message code is a digit from 0 to 9: under lockStyle 13 it gives that digit's
 * button a gray circle background and starts the owner's zoom-in on it.
 */
package com.lansavik.module.lockscreen.view;

import android.os.Handler;
import android.os.Message;

import com.lansavik.module.lockscreen.DrawableIds;

class NumLockHandler extends Handler {

    final NumLockView owner;

    NumLockHandler(NumLockView numlockview) {
        owner = numlockview;
    }

    @Override
    public void handleMessage(Message message) {
        if(message.what >= 0 && message.what <= 9 && owner.lockStyle == 13) {
            // Cancels any running animation first so the zoom-in starts fresh.
            owner.numberViews[message.what].clearAnimation();
            owner.numberViews[message.what].setBackgroundResource(DrawableIds.shape_ios_gray_circle_b);
            owner.animateZoomBackgroundIn(owner.numberViews[message.what]);
        }
    }
}
