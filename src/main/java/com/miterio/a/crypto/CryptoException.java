/*
 * Checked validation error raised by this package's decryption code when a cipher, block-size or
 * decoding step fails. Only classes in this package can create one with a cause.
 */
package com.miterio.a.crypto;

import com.miterio.error.ValidationException;

@SuppressWarnings("serial")
public final class CryptoException extends ValidationException {

  CryptoException() {
  }

  CryptoException(Exception ex) {
    super(ex);
  }

  @SuppressWarnings("unused")
  private CryptoException(final String msg) {
    super(msg);
  }

}
