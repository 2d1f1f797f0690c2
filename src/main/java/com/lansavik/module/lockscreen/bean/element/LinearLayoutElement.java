package com.lansavik.module.lockscreen.bean.element;

/**
 * The vertical container that ElementViewFactory wraps around an element with a container height.
 */
public class LinearLayoutElement extends LockElement {
}
