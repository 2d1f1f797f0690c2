package com.lansavik.module.lockscreen.bean.element;

/**
 * Time element of a lock theme: a strip of 10 frame(s).
 */
public class LockTime$MinuteUnit extends MultiFrameImageElement {

    public LockTime$MinuteUnit() {
        super(10);
    }
}
