package com.lansavik.module.lockscreen.receiver;

/**
 * Runs the receiver's startLockScreen after onReceive has returned.
 */
class StartLockScreenRunnable implements Runnable {
    final BootCompletedReceiver receiver;

    StartLockScreenRunnable(BootCompletedReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.startLockScreen();
    }
}
