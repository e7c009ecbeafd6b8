/*
 * Validity failure for an expired certificate. Its message is a prefix computed at run time, then
 * the certificate issuer, then a computed suffix, and the certificate's validity dates are passed
 * to CertificateValidityException.
 */
package com.miterio.a.errors;

import com.miterio.asn1.name.Certificate;

import app.ui.Mq;
import app.ui.Uui;
import app.ui.Zq;
import app.ui.hg;
import app.ui.kL;

import java.util.Date;

@SuppressWarnings("serial")
public final class ExpiredCertificateException extends CertificateValidityException {

  public ExpiredCertificateException(final Certificate crt) {
    super(decodeMessage(crt), crt.getNotBefore(), crt.getNotAfter());
  }

  @SuppressWarnings("unused")
  private ExpiredCertificateException(final String msg) {
    super(msg);
  }

  @SuppressWarnings("unused")
  private ExpiredCertificateException(final String msg, final Certificate crt) {
    super(msg, crt.getNotBefore(), crt.getNotAfter());
  }

  @SuppressWarnings("unused")
  private ExpiredCertificateException(final String msg, final Date validFrom,
      final Date validUntil) {
    super(msg, validFrom, validUntil);
  }

  private static String decodeMessage(final Certificate crt) {
    final int first = Zq.Tz();
    final short prefixKey = (short) ((first | 0xffffdc7a) & (~first | ~-9094));
    final int second = Zq.Tz();
    final short prefixStep = (short) ((second | 0xfffff7ef) & (~second | ~-2065));
    // The prefix comes from Uui.Fz; both of its keys are Zq.Tz() values XORed with constants.
    StringBuilder builder = new StringBuilder(Uui.Fz("", prefixKey, prefixStep));
    builder.append(crt.getIssuer());
    final int seed = Mq.Tz();
    final short base = (short) (~6014 & seed | ~seed & 0x177e);
    final int seed2 = Mq.Tz();
    final short step = (short) ((seed2 | 0x6c86) & (~seed2 | ~27782));
    final int[] codes = new int["".length()];
    final hg cursor = new hg("");
    int index = 0;
    while (cursor.pHm()) {
      final int codePoint = cursor.gHm();
      final kL glyph = kL.zz(codePoint);
      // The mapped value is reduced by base + index, and step is then added back using the (a & b)
      // + (a | b) = a + b form.
      final int diff = glyph.phm(codePoint) - (base + index);
      codes[index] = glyph.xhm((diff & step) + (diff | step));
      // (index & 1) + (index | 1) is index + 1; for example, index 2 gives 0 + 3 = 3.
      index = (index & 1) + (index | 1);
    }
    builder.append(new String(codes, 0, index));
    String message = builder.toString();
    return message;
  }

}
