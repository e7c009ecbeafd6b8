/*
 * General security exception with an optional message, used when no more specific failure type
 * applies.
 */
package com.miterio.a.errors;

import java.security.GeneralSecurityException;

@SuppressWarnings("serial")
public final class GeneralFailure extends GeneralSecurityException {

  public GeneralFailure() {
  }

  public GeneralFailure(final String msg) {
    super(msg);
  }

}
