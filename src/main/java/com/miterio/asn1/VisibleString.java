/*
 * Represents an ASN.1 VisibleString, universal primitive tag 26; its only public entry points are
 * stream parsing and the of factory. The charset for the content bytes is worked out at runtime.
 * toBytes gets it from a helper call with two adjusted key values, while getString rebuilds it
 * character by character and caches the decoded text.
 */
package com.miterio.asn1;

import app.ui.CertificateLoader;
import app.ui.CodeStrategy;
import support.RandomSource;
import app.ui.RandomSource2;
import app.ui.StringCursor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class VisibleString extends TextValue2 {
  /**
   * Universal class, primitive, number 26.
   */
  public static final Tag visibleTag = new Tag(0, false, 26);
  
  private String cachedValue;
  
  private VisibleString(Tag valid, AsnInputStream in) throws CodedException, IOException {
    super(valid, in, visibleTag);
  }
  
  public VisibleString(AsnInputStream in) throws CodedException, IOException {
    super(in, visibleTag);
  }
  
  private VisibleString(AsnInputStream in, Tag valid) throws CodedException, IOException {
    super(in, valid);
  }
  
  private VisibleString(String s) {
    super(visibleTag, toBytes(s));
  }
  
  private VisibleString(byte[] data) {
    super(visibleTag, data);
  }
  
  public static VisibleString of(byte[] data) {
    return new VisibleString(data);
  }
  
  private static byte[] toBytes(String value) {
    if (value == null)
      throw new NullPointerException(); 
    // Both values are XORed with constants and cut to 16 bits before being passed on.
    int attemptKey = RandomSource2.nextInt();
    int mask = RandomSource2.nextInt();
    String charset = CertificateLoader.decryptString("", (short)(attemptKey ^ 0xFFFF8142), (short)(mask ^ 0xFFFF876D));
    try {
      return value.getBytes(charset);
    } catch (UnsupportedEncodingException e) {
      throw new Asn1Exception(e);
    } 
  }
  
  @Override
  public final Tag getDefinedType() {
    return visibleTag;
  }
  
  @Override
  public final String getString() {
    // Computed only on the first call; later calls return the cached string.
    if (this.cachedValue == null) {
      byte[] bin = getData();
      // Two values are read in order from RandomSource, and each is XORed with a constant and cut
      // to 16 bits.
      int attemptKey = RandomSource.nextInt();
      short mask = (short)(attemptKey ^ 0x2957);
      int attemptKey2 = RandomSource.nextInt();
      short mask2 = (short)(attemptKey2 ^ 0x46D2);
      String charset;
      int[] result = new int["".length()];
      int count = 0;
      // Decode the obfuscated charset name character by character
      for (StringCursor cursor = new StringCursor(""); cursor.hasNext(); ) {
        int ch = cursor.nextChar();
        CodeStrategy norm = CodeStrategy.forCode(ch);
        int key = norm.computeShift(ch) - (mask + count) + mask2;
        result[count++] = norm.transform(key);
      } 
      charset = new String(result, 0, count);
      // Failures from an unknown charset name are rethrown as the unchecked Asn1Exception.
      try {
        this.cachedValue = new String(bin, charset);
      } catch (UnsupportedEncodingException e) {
        throw new Asn1Exception(e);
      } 
    } 
    return this.cachedValue;
  }
}
