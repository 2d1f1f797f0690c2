package com.lansavik.module.lockscreen.bean.element;

/**
 * An element the user drags towards a target. Implementers have an (int, int) constructor.
 */
public interface ITouchElement extends IElement {

    void setTargetX(int targetX);

    void setTargetY(int targetY);

    void setLimitX(int limitX);

    void setLimitY(int limitY);

    void setAnimationStyle(int animationStyle);
}
