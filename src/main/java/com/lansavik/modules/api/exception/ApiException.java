/*
 * Unchecked exception, built with or without a message, so throwing it needs no throws clause.
 */
package com.lansavik.modules.api.exception;

public class ApiException extends RuntimeException {
    public ApiException() {
    }

    public ApiException(String str) {
        super(str);
    }

}
