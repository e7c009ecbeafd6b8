package com.miterio.error;

/**
 * A run-time exception of the crypto library that may carry the exception that caused it.
 */
public class BaseRuntimeException extends RuntimeException {

    public BaseRuntimeException(String message) {
        super(message);
    }

    public BaseRuntimeException(Exception cause) {
        super(cause);
    }
}
