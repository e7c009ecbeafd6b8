/*
 * Holds, for one symmetric cipher, an algorithm identifier, two names and raw key bytes, and
 * leaves turning them into a Key to a subclass's generateKey. setKeyBytes has to be called first
 * so that generateKey has bytes to read.
 */
package com.miterio.cipher;

import com.miterio.codec.AlgorithmId;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/**
 * Holds the algorithm data and key bytes needed to create a symmetric key.
 */
abstract class CipherSpec 
{

    /**
     * Stays null until setKeyBytes runs, which stores the caller's array reference as given.
     */
    byte[] keyBytes;
    AlgorithmId provider;
    String algorithm;
    String transform;

    CipherSpec(AlgorithmId provider,
            String algorithm,
            String transform,
            int keySize,
            int blockSize)
    {
        this.provider = provider;
        this.algorithm = algorithm;
        this.transform = transform;
        // The keySize and blockSize arguments are not read, so both fields are 8 for every
        // instance.
        this.blockSize = 8;
        this.keySize = 8;
    }

    final AlgorithmId getProvider()
    {
        return provider;
    }

    final void setKeyBytes(byte[] keyBytes)
    {
        this.keyBytes = keyBytes;
    }

    final String getAlgorithm()
    {
        return algorithm;
    }

    final String getTransform()
    {
        return transform;
    }

    final int getBlockSize()
    {
        return blockSize;
    }

    final int getKeySize()
    {
        return keySize;
    }
    
    abstract Key generateKey() throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
    int blockSize;
    int keySize;
    
}
