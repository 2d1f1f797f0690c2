/*
 * Checked exception for launcher failures, thrown by LauncherModule.loadCells, with or without a
 * detail message.
 */
package com.lansavik.modules.launcher.exception;

public class LauncherException extends Exception {

    public LauncherException() {
    }

    public LauncherException(String detailMessage) {
        super(detailMessage);
    }

}
