package com.lansavik.module.lockscreen.bean.element;

/**
 * Time element of a lock theme: a strip of 1 frame(s).
 */
public class LockTime$TimeDivider extends MultiFrameImageElement {

    public LockTime$TimeDivider() {
        super(1);
    }
}
