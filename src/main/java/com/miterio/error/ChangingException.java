package com.miterio.error;

/**
 * A checked exception of the crypto library that may carry the exception that caused it.
 */
public class ChangingException extends Exception {

    public ChangingException() {
        super();
    }

    public ChangingException(String message) {
        super(message);
    }

    public ChangingException(Exception cause) {
        super(cause);
    }

    public ChangingException(Exception cause, String message) {
        super(message, cause);
    }
}
