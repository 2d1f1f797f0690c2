/*
 * Unchecked exception for control module errors, built with or without a detail message.
 */
package com.lansavik.modules.control;

/**
 * The control module errors.. */
public class ControlException extends RuntimeException {

    public ControlException() {
        super();
    }

    public ControlException(String detailMessage) {
        super(detailMessage);
    }
}
