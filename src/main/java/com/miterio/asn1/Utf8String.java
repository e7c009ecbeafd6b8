/*
 * Represents an ASN.1 UTF8String, universal primitive tag 12. Both directions need a charset name
 * that is rebuilt from a string literal at each use. toBytes rebuilds it to encode Java text into
 * content bytes, and getString rebuilds it to decode content bytes once and cache the result. Each
 * rebuild reads two key values from a source class and combines them with the shared StringDecoder
 * table.
 */
package com.miterio.asn1;

import app.ui.CodeStrategy;
import app.ui.SecureRandomSource;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class Utf8String extends TextValue2 {
  /**
   * Universal class, primitive, number 12.
   */
  public static final Tag utf8Tag = new Tag(0, false, 12);
  
  private String cachedValue;
  
  private Utf8String(Tag type, AsnInputStream in) throws CodedException, IOException {
    super(type, in, utf8Tag);
  }
  
  public Utf8String(AsnInputStream in) throws CodedException, IOException {
    super(in, utf8Tag);
  }
  
  private Utf8String(AsnInputStream in, Tag valid) throws CodedException, IOException {
    super(in, valid);
  }
  
  public Utf8String(String value) {
    super(utf8Tag, toBytes(value));
  }
  
  private Utf8String(byte[] data) {
    super(utf8Tag, data);
  }
  
  public static Utf8String of(byte[] data) {
    return new Utf8String(data);
  }
  
  private static byte[] toBytes(String value) {
    if (value == null)
      throw new NullPointerException(); 
    String charset;
    // Both keys are cut to 16 bits before use.
    short attemptKey = (short)(SecureRandomSource.nextInt2() ^ 0x67A5);
    short mask = (short)(SecureRandomSource.nextInt2() ^ 0x7371);
    int[] result = new int["".length()];
    int count = 0;
    // Decode the obfuscated charset name character by character
    for (StringCursor cursor = new StringCursor(""); cursor.hasNext(); ) {
      int ch = cursor.nextChar();
      CodeStrategy norm = CodeStrategy.forCode(ch);
      int key = norm.computeShift(ch) - (StringDecoder.decodeTable[count % StringDecoder.decodeTable.length] ^ (count * mask + attemptKey));
      result[count++] = norm.transform(key);
    } 
    // Only the first count slots of the array hold characters.
    charset = new String(result, 0, count);
    try {
      return value.getBytes(charset);
    } catch (UnsupportedEncodingException e) {
      throw new Asn1Exception(e);
    } 
  }
  
  @Override
  public final Tag getDefinedType() {
    return utf8Tag;
  }
  
  @Override
  public final String getString() {
    // Decoding runs once per instance, and the string is cached for later calls.
    if (this.cachedValue == null) {
      byte[] bin = getData();
      short attemptKey = (short)(SeededRandom.nextInt() ^ 0xFFFF8864);
      short mask = (short)(SeededRandom.nextInt() ^ 0xFFFFC277);
      String charset;
      int[] result = new int["".length()];
      int count = 0;
      // Decode the obfuscated charset name character by character
      for (StringCursor cursor = new StringCursor(""); cursor.hasNext(); ) {
        int ch = cursor.nextChar();
        CodeStrategy norm = CodeStrategy.forCode(ch);
        int key = norm.computeShift(ch) + (StringDecoder.decodeTable[count % StringDecoder.decodeTable.length] ^ (attemptKey + attemptKey + count * mask));
        result[count++] = norm.transform(key);
      } 
      charset = new String(result, 0, count);
      try {
        this.cachedValue = new String(bin, charset);
      } catch (UnsupportedEncodingException e) {
        throw new Asn1Exception(e);
      } 
    } 
    return this.cachedValue;
  }
}
