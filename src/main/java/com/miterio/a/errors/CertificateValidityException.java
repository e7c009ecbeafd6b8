/*
 * Base certificate validity exception carrying a message. Its subclasses build that message from a
 * certificate's issuer plus computed text and also pass the validity dates.
 */
package com.miterio.a.errors;

import com.miterio.asn1.name.Certificate;

import app.ui.Iu;
import app.ui.UY;
import app.ui.Xq;
import app.ui.hg;
import app.ui.kL;
import app.ui.oui;

import java.security.GeneralSecurityException;
import java.util.Date;

@SuppressWarnings("serial")
public class CertificateValidityException extends GeneralSecurityException {

  @SuppressWarnings("unused")
  private Date validFrom;

  @SuppressWarnings("unused")
  private Date validUntil;

  @SuppressWarnings("unused")
  private CertificateValidityException(final Certificate crt) {
    this(decodeString(crt), crt.getNotBefore(), crt.getNotAfter());
  }

  public CertificateValidityException(final String msg) {
    super(msg);
  }

  @SuppressWarnings("unused")
  private CertificateValidityException(final String msg, final Certificate crt) {
    this(msg, crt.getNotBefore(), crt.getNotAfter());
  }

  /**
   * The dates are accepted, but only the message reaches GeneralSecurityException.
   */
  public CertificateValidityException(final String msg, final Date validFrom,
      final Date validUntil) {
    super(msg);
  }

  // Message text is decoded at runtime around the certificate's description
  private static String decodeString(final Certificate crt) {
    // The prefix comes from oui.wz with a key of Xq.Tz() ^ 0xffff9aad, and the issuer is appended
    // right after it.
    final StringBuilder builder = new StringBuilder(oui.wz("",
        (short) (Xq.Tz() ^ 0xffff9aad))).append(crt.getIssuer());
    final int seed = Iu.Tz();
    final short base = (short) (~8672 & seed | ~seed & 0x21e0);
    final int seed2 = Iu.Tz();
    final short step = (short) (~27069 & seed2 | ~seed2 & 0x69bd);
    final int[] codes = new int["".length()];
    final hg cursor = new hg("");
    int index = 0;
    while (cursor.pHm()) {
      final int codePoint = cursor.gHm();
      final kL glyph = kL.zz(codePoint);
      // + binds tighter than ^, so the subtracted amount is table entry ^ (index * step + base).
      // For example, index 2, step 3 and base 1 give the table entry ^ 7.
      codes[index] = glyph.xhm(glyph.phm(codePoint) - (UY.Tz[index % UY.Tz.length] ^ index * step + base));
      int increment = 1;
      while (increment != 0) {
        final int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    return builder.append(new String(codes, 0, index)).toString();
  }

}
