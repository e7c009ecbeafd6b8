package com.miterio.cipher;

/**
 * Parameters of a password-based cipher that can be represented as a sequence of bytes.
 *
 * @see PasswordCipher2
 */
public interface KeyBytes 
{
    
    /**
     * This method provides a representation of the implementing object as a sequence of bytes.
     *
     * @return the representation
     */
    public byte[] toByteArray2();
    
}
