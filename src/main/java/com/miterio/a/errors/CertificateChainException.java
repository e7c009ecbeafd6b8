/*
 * Certificate failure whose message is the certificate's subject followed by a text suffix
 * computed at run time. The certificate's validity dates are handed on to
 * CertificateFailureException.
 */
package com.miterio.a.errors;

import com.miterio.asn1.name.Certificate2;

import app.ui.gx;
import app.ui.hg;
import app.ui.kL;

import java.util.Date;

@SuppressWarnings("serial")
public final class CertificateChainException extends CertificateFailureException {

  public CertificateChainException(final Certificate2 crt) {
    super(decodeMessage(crt), crt.getNotBefore(), crt.getNotAfter());
  }

  @SuppressWarnings("unused")
  private CertificateChainException(final String msg) {
    super(msg);
  }

  @SuppressWarnings("unused")
  private CertificateChainException(final String msg, final Certificate2 crt) {
    super(msg, crt.getNotBefore(), crt.getNotAfter());
  }

  @SuppressWarnings("unused")
  private CertificateChainException(final String msg, final Date validFrom,
      final Date validUntil) {
    super(msg, validFrom, validUntil);
  }

  /**
   * The suffix is built one code point at a time, using keys derived from two gx.Tz() calls. The
   * subject comes first, so the suffix follows it directly.
   */
  private static String decodeMessage(final Certificate2 crt) {
    StringBuilder builder = new StringBuilder().append(crt.getSubject());
    final int seed = gx.Tz();
    // -6109 is 0xffffe823, so this is seed ^ 0xffffe823 cut down to a short.
    final short base = (short) ((seed | 0xffffe823) & (~seed | ~-6109));
    final int seed2 = gx.Tz();
    final short step = (short) (~-27583 & seed2 | ~seed2 & ~0x6bbe);
    final int[] codes = new int["".length()];
    final hg cursor = new hg("");
    int index = 0;
    while (cursor.pHm()) {
      final int codePoint = cursor.gHm();
      final kL glyph = kL.zz(codePoint);
      final int value = glyph.phm(codePoint);
      final int offset = index * step;
      final int mask = ~base & offset | ~offset & base;
      // (mask & value) + (mask | value) equals mask + value, where mask is base ^ (index * step).
      codes[index] = glyph.xhm((mask & value) + (mask | value));
      int increment = 1;
      // Adds 1 to index with XOR and carry. For index 3: next 2, carry 2; next 0, carry 4; next 4,
      // carry 0, leaving 4.
      while (increment != 0) {
        final int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    builder.append(new String(codes, 0, index));
    String message = builder.toString();
    return message;
  }

}
