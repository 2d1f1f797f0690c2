/*
 * Parameterless callback signalling that some state changed.
 */
package com.lansavik.module.launcher.view;

public interface StateChangeListener {

    void onStateChanged();
}
