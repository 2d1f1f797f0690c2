package com.lansavik.module.lockscreen.bean.element;

/**
 * AM/PM mark: frames AM dark, AM bright, PM dark, PM bright.
 */
public class LockTime$AmPm extends MultiFrameImageElement {

    public LockTime$AmPm() {
        super(4);
    }
}
