/*
 * Module that hands out its PopupController and says, per Context, whether a popup may show.
 */
package com.lansavik.modules.popup;

import android.content.Context;

import com.lansavik.module.Module;

public interface PopupHost extends Module {

    PopupController getPopup();

    boolean canShow(Context context);

}
