package com.lansavik.module.lockscreen.bean.element;

public interface IElement$OnAttachStateChangedListener {

    void onAttachStateChanged(IElement element, boolean attached);
}
