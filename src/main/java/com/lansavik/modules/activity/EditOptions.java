package com.lansavik.modules.activity;

/**
 * The editor's save dialog, the same as LaunchCallback.
 */
public class EditOptions extends LaunchCallback {

    public EditOptions(String title, String message, String applyText, String saveText,
            int applyResultCode, int saveResultCode) {
        super(title, message, applyText, saveText, applyResultCode, saveResultCode);
    }
}
