package com.miterio.error;

/**
 * A checked exception of the crypto library that may carry the exception that caused it.
 */
public class BaseException extends Exception {

    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Exception cause) {
        super(cause);
    }
}
