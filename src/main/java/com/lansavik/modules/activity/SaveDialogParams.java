package com.lansavik.modules.activity;

/**
 * The editor's save dialog, the same as LaunchCallback.
 */
public class SaveDialogParams extends LaunchCallback {

    public SaveDialogParams(String title, String message, String applyText, String saveText,
            int applyResultCode, int saveResultCode) {
        super(title, message, applyText, saveText, applyResultCode, saveResultCode);
    }
}
