/*
 * Exception with an int code; the cause constructor leaves the code at 0.
 */
package com.lansavik.modules.listener;

public class CodeException extends Exception {

    private int code = 0;

    public CodeException(int code, String detailMessage) {
        // Code 255 with detail "x" yields the message "ffx".
        super(Integer.toHexString(code) + detailMessage);
        this.code = code;
    }

    public CodeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public int getCode() {
        return code;
    }
}
