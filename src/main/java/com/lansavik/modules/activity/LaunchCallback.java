package com.lansavik.modules.activity;

import java.io.Serializable;

/**
 * The save dialog that a launched editor shows when it is done: title, message, the two button
 * texts and the result code each button returns (save and apply, or save only).
 */
public class LaunchCallback implements Serializable {

    public final String title;
    public final String message;
    public final String applyText;
    public final String saveText;
    public final int applyResultCode;
    public final int saveResultCode;

    public LaunchCallback(String title, String message, String applyText, String saveText,
            int applyResultCode, int saveResultCode) {
        this.title = title;
        this.message = message;
        this.applyText = applyText;
        this.saveText = saveText;
        this.applyResultCode = applyResultCode;
        this.saveResultCode = saveResultCode;
    }
}
