package com.miterio.error;

/**
 * A run-time exception of the crypto library that may carry the exception that caused it.
 */
public class ChangingRuntimeException extends RuntimeException {

    public ChangingRuntimeException(Exception cause) {
        super(cause);
    }
}
