package com.miterio.cipher;

import com.miterio.asn1.CodedException;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;

/**
 * This is an abstract base class for password-based ciphers whose key is derived by repeated
 * hashing of the password and salt.
 */
abstract class PbkdfCipher extends PasswordCipher2 
{
    
    /**
     * @param algorithm the algorithm name
     * @param transformation the cipher transformation name
     * @param provider the provider name
     * @param digestAlgorithm the digest algorithm name
     * @param keySize the key size
     * @param blockSize ignored; a block size of 8 is always used
     * @throws java.security.NoSuchAlgorithmException if {@code algorithm} is not supported
     */
    protected PbkdfCipher(String algorithm, String transformation, String provider, String digestAlgorithm, int keySize, int blockSize) throws NoSuchAlgorithmException
    {
        super(algorithm, transformation, provider, digestAlgorithm, keySize, 8);
    }
    
    
    @Override
    public KeyBytes createParams()
    {
        return new CipherParams(salt, iterations);
    }
    
    
    @Override
    public void init(char[] password, KeyBytes params) throws CipherException
    {
        if (!(params instanceof CipherParams))
        {
            throw new CipherException();
        }

        CipherParams cipherParams = (CipherParams) params;
        init(password, cipherParams.getSalt(), cipherParams.getCount());
    }
    
    
    @Override
    public void init(char[] password, byte[] params) throws CipherException
    {
        try
        {
            CipherParams cipherParams = new CipherParams(params);
            init(password, cipherParams);
        }
        catch (IOException ex)
        {
            throw new CipherException();
        }
        catch (CodedException ex)
        {
            throw new CipherException();
        }
    }
    
    
    /**
     * @param password the password being deriving the key from
     * @param salt the salt used in deriving the key
     * @param count the number of iterations to be used
     */
    @Override
    public void init(char[] password, byte[] salt, int count)
    {
        derivedKey = deriveKey(password, salt, count);
        this.salt = salt;
        this.iterations = count;
    }
    
    
    /**
     * Derives a key by hashing the password bytes and the salt, then hashing the digest again
     * until the iteration count is reached.
     *
     * @param password the password being deriving the key from
     * @param salt the salt used in deriving the key
     * @param iterations the number of iterations to be used
     * @return byte[] of derived key
     */
    @Override
    protected final byte[] deriveKey(char[] password, byte[] salt, int iterations)
    {
        byte[] derivedKey;
        byte[] convertedPassword = new byte[password.length];
        int i = 0;
        while (i < password.length)
        {
            convertedPassword[i] = (byte) password[i];
            i++;
        }
        try
        {
            MessageDigest md = MessageDigest.getInstance(digestName);
            md.update(convertedPassword);
            md.update(salt);
            derivedKey = md.digest();
            int iterationCount = 1;
            while (iterationCount < iterations)
            {
                md = MessageDigest.getInstance(digestName);
                md.update(derivedKey);
                derivedKey = md.digest();
                iterationCount++;
            }
        }
        catch (NoSuchAlgorithmException ex)
        {
            throw new ProviderException(ex.toString());
        }
        return derivedKey;
    }
    
}
