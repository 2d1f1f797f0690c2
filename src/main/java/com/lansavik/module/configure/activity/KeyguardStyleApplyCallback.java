package com.lansavik.module.configure.activity;

import com.e.b.n;

/**
 * Only the first callback acts on the activity's photo view attacher; the second does nothing.
 */
class KeyguardStyleApplyCallback implements n {

    final KeyguardStyleApplyRunnable parent;

    KeyguardStyleApplyCallback(KeyguardStyleApplyRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        parent.activity.photoViewAttacher.update();
    }

    @Override
    public void b() {
    }
}
