/*
 * Security exception for a license certificate. Its message is computed at run time. The
 * constructor that takes the certificate also looks for one extension and tries to read it as an
 * enumerated value.
 */
package com.miterio.a.errors;

import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn12.EnumeratedValue;
import com.miterio.asn1.name.AttributeSet3;
import com.miterio.asn1.name.CertificateInfo;
import com.miterio.asn1.name.PublicKeyInfo;

import app.ui.Iu;
import app.ui.Kq;
import app.ui.UY;
import app.ui.cY;
import app.ui.hg;
import app.ui.kL;
import app.ui.oui;

import java.security.GeneralSecurityException;
import java.util.Date;

@SuppressWarnings("serial")
public final class LicenseException extends GeneralSecurityException {

  @SuppressWarnings("unused")
  private Date issuedAt;
  
  @SuppressWarnings("unused")
  private int errorCode;

  /**
   * The message comes from decodeMessage; the certificate's time and extensions are handled by the
   * private constructor below.
   */
  public LicenseException(final CertificateInfo ci) {
    this(decodeMessage(), ci);
  }

  @SuppressWarnings("unused")
  private LicenseException(final String msg) {
    super(msg);
  }

  private LicenseException(final String msg, final CertificateInfo ci) {
    this(msg, ci.getTime(), 0);
    // With no extensions there is nothing more to read.
    final AttributeSet3 exts = ci.getExtensions();
    if (exts == null) {
      return;
    }
    // The extension type is an identifier string from UY.zz, with key seed ^ -8875 since ~(-8875)
    // is 0x22aa.
    final int seed = cY.Tz();
    final PublicKeyInfo attr =
        exts.findByType(AlgorithmRegistry.fromOid(
            UY.zz("", (short) (~-8875 & seed | ~seed & ~0x22aa))));
    if (attr == null) {
      return;
    }
    // Any Throwable from parsing or reading the extension is swallowed, so a bad extension value
    // does not stop the exception from being built.
    try {
      final EnumeratedValue errorCode = new EnumeratedValue(attr);
      errorCode.getValue();
    } catch (final Throwable ex) {
    }
  }

  private LicenseException(final String msg, final Date issuedAt,
      final int errorCode) {
    super(msg);
  }

  @SuppressWarnings("unused")
  private LicenseException(final Date issuedAt, final int errorCode) {
    this(decodeDefaultMessage(), issuedAt, errorCode);
  }

  /**
   * Builds the message one code point at a time. The offset is base + base + index, summed with
   * the XOR and carry loop. It is XORed with a table entry from UY.Tz, and the result is added to
   * the mapped value.
   */
  private static String decodeMessage() {
    final int seed = Kq.Tz();
    // 29489 is 0x7331, so this is seed ^ 0x7331 cut down to a short.
    final short base = (short) ((seed | 0x7331) & (~seed | ~29489));
    final int[] codes = new int["".length()];
    final hg cursor = new hg("");
    int index = 0;
    while (cursor.pHm()) {
      final int codePoint = cursor.gHm();
      final kL glyph = kL.zz(codePoint);
      final int value = glyph.phm(codePoint);
      final short mask = UY.Tz[index % UY.Tz.length];
      int offset = base + base;
      int carry = index;
      while (carry != 0) {
        final int partial = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = partial;
      }
      codes[index] = glyph.xhm(((mask | offset) & (~mask | ~offset)) + value);
      int increment = 1;
      while (increment != 0) {
        final int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    return new String(codes, 0, index);
  }

  private static String decodeDefaultMessage() {
    final int seed = Iu.Tz();
    // 639 is 0x27f, so the key is seed ^ 0x27f.
    return oui.wz("", (short) (~639 & seed | ~seed & 0x27f));
  }

}
