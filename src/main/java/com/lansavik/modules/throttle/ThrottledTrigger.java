package com.lansavik.modules.throttle;

public abstract class ThrottledTrigger implements Gate {

    private int count;
    private int limit;

    public abstract void onReset(int reason);

    public ThrottledTrigger(int limit) {
        this.limit = limit;
        this.count = 0;
    }

    // A zero reason resets; any other reason passes only when exempt or once a positive limit is reached.
    @Override
    public boolean allow(int reason) {
        if (reason == 0) {
            onReset(reason);
        } else {
            // The count grows on every non-zero reason, exempt ones included, and nothing here
            // clears it, so once the limit is reached every later call passes.
            ++count;
            return isExempt(reason) || (limit > 0 && count >= limit);
        }
        return true;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    public boolean isExempt(int reason) {
        return false;
    }
}
