/*
 * Builds DES-keyed password ciphers. The constructor supplies a transformation name and a digest
 * name. Once PbkdfCipher has derived a key, createKey takes a DES key from the front of it, and
 * createParameterSpec takes the IV from the bytes that follow.
 */
package com.miterio.cipher;

import app.ui.RandomSource3;
import app.ui.ResourceUtils;
import app.ui.SeededRandom;
import app.ui.StorageLocator;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Base class for ciphers using DES keys.
 */
public abstract class DesCipherBase extends PbkdfCipher 
{
    
    
    /**
     * @param algorithm the algorithm name.
     * @param provider the provider name
     * @throws java.security.NoSuchAlgorithmException if algorithm is not supported
     */
    protected DesCipherBase(String algorithm, String provider) throws NoSuchAlgorithmException
    {
        // Java evaluates arguments left to right, so decodeTransform runs before
        // decodeDigestAlgorithm. Key size and block size are both passed as 8.
        super(algorithm, decodeTransform(), provider, decodeDigestAlgorithm(), 8, 8);
    }

    // Decodes an obfuscated string constant.
    private static String decodeTransform()
    {
        int temp = SeededRandom.nextInt();
        int seed = ~(temp ^ 0x58a1);
        // Only the low 16 bits of the complemented XOR survive the cast to short and reach the
        // decoder.
        short key = (short) seed;
        
        return StorageLocator.decodeMethodName("", key);
    }

    // Decodes an obfuscated string constant.
    private static String decodeDigestAlgorithm()
    {
        int temp = RandomSource3.nextInt3();
        int seed = temp ^ 0xffffce8b;
        short key = (short) seed;
        
        return ResourceUtils.decodeString("", key);
    }
    
    
    @Override
    protected final Key createKey() throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException
    {
        SecretKeyFactory skf = SecretKeyFactory.getInstance(algorithm);
        // DESKeySpec reads only the first 8 bytes of derivedKey and throws InvalidKeyException if
        // fewer are present.
        SecretKey key = skf.generateSecret(new DESKeySpec(derivedKey));
        return key;
    }
    
    
    @Override
    protected final AlgorithmParameterSpec createParameterSpec()
    {
        // The IV is the blockSize bytes of derivedKey that start at offset keyLength, for example
        // bytes 8 to 15 when both are 8. derivedKey must therefore hold at least keyLength +
        // blockSize bytes, or IvParameterSpec throws IllegalArgumentException.
        return new IvParameterSpec(derivedKey, keyLength, blockSize);
    }
    
}
