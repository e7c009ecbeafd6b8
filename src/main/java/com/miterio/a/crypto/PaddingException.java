/*
 * Checked validation error that EncryptedPayload.decrypt throws when the cipher reports bad
 * padding. Only classes in this package can create one with a cause.
 */
package com.miterio.a.crypto;

import com.miterio.error.ValidationException;

@SuppressWarnings("serial")
public final class PaddingException extends ValidationException {

  PaddingException() {
  }

  PaddingException(Exception ex) {
    super(ex);
  }

  @SuppressWarnings("unused")
  private PaddingException(final String msg) {
    super(msg);
  }

}
