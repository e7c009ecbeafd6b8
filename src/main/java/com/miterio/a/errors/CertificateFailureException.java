/*
 * Base certificate failure exception carrying a message. Its subclasses build that message from a
 * certificate and also pass the certificate's validity dates.
 */
package com.miterio.a.errors;

import com.miterio.asn1.name.Certificate2;

import app.ui.Mq;
import app.ui.sui;

import java.security.GeneralSecurityException;
import java.util.Date;

@SuppressWarnings("serial")
public class CertificateFailureException extends GeneralSecurityException {

  @SuppressWarnings("unused")
  private Date validFrom;
  
  @SuppressWarnings("unused")
  private Date validUntil;

  @SuppressWarnings("unused")
  private CertificateFailureException(final Certificate2 crt) {
    this(decodeMessage(crt), crt.getNotBefore(), crt.getNotAfter());
  }

  public CertificateFailureException(final String msg) {
    super(msg);
  }

  @SuppressWarnings("unused")
  private CertificateFailureException(final String msg,
      final Certificate2 crt) {
    this(msg, crt.getNotBefore(), crt.getNotAfter());
  }

  /**
   * The dates are accepted, but only the message reaches GeneralSecurityException.
   */
  public CertificateFailureException(final String msg, final Date validFrom,
      final Date validUntil) {
    super(msg);
  }

  /**
   * String.valueOf turns a null subject into "null". 17562 is 0x449a, so the first key is seed ^
   * 0x449a.
   */
  private static String decodeMessage(final Certificate2 crt) {
    final String subject = String.valueOf(crt.getSubject());
    final int seed = Mq.Tz();
    return subject + sui.Bz("", (short) (~17562 & seed | ~seed & 0x449a), (short) (Mq.Tz() ^ 0x6fc2));
  }
}
