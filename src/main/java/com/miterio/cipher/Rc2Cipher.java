package com.miterio.cipher;

import app.ui.ResourceUtils;
import app.ui.SecureRandomSource;
import app.ui.StringDecoder;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cipher for the RC2 block encryption algorithm.
 */
public class Rc2Cipher extends PbkdfCipher 
{
    
    
    /**
     * @param algorithm the algorithm name.
     * @param provider the provider name
     * @param keyLength not used
     * @throws java.security.NoSuchAlgorithmException if algorithm is not supported
     */
    protected Rc2Cipher(String algorithm, String provider, int keyLength) throws NoSuchAlgorithmException
    {
        super(algorithm, decodeTransform(), provider, decodeDigestAlgorithm(), 8, 8);
    }

    // Decodes an obfuscated string constant.
    private static String decodeTransform()
    {
        int temp = SecureRandomSource.nextInt2();
        int seed = ~temp & 0x115d | temp & ~0x115d;
        short key = (short) seed;
        
        return ResourceUtils.decodeString("", key);
    }

    // Decodes an obfuscated string constant.
    private static String decodeDigestAlgorithm()
    {
        int temp = SecureRandomSource.nextInt2();
        int seed = temp ^ 0x5844;
        short key = (short) seed;
        
        return StringDecoder.decryptSecond("", key);
    }
    
    
    @Override
    protected final Key createKey()
    {
        return new SecretKeySpec(derivedKey, 0, keyLength, algorithm);
    }
    
    
    @Override
    protected final AlgorithmParameterSpec createParameterSpec()
    {
        return new RC2ParameterSpec(keyLength << 3, derivedKey, keyLength);
    }
    
}
