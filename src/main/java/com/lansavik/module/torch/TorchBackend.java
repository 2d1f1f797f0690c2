package com.lansavik.module.torch;

import android.content.Context;
import android.content.Intent;

/**
 * A way to drive the camera flash as a torch. getState is 1 while the torch is on, else 0; every
 * change is broadcast as com.lansavik.torch.STATE_CHAGNED, which the toolbox listens for.
 */
abstract class TorchBackend {
    static final String ACTION_STATE_CHANGED = "com.lansavik.torch.STATE_CHAGNED";

    Context context;
    volatile int state;

    void init(Context context) {
        this.context = context.getApplicationContext();
    }

    int getState() {
        return state;
    }

    abstract boolean switchTorch(boolean on);

    void turnOn() {
        setState(switchTorch(true) ? 1 : state);
    }

    void turnOff() {
        setState(switchTorch(false) ? 0 : state);
    }

    private void setState(int state) {
        this.state = state;
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_STATE_CHANGED).setPackage(context.getPackageName()));
        }
    }
}
