/*
 * Unchecked exception for checker errors, built with or without a detail message.
 */
package com.lansavik.modules.checker.errors;

/**
 * The checker exception.
 */
public class CheckerException extends RuntimeException {
    public CheckerException() {
        super();
    }

    public CheckerException(String detailMessage) {
        super(detailMessage);
    }
}
