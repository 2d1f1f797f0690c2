package com.lansavik.module.launcher;

/**
 * A view that shows the notification count of one package (its filter package).
 */
public interface NotifyCountListener {

    void onCountChanged(String packageName, int newCount);

    String getFilterPackage();
}
