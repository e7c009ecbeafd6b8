/*
 * Security exception carrying only a message.
 */
package com.miterio.a.errors;

import java.security.GeneralSecurityException;

@SuppressWarnings("serial")
public final class SecurityMessageException extends GeneralSecurityException {

  public SecurityMessageException(final String msg) {
    super(msg);
  }
}
