package com.miterio.asn1;

/**
 * A run-time exception of the crypto library that may carry the exception that caused it.
 */
public class Asn1RuntimeException extends RuntimeException {

    public Asn1RuntimeException() {
        super();
    }

    public Asn1RuntimeException(String message) {
        super(message);
    }

    public Asn1RuntimeException(Exception cause) {
        super(cause);
    }

    public Asn1RuntimeException(Exception cause, String message) {
        super(message, cause);
    }
}
