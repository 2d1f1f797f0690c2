package com.lansavik.module.fontmarket;

/**
 * A font download's progress, posted on the bus: 0 to 100 percent, -1 cancelled or stopped,
 * -2 failed.
 */
public class FontDownloadEvent {

    public final String fontId;
    public final int status;

    public FontDownloadEvent(String fontId, int status) {
        this.fontId = fontId;
        this.status = status;
    }

    public String getFontId() {
        return fontId;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return status;
    }
}
