/*
 * Writes ASN.1 identifiers, lengths and content bytes directly to an OutputStream, and each method
 * returns the number of bytes it wrote. Elements call writeTag, then writeInt for the length, then
 * writeBytes for the content. wrap creates a writer of the same kind over a buffer, so constructed
 * content can be measured first. Asn1Element checks for this class to decide whether to cache
 * encoded content.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.io.OutputStream;

public final class DerWriter implements Sink {
  private OutputStream out;
  
  public DerWriter(OutputStream out) {
    this.out = out;
  }
  
  /**
   * Writes a slice of the array and reports its length.
   */
  private int writeSlice(byte[] chunk, int start, int length) throws IOException {
    this.out.write(chunk, start, length);
    return length;
  }
  
  @Override
  public final int writeInt(int value) throws IOException {
    // Values up to 127 fit the short form in one byte; any negative value becomes 0x80, the
    // indefinite-length marker.
    if (value <= 127) {
      if (value < 0) {
        this.out.write(128);
      } else {
        this.out.write(value);
      } 
      return 1;
    } 
    // Long form: bytes are filled in from the end of the buffer, so the least significant byte
    // lands last. Example: 300 (0x12C) fills 0x2C and then 0x01, leaving pos at 2, so length is 2
    // and the output is 0x82 0x01 0x2C, with 3 returned.
    byte[] buffer = new byte[5];
    int pos = 4;
    while (value > 0) {
      buffer[pos] = (byte)value;
      value >>= 8;
      pos--;
    } 
    int length = 4 - pos;
    // Long form: count of length bytes with the high bit set
    this.out.write(length + 128 - (0x80 & length));
    this.out.write(buffer, pos + 1, length);
    return 5 - pos;
  }
  
  @Override
  public final int writeTag(Tag source) throws IOException {
    int cls = source.getTagClass();
    int tag = source.getTagNumber();
    int result = 1;
    // Numbers 31 and above use the high-tag form, where the low five bits of the first byte are
    // all ones.
    if (tag >= 31) {
      int nibble;
      if (source.isConstructed()) {
        nibble = cls | 0x3F;
      } else {
        nibble = cls | 0x1F;
      } 
      this.out.write(nibble);
      // High tag number: base-128 digits, continuation bit on all but the last
      byte[] chunk = new byte[5];
      int index = 4;
      while (tag > 0) {
        chunk[index] = (byte)(tag & 0x7F | 0x80);
        result++;
        tag >>= 7;
        index--;
      } 
      // Clears the continuation bit on the final, least significant base-128 digit. Example: tag
      // 200 gives the digits 0x81 0x48 after the leading byte, and 3 is returned.
      chunk[4] = (byte)(chunk[4] & Byte.MAX_VALUE);
      this.out.write(chunk, index + 1, 4 - index);
    } else {
      this.out.write(source.getIdentifier());
    } 
    return result;
  }
  
  @Override
  public final int writeBytes(byte[] payload) throws IOException {
    this.out.write(payload);
    return payload.length;
  }
  
  @Override
  public final Sink wrap(OutputStream target) {
    return new DerWriter(target);
  }
  
  @Override
  public final int writeFlag(int value) throws IOException {
    // Always writes one zero byte, whatever value is passed; writeTo calls it twice for the
    // end-of-contents marker.
    this.out.write(0);
    return 1;
  }
}
