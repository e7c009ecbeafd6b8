/*
 * Represents an ASN.1 BIT STRING whose encoded contents are one byte counting the unused trailing
 * bits, followed by the data bytes. The constructors decode from a stream, take raw contents
 * through fromBytes, wrap plain data with zero unused bits, or build contents from a set of bit
 * indices. getBytes splits the contents lazily into the pad count and the data on first use, and
 * getPadBits, testBit and toString all depend on that split.
 */
package com.miterio.asn1;

import app.ui.BitMixer;
import app.ui.RandomSource;
import app.ui.RandomSource3;
import decoder.StringDecoder;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.SystemUtils;

import java.io.IOException;
import java.util.Arrays;

/**
 * Class for BIT STRING. Offers conversion as byte[], such that the internal representation is hidden.
 */
public class BitString
  extends Payload
{
  public static final Tag bitStringTag = new Tag(0, false, 3);

  /**
   * Valid only after getBytes has run, or set directly by the plain-data constructor.
   */
  private int padBits;
  /**
   * The data without the leading count byte, cached by getBytes.
   */
  private byte[] data2;

  public BitString(Tag paramTag, int paramInt, byte[] paramArrayOfByte)
  {
    super(paramTag, paramInt, paramArrayOfByte);
  }

  public BitString(Tag paramTag, AsnInputStream paramAsnInputStream)
    throws CodedException, IOException
  {
    super(paramTag, paramAsnInputStream, bitStringTag);
  }

  public BitString(AsnInputStream paramAsnInputStream)
    throws CodedException, IOException
  {
    super(paramAsnInputStream, bitStringTag);
  }

  public BitString(AsnInputStream paramAsnInputStream, Tag paramTag)
    throws CodedException, IOException
  {
    super(paramAsnInputStream, paramTag);
  }

  private BitString(byte[] paramArrayOfByte)
  {
    super(bitStringTag, paramArrayOfByte);
  }

  public BitString(byte[] paramArrayOfByte, int paramInt)
  {
    super(bitStringTag, prependPadBits(paramArrayOfByte, 0));
    // The caller's array is stored as is, not copied, so later changes to it show up through
    // getBytes.
    this.data2 = paramArrayOfByte;
    this.padBits = 0;
  }

  private BitString(int[] paramArrayOfInt)
  {
    // Bit indices are turned into encoded contents by encodeBitSet; for example {0, 9} gives {6,
    // 0x80, 0x40}.
    super(bitStringTag, encodeBitSet(paramArrayOfInt));
  }

  public static BitString fromBytes(byte[] paramArrayOfByte)
  {
    return new BitString(paramArrayOfByte);
  }

  /**
   * Two strings are equal when their data lengths and pad counts match and their data bytes match
   * with the unused low bits of the last byte cleared. The cached arrays are masked in place for
   * the comparison and restored afterwards.
   */
  private boolean equalsIgnoringPadBits(Object paramObject)
  {
    if (this == paramObject)
    {
      return true;
    }
    if (paramObject == null)
    {
      return false;
    }
    if (!(paramObject instanceof BitString))
    {
      return false;
    }
    byte[] arrayOfByte1 = getBytes();
    byte[] arrayOfByte2 = ((BitString)paramObject).getBytes();
    if (arrayOfByte1.length != arrayOfByte2.length)
    {
      return false;
    }
    int i = getPadBits();
    int j = ((BitString)paramObject).getPadBits();
    if (i != j)
    {
      return false;
    }
    if (i == 0)
    {
      return Arrays.equals(arrayOfByte1, arrayOfByte2);
    }
    byte b1 = arrayOfByte1[(arrayOfByte1.length - 1)];
    byte b2 = arrayOfByte2[(arrayOfByte2.length - 1)];
    // b >> i << i clears the low i bits; with i = 3, 0xAF becomes 0xA8.
    arrayOfByte1[(arrayOfByte1.length - 1)] = ((byte)(b1 >> i << i));
    arrayOfByte2[(arrayOfByte2.length - 1)] = ((byte)(b2 >> j << j));
    boolean bool = Arrays.equals(arrayOfByte1, arrayOfByte2);
    arrayOfByte1[(arrayOfByte1.length - 1)] = b1;
    arrayOfByte2[(arrayOfByte2.length - 1)] = b2;
    return bool;
  }

  /**
   * Builds the encoded contents: one leading byte with the number of unused bits,
   * followed by the data with those unused bits cleared.
   */
  private static byte[] prependPadBits(byte[] paramArrayOfByte, int paramInt)
  {
    // The count must fit in the three bits that one data byte can leave unused, which is 0 to 7.
    if ((paramInt < 0) || (paramInt > 7))
    {
      short s1;
      {
        int k = RandomSource3.nextInt3();
        s1 = (short)(k & 0x758A | (k ^ 0xFFFFFFFF) & 0xFFFF8A75);
      }
      int[] arrayOfInt1 = new int["".length()];
      StringCursor localStringCursor2 = new StringCursor("");
      int m = 0;
      while (localStringCursor2.hasNext())
      {
        int n = localStringCursor2.nextChar();
        CodeStrategy localCodeStrategy1 = CodeStrategy.forCode(n);
        int i1 = localCodeStrategy1.computeShift(n);
        arrayOfInt1[m] = localCodeStrategy1.transform(i1 - ((m | s1) & (m ^ 0xFFFFFFFF | s1 ^ 0xFFFFFFFF)));
        m++;
      }
      String str = new String(arrayOfInt1, 0, m);
      throw new IllegalArgumentException(str);
    }
    byte[] arrayOfByte = new byte[paramArrayOfByte.length + 1];
    // The data is copied one position to the right, leaving index 0 free for the count.
    System.arraycopy(paramArrayOfByte, 0, arrayOfByte, 1, paramArrayOfByte.length);
    if (paramInt != 0)
    {
      // By De Morgan this is last & (0xFF << paramInt), which clears the unused low bits; with
      // paramInt = 3, 0xFF becomes 0xF8. For empty data this touches index 0, which the next step
      // overwrites.
      byte b = (byte)((255 << paramInt ^ 0xFFFFFFFF | arrayOfByte[(arrayOfByte.length - 1)] ^ 0xFFFFFFFF) ^ 0xFFFFFFFF);
      arrayOfByte[(arrayOfByte.length - 1)] = b;
    }
    arrayOfByte[0] = ((byte)paramInt);
    return arrayOfByte;
  }

  private static byte[] encodeBitSet(int[] paramArrayOfInt)
  {
    // Both loops below find the largest index, into i and into k. With an empty array both stay
    // -1, which gives one zero byte and a pad count of 8, so prependPadBits throws
    // IllegalArgumentException.
    int i = -1;
    int j = 0;
    int k = -1;
    for (int m = 0; m < paramArrayOfInt.length; m++)
    {
      int n = paramArrayOfInt[m];
      if (k < n) {
        k = n;
      }
    }
    for (int i1 = 0; i1 < paramArrayOfInt.length; i1++)
    {
      int i2 = paramArrayOfInt[i1];
      if (i < i2) {
        i = i2;
      }
    }
    int i1 = i / 8;
    // Enough bytes to hold the highest bit: index 9 needs 9 / 8 + 1 = 2 bytes.
    byte[] arrayOfByte = new byte[i1 + 1];
    while (j < paramArrayOfInt.length)
    {
      int i2 = paramArrayOfInt[j];
      int i3 = i2 / 8;
      // Bits are numbered from the most significant bit of each byte: the shift is 7 - index % 8,
      // so index 9 sets 0x40 in byte 1.
      arrayOfByte[i3] = ((byte)(1 << 7 - i2 % 8 | arrayOfByte[i3]));
      j++;
    }
    // The bits after the highest index in its byte are unused: for highest index 9 that is 7 - 1 =
    // 6.
    return prependPadBits(arrayOfByte, 7 - k % 8);
  }

  public final boolean testBit(int paramInt)
  {
    byte[] arrayOfByte = getBytes();
    int i = getPadBits();
    int j = paramInt / 8;
    // Indices past the data are reported as unset instead of throwing.
    if (j >= arrayOfByte.length) {
      return false;
    }
    int k = 7 - paramInt % 8;
    // Bits in the unused tail of the last byte read as unset even when they are 1 in the data.
    if ((j == arrayOfByte.length - 1) && (k < i)) {
      return false;
    }
    // By De Morgan this tests (mask & byte) != 0, which is true when the selected bit is set.
    return (1 << k ^ 0xFFFFFFFF | arrayOfByte[j] ^ 0xFFFFFFFF) != -1;
  }

  public final byte[] getBytes()
  {
    // On the first call the contents are split, and padBits is filled as a side effect. Empty
    // contents make the new array length -1, so the call throws NegativeArraySizeException.
    if (this.data2 == null)
    {
      byte[] arrayOfByte1 = getData();
      byte[] arrayOfByte2 = new byte[arrayOfByte1.length - 1];
      System.arraycopy(arrayOfByte1, 1, arrayOfByte2, 0, arrayOfByte2.length);
      // the first content byte holds the number of unused bits
      this.padBits = (arrayOfByte1[0] & 255);
      this.data2 = arrayOfByte2;
    }
    return this.data2;
  }

  @Override
  public final Tag getDefinedType()
  {
    return bitStringTag;
  }

  public final int getPadBits()
  {
    // Called only so that padBits is parsed from the contents before it is read.
    getBytes();
    return this.padBits;
  }

  @Override
  public String toString()
  {
    byte[] arrayOfByte = getBytes();

    String str1 = "";
    for (int i = 0; i < arrayOfByte.length; i++)
    {
      int j = arrayOfByte[i];
      j &= 255;
      // Bytes below 16 get a prefix string before their single hex digit, while larger bytes print
      // as two digits.
      if (j < 16)
      {
        short s2;
        {
          int k = BitMixer.getSeedInt();
          s2 = (short)((k | 0xFFFF9AFF) & (k ^ 0xFFFFFFFF | 0x6500));
        }
        str1 = str1 + StringDecoder.decryptThird("", s2) + Integer.toString(j, 16);
      }
      else
      {
        str1 = str1 + Integer.toString(j, 16);
      }
    }
    // padBits is already set here because getBytes ran at the start of the method. A nonzero count
    // is appended after a further string.
    if (this.padBits != 0)
    {
      short s1;
      {
        int m = RandomSource.nextInt();
        s1 = (short)(m ^ 0xA32);
      }
      str1 = str1 + SystemUtils.decodeXor("", s1) + this.padBits;
    }
    str1 = str1.toUpperCase();

    return str1;
  }
}
