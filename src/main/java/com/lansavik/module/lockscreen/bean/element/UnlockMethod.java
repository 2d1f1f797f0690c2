/*
 * Holds the unlock control's drag target, drag limits and animation style, which LockLayout reads
 * to bound and judge a whole-screen drag before calling perform on release. The setters marked as
 * overrides implement ITouchElement.
 */
package com.lansavik.module.lockscreen.bean.element;

import com.lansavik.module.lockscreen.activity.KeyguardActivity;

/**
 * The unlock control: the screen dragged past the target unlocks, or asks for the PIN or pattern
 * when one is set.
 */
public class UnlockMethod extends LockElement implements ITouchElement {

    /**
     * Target offset in pixels from the touch-down point; 0 on an axis means LockLayout.reached
     * does not check that axis.
     */
    private int targetX;
    private int targetY;
    /**
     * 0 leaves the drag free on that axis; otherwise the offset is clamped to plus or minus this
     * value.
     */
    private int limitX;
    private int limitY;
    private int animationStyle = 2;

    public UnlockMethod(int targetX, int targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public int getTargetX() {
        return targetX;
    }

    @Override
    public void setTargetX(int targetX) {
        this.targetX = targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    @Override
    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }

    public int getLimitX() {
        return limitX;
    }

    @Override
    public void setLimitX(int limitX) {
        this.limitX = limitX;
    }

    public int getLimitY() {
        return limitY;
    }

    @Override
    public void setLimitY(int limitY) {
        this.limitY = limitY;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }

    @Override
    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    @Override
    public void perform(KeyguardActivity activity) {
        // Only clears the activity's unlock callback by passing null.
        activity.setUnlockCallback(null);
    }
}
