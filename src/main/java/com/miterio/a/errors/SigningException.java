package com.miterio.a.errors;

import java.security.GeneralSecurityException;

/**
 * Thrown when signed content cannot be checked. The callers pass a code that tells what failed
 * (1 algorithm or validity, 2 content or digest, 3 content type, 4 signer not found,
 * 5 revocation list missing, 6 digest info, 7 key type); the message says the same.
 */
@SuppressWarnings("serial")
public final class SigningException extends GeneralSecurityException {

  public SigningException(final String message, final int code) {
    super(message);
  }
}
