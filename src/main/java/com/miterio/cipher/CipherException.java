package com.miterio.cipher;

import com.miterio.error.ChangingException;

/**
 * Thrown when a password-based cipher cannot be initialized with the given parameters.
 */
public final class CipherException extends ChangingException 
{
    
    CipherException()
    {
        super();
    }
    
    
    CipherException(String message)
    {
        super(message);
    }

}
