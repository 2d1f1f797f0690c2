/*
 * Callers implement onChoose to act on the URL picked in the popup.
 */
package com.lansavik.modules.popup;

public interface ChoiceListener {

    /**
     * 弹出框选择回调
     */
    void onChoose(String url);

}
