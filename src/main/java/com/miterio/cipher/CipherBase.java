package com.miterio.cipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * The base of the password-based ciphers: it holds the names and sizes that a scheme is made of
 * and the key material derived from a password, and builds the JCA cipher from them.
 */
public abstract class CipherBase {

    /** JCA transformation, e.g. "DES/CBC/PKCS5Padding". */
    protected String transform;
    /** JCA name of the key algorithm, e.g. "DES". */
    protected String algorithm;
    /** Name of the digest that derives the key from the password. */
    protected String digestName;
    /** Bytes of key at the start of {@link #derivedKey}. */
    protected int keyLength;
    /** Bytes of IV that follow the key in {@link #derivedKey}. */
    protected int blockSize;
    /** Number of bytes derived from the password (schemes with a separate key engine). */
    protected int derivedLength;
    /** Length of the random IV (schemes with a separate key engine). */
    protected int ivLength;
    protected byte[] derivedKey;
    protected byte[] salt;
    protected int iterations;

    protected CipherBase(String transform, String algorithm, String digestName, int keyLength, int blockSize) {
        this.transform = transform;
        this.algorithm = algorithm;
        this.digestName = digestName;
        this.keyLength = keyLength;
        this.blockSize = blockSize;
    }

    public abstract void init(char[] password, KeyBytes params) throws CipherException;

    public abstract void init(char[] password, byte[] params) throws CipherException;

    public abstract void init(char[] password, byte[] salt, int iterations);

    /** The scheme's parameters (salt, iteration count ...) as they are stored beside the data. */
    protected abstract KeyBytes createParams();

    protected abstract byte[] deriveKey(char[] password, byte[] salt, int iterations);

    protected abstract Key createKey() throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;

    protected abstract AlgorithmParameterSpec createParameterSpec();

    public final KeyBytes getParameters() {
        return createParams();
    }

    /** A JCA cipher keyed from the password given to init, for encrypting or decrypting. */
    public final Cipher getCipher(boolean encrypt) throws NoSuchAlgorithmException {
        try {
            Cipher cipher = Cipher.getInstance(transform);
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, createKey(), createParameterSpec());
            return cipher;
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException
                | InvalidAlgorithmParameterException e) {
            throw new ProviderException(e.toString());
        }
    }
}
