/*
 * Represents an ASN.1 BMPString, universal primitive tag 30. Its content is text bytes in a
 * charset whose name a helper call computes at runtime. Java text is encoded through toBytes, and
 * getString decodes the content once and caches the result.
 */
package com.miterio.asn1;

import app.ui.ResourceUtils;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.StorageLocator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class BmpString extends TextValue2 {
  /**
   * Universal class, primitive, number 30.
   */
  public static final Tag bmpTag = new Tag(0, false, 30);
  
  private String cachedValue;
  
  public BmpString(Tag valid, AsnInputStream in) throws CodedException, IOException {
    super(valid, in, bmpTag);
  }
  
  public BmpString(AsnInputStream in) throws CodedException, IOException {
    super(in, bmpTag);
  }
  
  public BmpString(AsnInputStream in, Tag definedType) throws CodedException, IOException {
    super(in, definedType);
  }
  
  public BmpString(String s) {
    super(bmpTag, toBytes(s));
  }
  
  private BmpString(byte[] data) {
    super(bmpTag, data);
  }
  
  public static BmpString of(byte[] data) {
    return new BmpString(data);
  }
  
  /**
   * Null input is rejected at once; an unsupported charset comes out as the unchecked
   * Asn1Exception.
   */
  private static byte[] toBytes(String value) {
    if (value == null)
      throw new NullPointerException(); 
    String charset = StorageLocator.encryptString("", (short)(SeedHolder.getSeedInt() ^ 0x2F86));
    try {
      return value.getBytes(charset);
    } catch (UnsupportedEncodingException e) {
      throw new Asn1Exception(e);
    } 
  }
  
  @Override
  public final Tag getDefinedType() {
    return bmpTag;
  }
  
  @Override
  public final String getString() {
    // Decoded once per instance; later calls return the cached string, so later changes to the
    // content are not reflected.
    if (this.cachedValue == null) {
      byte[] bin = getData();
      String charset = ResourceUtils.encodeString("", (short)(SeedGenerator.getSeedInt() ^ 0x7B82));
      try {
        this.cachedValue = new String(bin, charset);
      } catch (UnsupportedEncodingException e) {
        throw new Asn1Exception(e);
      } 
    } 
    return this.cachedValue;
  }
}
