/*
 * Represents an ASN.1 BOOLEAN with a single content byte. valueOf and fromBytes hand out two
 * shared instances, one holding 0xFF for true and one holding 0x00 for false. Values decoded from
 * a stream go through the Payload constructors instead, and isTrue treats any nonzero first byte
 * as true.
 */
package com.miterio.asn1;

import decoder.StringDecoder;
import app.ui.RandomSource2;
import app.ui.BitMixer;
import app.ui.StringCursor;
import app.ui.CodeStrategy;

import java.io.IOException;

/**
 * Class for BOOLEAN.
 */
public final class Boolean
  extends Payload
{
  public static final Tag booleanTag = new Tag(0, false, 1);

  /**
   * Shared instances are created once when the class loads, and both pass the byte-array
   * constructor's check.
   */
  private static Boolean trueValue = new Boolean(new byte[] { -1 });
  private static Boolean falseValue = new Boolean(new byte[1]);

  private Boolean(Tag paramTag, AsnInputStream paramAsnInputStream)
    throws CodedException, IOException
  {
    super(paramTag, paramAsnInputStream, booleanTag);
  }

  public Boolean(AsnInputStream paramAsnInputStream)
    throws CodedException, IOException
  {
    super(paramAsnInputStream, booleanTag);
  }

  private Boolean(AsnInputStream paramAsnInputStream, Tag paramTag)
    throws CodedException, IOException
  {
    super(paramAsnInputStream, paramTag);
  }

  private Boolean(byte[] paramArrayOfByte)
  {
    super(booleanTag, paramArrayOfByte);
    // Only exactly one byte of 0x00 or 0xFF is accepted. Anything else throws
    // IllegalArgumentException after the superclass has already been initialised.
    if ((paramArrayOfByte.length != 1) || ((paramArrayOfByte[0] != 0) && (paramArrayOfByte[0] != -1)))
    {
      short s1;
      {
        int k = BitMixer.getSeedInt();
        s1 = (short)(k ^ 0xFFFF8393);
      }
      int[] arrayOfInt1 = new int["".length()];
      StringCursor localStringCursor2 = new StringCursor("");
      int m = 0;
      while (localStringCursor2.hasNext())
      {
        int n = localStringCursor2.nextChar();
        CodeStrategy localCodeStrategy1 = CodeStrategy.forCode(n);
        int i1 = localCodeStrategy1.computeShift(n);
        int i2 = (s1 & s1) + (s1 | s1);
        i2 += m;
        i2 += i1;
        arrayOfInt1[m] = localCodeStrategy1.transform(i2);
        m++;
      }
      String str = new String(arrayOfInt1, 0, m);
      throw new IllegalArgumentException(str);
    }
  }

  public static Boolean valueOf(boolean paramBoolean)
  {
    if (paramBoolean) {
      return trueValue;
    }
    return falseValue;
  }

  /**
   * Returns a shared instance instead of allocating, and any other length or byte value throws
   * IllegalArgumentException.
   */
  public static Boolean fromBytes(byte[] paramArrayOfByte)
  {
    if (paramArrayOfByte.length == 1)
    {
      if (paramArrayOfByte[0] == 0) {
        return falseValue;
      }
      if (paramArrayOfByte[0] == -1) {
        return trueValue;
      }
    }
    int i;
    {
      int i1 = RandomSource2.nextInt();
      i = (short)(i1 ^ 0x8F87);
    }
    int i3;
    {
      int m = RandomSource2.nextInt();
      i3 = (short)(m & 0x7321 | (m ^ 0xFFFFFFFF) & 0xFFFF8CDE);
    }
    int[] arrayOfInt1 = new int["".length()];
    StringCursor localStringCursor2 = new StringCursor("");
    int j = 0;
    while (localStringCursor2.hasNext())
    {
      int k = localStringCursor2.nextChar();
      CodeStrategy localCodeStrategy1 = CodeStrategy.forCode(k);
      int n = localCodeStrategy1.computeShift(k);
      short s2 = StringDecoder.decodeTable[(j % StringDecoder.decodeTable.length)];
      int i2 = j * i3 + i;
      n -= (i2 ^ s2);
      arrayOfInt1[j] = localCodeStrategy1.transform(n);
      j++;
    }
    String str = new String(arrayOfInt1, 0, j);
    throw new IllegalArgumentException(str);
  }

  public final boolean isTrue()
  {
    // A decoded value whose byte is, for example, 0x01 also counts as true.
    return data[0] != 0;
  }

  @Override
  public final Tag getDefinedType()
  {
    return booleanTag;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    if (!getClass().isInstance(paramObject)) {
      return false;
    }
    Boolean localBoolean = (Boolean)paramObject;
    // Equality compares truth values, so a decoded 0x01 equals the shared true instance.
    return isTrue() == localBoolean.isTrue();
  }

  @Override
  public final String toString()
  {
    return String.valueOf(isTrue());
  }
}
