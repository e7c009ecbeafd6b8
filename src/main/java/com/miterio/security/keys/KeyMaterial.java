package com.miterio.security.keys;

/**
 * The encoded form of a private key, as wrapped into a PKCS #8 structure.
 */
public interface KeyMaterial {

    byte[] getBytes();
}
