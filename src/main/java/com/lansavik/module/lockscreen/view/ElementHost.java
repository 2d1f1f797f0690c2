/*
 * Contract for a view that hosts an IElement, exposing the element, its View and its LockLayout
 * parameters.
 */
package com.lansavik.module.lockscreen.view;

import android.view.View;

import com.lansavik.module.lockscreen.bean.element.IElement;

public interface ElementHost {

    IElement getElement();

    void updateElement();

    View getView();

    LockLayout.LayoutParams getLockLayoutParams();

}
