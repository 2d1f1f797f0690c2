/*
 * Runs 500 ms after setup and calls init on the lock controller. It does so only when the
 * controller and the injected config both exist and config.isEditable() is true.
 */
package com.lansavik.module.lockscreen.receiver;

class DelayedLockRunnable implements Runnable{
    final BootCompletedReceiver receiver;

    DelayedLockRunnable(BootCompletedReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (null != receiver.lockScreenManager && receiver.config != null &&
                receiver.config.isEditable()){
            receiver.lockScreenManager.init(receiver.context);
        }
    }
}
