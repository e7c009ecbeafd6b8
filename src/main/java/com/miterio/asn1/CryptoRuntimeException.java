package com.miterio.asn1;

/**
 * A run-time exception of the crypto library that may carry the exception that caused it.
 */
public class CryptoRuntimeException extends RuntimeException {

    public CryptoRuntimeException(Exception cause) {
        super(cause);
    }
}
