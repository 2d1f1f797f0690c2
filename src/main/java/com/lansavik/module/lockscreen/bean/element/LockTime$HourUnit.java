package com.lansavik.module.lockscreen.bean.element;

/**
 * Time element of a lock theme: a strip of 10 frame(s).
 */
public class LockTime$HourUnit extends MultiFrameImageElement {

    public LockTime$HourUnit() {
        super(10);
    }
}
