/*
 * Popup contract with labels keyed by URL, showing through a support FragmentManager with a
 * ChoiceListener and view id, and dismissal.
 */
package com.lansavik.modules.popup;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;

public interface PopupController {

    String getLabel(String url);

    void setLabel(String url);

    boolean isShowing();

    void show(Context context, FragmentManager fm, ChoiceListener listener, @IdRes int id);

    void dismiss();

}
