package com.miterio.core;

/**
 * A run-time exception of the crypto library that may carry the exception that caused it.
 */
public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(Exception cause) {
        super(cause);
    }
}
