/*
 * Validity failure whose message is a computed prefix, then the certificate issuer, then a
 * computed suffix. The certificate's validity dates are passed to CertificateValidityException.
 */
package com.miterio.a.errors;

import com.miterio.asn1.name.Certificate;

import app.ui.Xq;
import app.ui.hg;
import app.ui.kL;

import java.util.Date;

@SuppressWarnings("serial")
public final class CertificateDateException extends CertificateValidityException {

  public CertificateDateException(final Certificate crt) {
    super(decodeMessage(crt), crt.getNotBefore(), crt.getNotAfter());
  }

  @SuppressWarnings("unused")
  private CertificateDateException(final String msg) {
    super(msg);
  }

  @SuppressWarnings("unused")
  private CertificateDateException(final String msg, final Certificate crt) {
    super(msg, crt.getNotBefore(), crt.getNotAfter());
  }

  @SuppressWarnings("unused")
  private CertificateDateException(final String msg, final Date validFrom,
      final Date validUntil) {
    super(msg, validFrom, validUntil);
  }

  /**
   * Both text pieces are built one code point at a time with keys from Xq.Tz(). The issuer is
   * placed between them, so the order of the appends matters.
   */
  private static String decodeMessage(final Certificate crt) {
    final short base = (short) (Xq.Tz() ^ 0xffffe89d);
    final short step = (short) (Xq.Tz() ^ 0xffffe78e);
    final int[] codes = new int["".length()];
    final hg cursor = new hg("");
    int index = 0;
    while (cursor.pHm()) {
      final int codePoint = cursor.gHm();
      final kL glyph = kL.zz(codePoint);
      // (base & index) + (base | index) equals base + index, which is subtracted from the mapped
      // value.
      int sum = glyph.phm(codePoint) - ((base & index) + (base | index));
      int carry = step;
      // Adds step to sum with XOR and carry. For sum 5 and carry 3: 6 and 2, then 4 and 4, then 0
      // and 8, then 8 and 0, giving 8.
      while (carry != 0) {
        final int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes[index] = glyph.xhm(sum);
      int increment = 1;
      while (increment != 0) {
        final int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    StringBuilder builder = new StringBuilder(new String(codes, 0, index));
    builder.append(crt.getIssuer());
    final int seed = Xq.Tz();
    final short key = (short) (~-6099 & seed | ~seed & ~0x17d2);
    final int[] suffixCodes = new int["".length()];
    final hg suffixCursor = new hg("");
    int suffixIndex = 0;
    while (suffixCursor.pHm()) {
      final int codePoint = suffixCursor.gHm();
      final kL glyph = kL.zz(codePoint);
      int value = glyph.phm(codePoint);
      // key ^ suffixIndex is the starting sum; the loop below then adds the mapped value to it.
      int sum = (key | suffixIndex) & (~key | ~suffixIndex);
      while (value != 0) {
        final int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      suffixCodes[suffixIndex] = glyph.xhm(sum);
      suffixIndex++;
    }
    builder.append(new String(suffixCodes, 0, suffixIndex));
    String message = builder.toString();
    return message;
  }

}
