/*
 * Security exception carrying only a message, for protocol-level failures.
 */
package com.miterio.a.errors;

import java.security.GeneralSecurityException;

@SuppressWarnings("serial")
public final class ProtocolException2 extends GeneralSecurityException {

  public ProtocolException2(final String message) {
    super(message);
  }
  
}
