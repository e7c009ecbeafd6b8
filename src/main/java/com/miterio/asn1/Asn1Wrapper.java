/*
 * Serves as an abstract base for values whose contents are a single inner Payload, which the
 * subclass's decode method builds for a given tag. The tagged constructors consume an outer tag
 * and length, then decode the inner element. Afterwards they check where the contents end: two
 * zero end-of-contents bytes for an indefinite length, or a stream position exactly at start plus
 * length for a definite one. The untagged constructors only peek the inner tag and decode it in
 * place. Once built, data, type, length, text and writing are all delegated to inner.
 */
package com.miterio.asn1;

import app.ui.RandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import decoder.StringDecoder;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import app.ui.StorageLocator;
import decoder.DualKeyDecoder;
import app.ui.SystemUtils;

import java.io.IOException;

/**
 * Base class for values that decode into an inner value and delegate to it.
 */
public abstract class Asn1Wrapper
  extends Payload
{
  /**
   * Set by every reading constructor. It stays null after the no-argument and Tag constructors
   * until a subclass assigns it, and the delegating methods below then throw NullPointerException.
   */
  protected Payload inner;

  protected Asn1Wrapper()
  {
  }

  protected Asn1Wrapper(Tag paramTag)
  {
    super(paramTag);
  }

  protected Asn1Wrapper(Tag paramTag, AsnInputStream paramAsnInputStream)
    throws CodedException, IOException
  {
    // nextTag consumes the outer tag, whereas the peekTag call further down leaves the inner tag
    // in the stream so decode can read the whole inner element.
    this.actualType = paramAsnInputStream.nextTag();
    boolean bool = this.actualType.equals(paramTag);
    int i;
    short j;
    {
      i = SeedGenerator.getSeedInt();
      j = (short)((i | 0x2352) & (i ^ 0xFFFFFFFF | 0x2352 ^ 0xFFFFFFFF));
    }
    int[] arrayOfInt1 = new int["".length()];
    StringCursor localStringCursor2 = new StringCursor("");
    int k = 0;
    while (localStringCursor2.hasNext())
    {
      int m = localStringCursor2.nextChar();
      CodeStrategy localCodeStrategy1 = CodeStrategy.forCode(m);
      int n = localCodeStrategy1.computeShift(m);
      n += ((k | j) & (j ^ 0xFFFFFFFF | k ^ 0xFFFFFFFF));
      arrayOfInt1[k] = localCodeStrategy1.transform(n);
      k++;
    }
    String str = new String(arrayOfInt1, 0, k);
    // A wrong outer tag fails with a CodedException that carries the current stream position.
    if (!bool)
    {
      i = paramAsnInputStream.getPosition();
      throw new CodedException(str, i);
    }
    // Zero lengths are rejected, and a negative length is treated below as indefinite.
    this.marker = paramAsnInputStream.readLength();
    if (this.marker == 0)
    {
      short s1;
      {
        i = RandomSource3.nextInt3();
        s1 = (short)(i & 0x295B | (i ^ 0xFFFFFFFF) & 0xFFFFD6A4);
      }
      short s2;
      {
        i = RandomSource3.nextInt3();
        s2 = (short)((i | 0xFFFFFD3E) & (i ^ 0xFFFFFFFF | 0x2C1));
      }
      str = CommonUtils.decodeText("", s1, s2);
      i = paramAsnInputStream.getPosition();
      throw new CodedException(str, i);
    }
    // position where the contents end for a definite length
    int m = paramAsnInputStream.getPosition();
    // Adds marker to the start position without using +: m ^ n is the sum without carries and (m &
    // n) << 1 is the carry, repeated until no carry is left. For start 5 and length 3, m goes 6,
    // 4, 8 while n goes 2, 4, 8, 0, so m ends at 8. For a negative marker the result is used by
    // nothing below.
    for (int n = this.marker; n != 0;)
    {
      k = m & n;
      m ^= n;
      n = k << 1;
    }
    // type records the inner tag so writeTo can write the inner element with it later.
    this.type = paramAsnInputStream.peekTag();
    this.inner = decode(paramAsnInputStream, this.type);
    // A null result from decode means the subclass gives no value for this tag, and it is treated
    // as a decoding error.
    if (this.inner == null)
    {
      i = paramAsnInputStream.getPosition();
      throw new CodedException(str, i);
    }
    if (this.marker < 0)
    {
      // indefinite length: expect the two end-of-contents bytes
      if ((paramAsnInputStream.readByte() != 0) || (paramAsnInputStream.readByte() != 0))
      {
        i = SeedHolder.getSeedInt();
        short i1 = (short)(i & 0xFFFFC806 | (i ^ 0xFFFFFFFF) & 0x37F9);
        i = SeedHolder.getSeedInt();
        short i2 = (short)((i | 0x46B8) & (i ^ 0xFFFFFFFF | 0x46B8 ^ 0xFFFFFFFF));
        String str2 = DualKeyDecoder.decodeString("", i1, i2);
        i = paramAsnInputStream.getPosition();
        throw new CodedException(str2, i);
      }
    }
    else
    {
      i = paramAsnInputStream.getPosition();
      // For a definite length, the inner decode must stop exactly at the declared end.
      if (i != m)
      {
        // Reaching this branch means fewer bytes were read than the length declared; the block
        // after it handles reading past the end. Both cases throw.
        if (i < m)
        {
          i = SeedGenerator.getSeedInt();
          j = (short)((i | 0x41E4) & (i ^ 0xFFFFFFFF | 0x41E4 ^ 0xFFFFFFFF));
          i = SeedGenerator.getSeedInt();
          short i1 = (short)(i & 0xFFFFBD78 | (i ^ 0xFFFFFFFF) & 0x4287);
          StringCursor localStringCursor3 = new StringCursor("");
          int[] arrayOfInt2 = new int["".length()];
          int i2 = 0;
          while (localStringCursor3.hasNext())
          {
            int i3 = localStringCursor3.nextChar();
            CodeStrategy localCodeStrategy2 = CodeStrategy.forCode(i3);
            i3 = localCodeStrategy2.computeShift(i3);
            int i4 = i1 * i2 ^ j;
            arrayOfInt2[i2] = localCodeStrategy2.transform((i4 & i3) + (i4 | i3));
            i2 = (i2 & 0x1) + (i2 | 0x1);
          }
          str = new String(arrayOfInt2, 0, i2);
          i = paramAsnInputStream.getPosition();
          throw new CodedException(str, i);
        }
        {
          i = RandomSource.nextInt();
          j = (short)(i & 0xFFFFEB44 | (i ^ 0xFFFFFFFF) & 0x14BB);
          str = SystemUtils.decodeWithKey("", j);
          i = paramAsnInputStream.getPosition();
          throw new CodedException(str, i);
        }
      }
    }
  }

  /**
   * Works like the tagged constructor above, but it also requires the inner tag to equal paramTag2
   * and decodes with that tag rather than the peeked one.
   */
  private Asn1Wrapper(Tag paramTag1, AsnInputStream paramAsnInputStream, Tag paramTag2)
    throws CodedException, IOException
  {
    this.actualType = paramAsnInputStream.nextTag();
    boolean bool = this.actualType.equals(paramTag1);
    int i;
    short j;
    {
      i = RandomSource2.nextInt();
      j = (short)((i | 0xCE60) & (i ^ 0xFFFFFFFF | 0xCE60 ^ 0xFFFFFFFF));
    }
    {
      i = RandomSource2.nextInt();
      i = (short)(i & 0xB33 | (i ^ 0xFFFFFFFF) & 0xFFFFF4CC);
    }
    String str = SystemUtils.decodeWithOffset("", j, (short)i);
    if (!bool)
    {
      i = paramAsnInputStream.getPosition();
      throw new CodedException(str, i);
    }
    this.marker = paramAsnInputStream.readLength();
    if (this.marker == 0)
    {
      {
        i = RandomSource3.nextInt3();
        j = (short)((i | 0xB20B) & (i ^ 0xFFFFFFFF | 0xB20B ^ 0xFFFFFFFF));
      }
      str = StringDecoder.decryptFirst("", j);
      i = paramAsnInputStream.getPosition();
      throw new CodedException(str, i);
    }
    // position where the contents end for a definite length
    int m = i = paramAsnInputStream.getPosition();
    for (int k = this.marker; k != 0;)
    {
      i = m & k;
      m ^= k;
      k = i << 1;
    }
    this.type = paramAsnInputStream.peekTag();
    // The inner tag is checked before decoding so that a mismatch fails without consuming any
    // inner bytes.
    if (!this.type.equals(paramTag2))
    {
      i = paramAsnInputStream.getPosition();
      throw new CodedException(str, i);
    }
    // Unlike the other reading constructors, this one does not reject a null result from decode.
    this.inner = decode(paramAsnInputStream, paramTag2);
    if (this.marker < 0)
    {
      // indefinite length: expect the two end-of-contents bytes
      if ((paramAsnInputStream.readByte() != 0) || (paramAsnInputStream.readByte() != 0))
      {
        short s1;
        {
          int n = SeedHolder.getSeedInt();
          s1 = (short)(n & 0xFFFFB604 | (n ^ 0xFFFFFFFF) & 0x49FB);
        }
        int[] arrayOfInt1 = new int["".length()];
        StringCursor localStringCursor2 = new StringCursor("");
        int k = 0;
        while (localStringCursor2.hasNext())
        {
          int i1 = localStringCursor2.nextChar();
          CodeStrategy localCodeStrategy1 = CodeStrategy.forCode(i1);
          int i2 = localCodeStrategy1.computeShift(i1);

          int i3 = s1 + s1 + s1 + k;
          arrayOfInt1[k] = localCodeStrategy1.transform((i3 & i2) + (i3 | i2));
          k++;
        }
        str = new String(arrayOfInt1, 0, k);
        i = paramAsnInputStream.getPosition();
        throw new CodedException(str, i);
      }
    }
    else
    {
      i = paramAsnInputStream.getPosition();
      if (i != m)
      {
        if (i < m)
        {
          short s2 = (short)(RandomSource.nextInt() ^ 0x3318);

          int[] arrayOfInt2 = new int["".length()];
          StringCursor localStringCursor3 = new StringCursor("");

          int i2 = 0;
          while (localStringCursor3.hasNext())
          {
            int i3 = localStringCursor3.nextChar();
            CodeStrategy localCodeStrategy2 = CodeStrategy.forCode(i3);
            i3 = localCodeStrategy2.computeShift(i3);
            i3 -= (StringDecoder.decodeTable[(i2 % StringDecoder.decodeTable.length)] ^ (s2 & i2) + (s2 | i2));
            arrayOfInt2[i2] = localCodeStrategy2.transform(i3);
            i2++;
          }
          str = new String(arrayOfInt2, 0, i2);
          i = paramAsnInputStream.getPosition();
          throw new CodedException(str, i);
        }
        {
          i = RandomSource3.nextInt3();
          j = (short)((i | 0xA926) & (i ^ 0xFFFFFFFF | 0xA926 ^ 0xFFFFFFFF));
        }
        StringCursor localStringCursor4 = new StringCursor("");
        int[] arrayOfInt3 = new int["".length()];
        int i6 = 0;
        while (localStringCursor4.hasNext())
        {
          int i5 = localStringCursor4.nextChar();
          CodeStrategy localCodeStrategy3 = CodeStrategy.forCode(i5);
          i5 = localCodeStrategy3.computeShift(i5);

          int i7 = j;
          int i8 = j;
          while (i8 != 0)
          {
            int i9 = i7 ^ i8;
            i8 = (i7 & i8) << 1;
            i7 = i9;
          }
          i7 = (i7 & j) + (i7 | j);
          int i10 = i6;
          while (i10 != 0)
          {
            int i11 = i7 ^ i10;
            i10 = (i7 & i10) << 1;
            i7 = i11;
          }
          arrayOfInt3[i6] = localCodeStrategy3.transform(i5 - i7);
          i6++;
        }
        str = new String(arrayOfInt3, 0, i6);
        i = paramAsnInputStream.getPosition();
        throw new CodedException(str, i);
      }
    }
  }

  /**
   * The untagged form reads no length and checks no end, because the inner element is decoded
   * straight from the current position with its own tag.
   */
  protected Asn1Wrapper(AsnInputStream paramAsnInputStream)
    throws CodedException, IOException
  {
    this.type = paramAsnInputStream.peekTag();
    this.inner = decode(paramAsnInputStream, this.type);
    if (this.inner == null)
    {
      int i;
      {
        i = RandomSource.nextInt();
        i = (short)(i ^ 0x574F);
      }
      String str = StorageLocator.decodeText("", (short)i);
      throw new CodedException(str, paramAsnInputStream.getPosition());
    }
  }

  /**
   * Works like the untagged constructor above, but the peeked inner tag must equal paramTag before
   * decoding.
   */
  private Asn1Wrapper(AsnInputStream paramAsnInputStream, Tag paramTag)
    throws CodedException, IOException
  {
    this.type = paramAsnInputStream.peekTag();
    boolean bool = this.type.equals(paramTag);
    int i;
    short j;
    {
      i = SeedGenerator.getSeedInt();
      j = (short)((i | 0x2825) & (i ^ 0xFFFFFFFF | 0x2825 ^ 0xFFFFFFFF));
    }
    String str = SystemUtils.decodeXor("", j);
    if (!bool)
    {
      i = paramAsnInputStream.getPosition();
      throw new CodedException(str, i);
    }
    this.inner = decode(paramAsnInputStream, paramTag);
    if (this.inner == null)
    {
      i = paramAsnInputStream.getPosition();
      throw new CodedException(str, i);
    }
  }

  /**
   * Implementations return the inner Payload for the given tag, and the calling constructors treat
   * a null return as a decoding failure.
   */
  protected abstract Payload decode(AsnInputStream paramAsnInputStream, Tag paramTag)
    throws CodedException, IOException;

  @Override
  public void writeTo(Sink paramSink)
    throws IOException
  {
    // Only the inner element is written, under the inner tag recorded while decoding. The outer
    // tag read by the tagged constructors is not written here.
    this.inner.writeWithType(paramSink, this.type);
  }

  @Override
  public final void writeWithType(Sink paramSink, Tag paramTag)
    throws IOException
  {
    // The given tag is passed straight to inner, so the wrapper adds no header bytes of its own.
    this.inner.writeWithType(paramSink, paramTag);
  }

  @Override
  public final byte[] getData()
  {
    return this.inner.getData();
  }

  @Override
  public final Tag getDefinedType()
  {
    // The wrapper reports the inner value's type, data and length, not those of any outer tag it
    // consumed.
    return this.inner.getDefinedType();
  }

  @Override
  public final int getLength()
  {
    return this.inner.getLength();
  }

  @Override
  public String toString()
  {
    return this.inner.toString();
  }
}
