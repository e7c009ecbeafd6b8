/*
 * Represents an ASN.1 INTEGER whose encoded contents are kept by Payload, with the numeric value
 * as a BigInteger that is cached. Instances built from an int or BigInteger encode the value at
 * once and cache it. Instances that are decoded from an AsnInputStream, or made from raw contents
 * through fromBytes, turn the bytes into a number only on the first serialize call. Equality and
 * toString both go through serialize.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Class for INTEGER. Offers conversion to and from BigInteger.
 */
public class Asn1Integer
  extends Payload
{
  public static final Tag integerTag = new Tag(0, false, 10);
  private BigInteger value;

  public Asn1Integer(int paramInt)
  {
    this(BigInteger.valueOf(paramInt));
  }

  public Asn1Integer(Tag paramTag, AsnInputStream paramAsnInputStream)
    throws CodedException, IOException
  {
    super(paramTag, paramAsnInputStream, integerTag);
  }

  private Asn1Integer(AsnInputStream paramAsnInputStream)
    throws CodedException, IOException
  {
    super(paramAsnInputStream, integerTag);
  }

  public Asn1Integer(AsnInputStream paramAsnInputStream, Tag paramTag)
    throws CodedException, IOException
  {
    super(paramAsnInputStream, paramTag);
  }

  public Asn1Integer(BigInteger paramBigInteger)
  {
    // toByteArray gives minimal big-endian two's-complement bytes, which is the form the
    // BigInteger(byte[]) call in serialize reads back, so the value survives a round trip; for
    // example 128 becomes {0x00, 0x80}.
    super(integerTag, paramBigInteger.toByteArray());
    this.value = paramBigInteger;
  }

  private Asn1Integer(byte[] paramArrayOfByte)
  {
    super(integerTag, paramArrayOfByte);
  }

  public static Asn1Integer fromBytes(byte[] paramArrayOfByte)
  {
    return new Asn1Integer(paramArrayOfByte);
  }

  @Override
  public final Tag getDefinedType()
  {
    return integerTag;
  }

  public final BigInteger serialize()
  {
    // The value is still null for decoded and fromBytes instances, so it is parsed here once and
    // cached. A zero-length contents array makes the BigInteger constructor throw
    // NumberFormatException.
    if (this.value == null) {
      this.value = new BigInteger(getData());
    }
    return this.value;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    // The other object must be an instance of this object's runtime class or of one of its
    // subclasses.
    if (!getClass().isInstance(paramObject)) {
      return false;
    }
    Asn1Integer localAsn1Integer = (Asn1Integer)paramObject;
    // Values are compared as numbers, so two instances whose content bytes differ but decode to
    // the same value are equal.
    return serialize().equals(localAsn1Integer.serialize());
  }

  @Override
  public String toString()
  {
    return serialize().toString();
  }
}
