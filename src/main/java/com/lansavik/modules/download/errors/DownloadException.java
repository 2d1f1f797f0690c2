/*
 * Unchecked exception for download errors, built with or without a detail message.
 */
package com.lansavik.modules.download.errors;

/**
 * Download exception.
 */
public class DownloadException extends RuntimeException {
    public DownloadException() {
        super();
    }

    public DownloadException(String detailMessage) {
        super(detailMessage);
    }
}
